// Stand-in for the consent SDK (not served by any registry): a loaded form, shown as a plain dialog
// over the activity. Either answer is stored as consent_status 3 (obtained).
package consent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ConsentForm {
    final Context context;
    final FormSpec spec;

    public ConsentForm(Context context, FormSpec spec) {
        this.context = context;
        this.spec = spec;
    }

    public void show(Activity activity, final ConsentLoadListener listener) {
        DialogInterface.OnClickListener answer = (dialog, which) ->
                ConsentRegistry.of(context).consentInformation().storage.prefs.edit().putInt("consent_status", 3).commit();
        new AlertDialog.Builder(activity)
                .setTitle("Your privacy")
                .setMessage("This app asks for your consent to use your data for ads.")
                .setPositiveButton("Consent", answer)
                .setNegativeButton("Do not consent", answer)
                .setCancelable(false)
                .setOnDismissListener(dialog -> listener.onConsentFormFailed(null))
                .show();
    }
}
