/*
 * Stores each successfully loaded interstitial on the how-to-block activity. Failed loads are not
 * overridden, so the activity's field keeps its earlier value.
 */
package app.handlers;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.ixvaria.wifi.wifipasswordshow.activity.HowToBlockActivity;

public final class HowToBlockCallback extends InterstitialAdLoadCallback {
    public final HowToBlockActivity activity;

    public HowToBlockCallback(HowToBlockActivity howToBlockActivity) {
        this.activity = howToBlockActivity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
    }
}
