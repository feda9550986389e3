// Stand-in for the crash reporting SDK's internals (not served by any registry): the crash marker file: its store and name.
package common;

public class CrashMarkerKey {
    public final Object fileStore;
    public final Object markerName;

    public CrashMarkerKey(Object fileStore, Object markerName) {
        this.fileStore = fileStore;
        this.markerName = markerName;
    }
}
