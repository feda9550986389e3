// Stand-in for the ads SDK's internals (not served by any registry): an observer of ad states.
package adinternal;

public interface StateObserver {
    void onStateChanged(AdState state);
}
