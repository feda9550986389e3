// Stand-in for the ads SDK's internals (not served by any registry): ad states.
package adinternal;

public enum AdState {
    IDLE
}
