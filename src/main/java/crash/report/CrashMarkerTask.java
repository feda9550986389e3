/*
 * Decides whether the previous session ended abnormally and returns the answer as a Boolean. If
 * the marker file exists under its store's root directory, the result is true and the marker is
 * deleted, so the next run starts without it. If there is no marker, the greatest session ID in
 * the sessions directory is checked for crash data instead.
 */
package crash.report;

import android.util.Log;

import common.CrashMarkerKey;
import persistence.CrashFileStore;

import java.io.File;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.Callable;

public final class CrashMarkerTask implements Callable {

    public final CrashController controller;

    public CrashMarkerTask(CrashController c) {
        this.controller = c;
    }

    @Override
    public final Object call() {
        CrashContext crashContext = controller.crashContext;
        CrashMarkerKey marker = crashContext.crashMarker;
        CrashFileStore markerStore = (CrashFileStore) marker.fileStore;
        String markerName = (String) marker.markerName;
        if (new File(markerStore.rootDir, markerName).exists()) {
            // 1、存在标记，说明上一条会话发生了崩溃，删除该标记
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
            }

            CrashMarkerKey currentMarker = crashContext.crashMarker;
            CrashFileStore currentStore = (CrashFileStore) currentMarker.fileStore;
            // Because the marker is deleted here, a second call on the same state falls through to
            // the session-directory check.
            new File(currentStore.rootDir, (String) currentMarker.markerName).delete();
            return true;
        }

        // 2、候补方案，没有存在标记，取会话目录中最新的会话ID，再确认
        NavigableSet sessionIds = new TreeSet<>(CrashFileStore.toList(crashContext.sessionReports.reportStore.fileStore.sessionsDir.list())).descendingSet();
        String lastSessionId = null;
        if (!sessionIds.isEmpty()) {
            lastSessionId = (String) sessionIds.first();
        }

        if (lastSessionId == null) {
            return false;
        }

        // 如果标记文件不存在，需要确认上一条会话是否存在崩溃数据。
        // 如果存在，则可以判定上一条会话为非正常结束
        return crashContext.crashDataSource.hasCrashData(lastSessionId);
    }
}
