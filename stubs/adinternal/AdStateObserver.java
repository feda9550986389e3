// Stand-in for the ads SDK's internals (not served by any registry): an observer of one ad's state.
package adinternal;

public interface AdStateObserver extends StateObserver {
}
