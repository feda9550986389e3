package app.handlers;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.ixvaria.wifi.wifipasswordshow.activity.WifiPasswordItemDetailActivity;

/**
 * Stores each successfully loaded interstitial on the password item detail activity. Failed loads
 * are not overridden, so the activity's field keeps its earlier value.
 */
public final class WifiPasswordItemCallback extends InterstitialAdLoadCallback {
    public final WifiPasswordItemDetailActivity activity;

    public WifiPasswordItemCallback(WifiPasswordItemDetailActivity wifiPasswordItemDetailActivity) {
        this.activity = wifiPasswordItemDetailActivity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
    }
}
