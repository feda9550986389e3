// Stand-in for the crash reporting SDK's internals (not served by any registry): the marker, the session reports, and the check for a session's crash data (a native crash file in its folder).
package crash.report;

import java.io.File;

import common.CrashMarkerKey;
import persistence.CrashFileStore;

public class CrashContext {
    public final CrashMarkerKey crashMarker;
    public final SessionReports sessionReports;
    public final CrashDataSource crashDataSource;

    public CrashContext(final CrashFileStore store, String markerName) {
        crashMarker = new CrashMarkerKey(store, markerName);
        sessionReports = new SessionReports(store);
        crashDataSource = sessionId -> new File(new File(store.sessionsDir, sessionId), "native-crash").exists();
    }

    public static class SessionReports {
        public final ReportStore reportStore;

        SessionReports(CrashFileStore store) {
            reportStore = new ReportStore(store);
        }
    }

    public static class ReportStore {
        public final CrashFileStore fileStore;

        ReportStore(CrashFileStore fileStore) {
            this.fileStore = fileStore;
        }
    }

    public interface CrashDataSource {
        boolean hasCrashData(String sessionId);
    }
}
