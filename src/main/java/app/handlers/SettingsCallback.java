package app.handlers;

import com.ixvaria.wifi.wifipasswordshow.activity.SettingsActivity;

/**
 * Keeps the loaded interstitial on the settings activity; no content callback is attached.
 */
public final class SettingsCallback extends adload.InterstitialLoadCallback {
    public final SettingsActivity activity;

    public SettingsCallback(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        adload.LoadedInterstitial interstitialAd = (adload.LoadedInterstitial) obj;
        this.activity.interstitialAd = interstitialAd;
    }
}
