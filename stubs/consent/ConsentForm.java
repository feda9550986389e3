// Stand-in for the consent SDK (not served by any registry): a loaded form; shown as ConsentFormActivity.
package consent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ConsentForm {
    final Context context;
    final FormSpec spec;

    public ConsentForm(Context context, FormSpec spec) {
        this.context = context;
        this.spec = spec;
    }

    public void show(Activity activity, ConsentLoadListener listener) {
        ConsentFormActivity.pending = listener;
        activity.startActivity(new Intent(activity, ConsentFormActivity.class));
    }
}
