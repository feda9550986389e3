// Stand-in for the ads SDK's internals (not served by any registry): dispatches a player's events to its listener.
package adinternal;

public class EventDispatcher {
    public Object listener;
}
