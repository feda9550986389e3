// Stand-in for the consent SDK (not served by any registry): shows a loaded form over the activity.
package callbacks;

import android.app.Activity;

import consent.ConsentForm;
import consent.ConsentLoadListener;

public class ConsentFormCallback {
    private final Activity activity;
    private final ConsentLoadListener listener;

    public ConsentFormCallback(Activity activity, ConsentLoadListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void onFormLoaded(ConsentForm form) {
        form.show(activity, listener);
    }
}
