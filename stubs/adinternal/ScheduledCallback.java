// Stand-in for the ads SDK's internals (not served by any registry): a scheduled callback.
package adinternal;

public interface ScheduledCallback {
    void invoke();
}
