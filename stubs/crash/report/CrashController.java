// Stand-in for the crash reporting SDK's internals (not served by any registry): the crash core that owns the marker check.
package crash.report;

public class CrashController {
    public final CrashContext crashContext;

    public CrashController(CrashContext crashContext) {
        this.crashContext = crashContext;
    }
}
