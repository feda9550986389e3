// Stand-in for the ads SDK's internals (not served by any registry): a listener event chosen by kind; kind 6 is a player error.
package adinternal;

public class EventAction {
    private final int kind;
    private final EventTime time;
    private final Exception error;

    public EventAction(int kind, EventTime time, Exception error) {
        this.kind = kind;
        this.time = time;
        this.error = error;
    }

    void dispatch(int eventId, AnalyticsCollector.Listener listener) {
        if (kind == 6) {
            listener.onPlayerError(eventId, time, error);
        }
    }
}
