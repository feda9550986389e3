/*
 * Passes each intercepted touch to a GestureTracker built from the hosting activity and three text
 * values, unless touchBlocked is set.
 */
package ads;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import adutil.GestureTracker;

public final class TouchOverlayLayout extends RelativeLayout
{
    public final GestureTracker gestureHandler;
    public boolean touchBlocked;

    public TouchOverlayLayout(Activity activity, String primaryText, String secondaryText, String tertiaryText)
    {
        super(activity);
        gestureHandler = new GestureTracker(activity);
        gestureHandler.primaryText = primaryText;
        gestureHandler.secondaryText = secondaryText;
        gestureHandler.tertiaryText = tertiaryText;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionevent)
    {
        if(!touchBlocked)
            gestureHandler.recordTouch(motionevent);
        // Returning false never takes events from child views; the tracker only observes them.
        return false;
    }
}
