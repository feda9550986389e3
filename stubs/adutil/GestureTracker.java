// Stand-in for the ads SDK's internals (not served by any registry): watches an overlay's touches; five taps within two seconds open the debug menu.
package adutil;

import android.content.Context;
import android.view.MotionEvent;

import ads.DispatchTask;

public class GestureTracker {
    public final Context context;
    public String primaryText;
    public String secondaryText;
    public String tertiaryText;
    private final long[] taps = new long[5];
    private int count;

    public GestureTracker(Context context) {
        this.context = context;
    }

    public void recordTouch(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return;
        }
        taps[count++ % taps.length] = event.getEventTime();
        if (count >= taps.length && event.getEventTime() - taps[count % taps.length] <= 2000) {
            count = 0;
            UiHandlers.main.post(new DispatchTask(1, this));
        }
    }
}
