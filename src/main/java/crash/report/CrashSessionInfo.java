/*
 * AutoValue generates the implementation, equals and hashCode from these three abstract accessors.
 */
package crash.report;

import com.google.auto.value.AutoValue;

import model.SessionInfo;

import java.io.File;

@AutoValue
public abstract class CrashSessionInfo {
    // 会话ID、会话信息及其对应的文件
    public abstract String sessionId();
    public abstract SessionInfo sessionInfo();
    public abstract File markerFile();
}
