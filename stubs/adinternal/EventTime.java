// Stand-in for the ads SDK's internals (not served by any registry): when a player event happened.
package adinternal;

public class EventTime {
    public final long realtimeMs;

    public EventTime(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
