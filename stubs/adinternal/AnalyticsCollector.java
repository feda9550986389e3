// Stand-in for the ads SDK's internals (not served by any registry): hands player events to its analytics listeners.
package adinternal;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsCollector {
    public final List<Listener> listeners = new ArrayList<>();

    public EventTime currentEventTime() {
        return new EventTime(SystemClock.elapsedRealtime());
    }

    public void sendEvent(EventTime time, int eventId, EventAction action) {
        for (Listener listener : listeners) {
            action.dispatch(eventId, listener);
        }
    }

    public interface Listener {
        void onPlayerError(int eventId, EventTime time, Exception error);
    }
}
