// Stand-in for the crash reporting SDK's internals (not served by any registry): the crash files on disk: a root with the marker and a folder per session.
package persistence;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class CrashFileStore {
    public final File rootDir;
    public final File sessionsDir;

    public CrashFileStore(File rootDir) {
        this.rootDir = rootDir;
        this.sessionsDir = new File(rootDir, "sessions");
        sessionsDir.mkdirs();
    }

    public static Collection<String> toList(String[] names) {
        return names == null ? Collections.emptyList() : Arrays.asList(names);
    }
}
