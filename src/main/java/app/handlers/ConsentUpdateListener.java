/*
 * Logs the consent error it receives, with its code and message and a consent prefix, then lets
 * the splash screen go on to show its ads.
 */
package app.handlers;

import android.util.Log;

import com.ixvaria.wifi.wifipasswordshow.activity.SplashActivity;

public final class ConsentUpdateListener implements consent.ConsentInfoListener {
    public final SplashActivity activity;

    public ConsentUpdateListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onConsentInfoUpdated(consent.ConsentError formError) {
        String str = "SplashActivity";
        // The error's fields are read directly, so callers must pass a non-null error.
        Log.w(str, "consent ump " + String.format("%s: %s", Integer.valueOf(formError.errorCode), formError.message));
        this.activity.showSplashAds();
    }
}
