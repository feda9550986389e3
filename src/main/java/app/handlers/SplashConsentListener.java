package app.handlers;

import com.ixvaria.wifi.wifipasswordshow.activity.SplashActivity;

/**
 * Consent form listener that holds the splash activity but overrides no callback itself.
 */
public final class SplashConsentListener implements consent.ConsentFormListener {
    public final SplashActivity activity;

    public SplashConsentListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
