// Stand-in for the ads SDK's internals (not served by any registry): the overlay ad controller; its scheduled task draws the overlay background off the main thread.
package ads;

import android.app.Activity;

import adinternal.AdExecutors;
import adruntime.OverlayOptions;

public class AdContainer {
    public final Activity activity;
    public final OverlayInfo overlayInfo = new OverlayInfo();

    public AdContainer(Activity activity) {
        this.activity = activity;
    }

    public void onScheduledTask() {
        final BlurredBackground background = new BlurredBackground(this);
        AdExecutors.background.execute(background::doWork);
    }

    public static class OverlayInfo {
        public final OverlayOptions overlayOptions = new OverlayOptions();
    }
}
