// Stand-in for the consent SDK (not served by any registry): the consent info request. It decides locally: a stored answer stands; with the EEA debug geography a form is due; elsewhere consent is not required. With no network connection it fails with code 2.
package consent;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ads.DispatchTask;
import ads.UiActionTask;
import adutil.UiHandlers;

public class ConsentInfoRequest implements Runnable {
    private final Activity activity;
    private final ConsentRequestParameters params;
    private final ConsentFormListener success;
    private final ConsentInfoListener failure;

    public ConsentInfoRequest(ConsentRequestService service, Activity activity, ConsentRequestParameters params, ConsentFormListener success, ConsentInfoListener failure) {
        this.activity = activity;
        this.params = params;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            UiHandlers.main.post(new UiActionTask(6, failure, new ConsentException("No internet connection.", 2)));
            return;
        }
        ConsentRegistry registry = ConsentRegistry.of(activity);
        ConsentInfoStore store = registry.consentInformation();
        int status = store.storage.prefs.getInt("consent_status", 0);
        boolean eea = params.debugSettings != null && params.debugSettings.geography == 1;
        if (status != 3) {
            status = eea ? 2 : 1;
        }
        registry.formLoader().pendingForm.set(status == 2 ? new FormSpec() : null);
        store.storage.prefs.edit().putInt("consent_status", status).commit();
        UiHandlers.main.post(new DispatchTask(7, success));
    }
}
