/*
 * Stores each successfully loaded interstitial on the settings activity. Failed loads are not
 * overridden, so the activity's field keeps its earlier value.
 */
package app.handlers;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.ixvaria.wifi.wifipasswordshow.activity.SettingsActivity;

public final class SettingsCallback extends InterstitialAdLoadCallback {
    public final SettingsActivity activity;

    public SettingsCallback(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
    }
}
