/*
 * When the consent form fails, logs the error code and message as a warning if an error object was
 * given, then lets the splash screen go on to its ads.
 */
package app.handlers;

import android.util.Log;

import com.ixvaria.wifi.wifipasswordshow.activity.SplashActivity;

public final class ConsentFailureListener implements consent.ConsentLoadListener {
    public final SplashActivity activity;

    public ConsentFailureListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onConsentFormFailed(consent.ConsentError formError) {
        // A null error skips only the log; showSplashAds runs either way.
        if (formError != null) {
            Log.w("SplashActivity", String.format("%s: %s", Integer.valueOf(formError.errorCode), formError.message));
        }
        this.activity.showSplashAds();
    }
}
