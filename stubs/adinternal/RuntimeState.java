// Stand-in for the ads SDK's internals (not served by any registry): the runtime's state: its context and SDK version.
package adinternal;

import android.content.Context;

public class RuntimeState {
    public final Context appContext;
    public final SdkInfo sdkInfo;

    public RuntimeState(Context appContext, String version) {
        this.appContext = appContext;
        this.sdkInfo = new SdkInfo(version);
    }

    public static class SdkInfo {
        public final String version;

        SdkInfo(String version) {
            this.version = version;
        }
    }
}
