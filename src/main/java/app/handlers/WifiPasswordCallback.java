/*
 * Stores a loaded interstitial on the wifi password activity and attaches a dismiss callback that
 * nulls that same field. The activity therefore holds the ad only from load until it is dismissed.
 */
package app.handlers;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.ixvaria.wifi.wifipasswordshow.activity.WifiPasswordActivity;

public final class WifiPasswordCallback extends InterstitialAdLoadCallback {
    public final WifiPasswordActivity activity;

    public WifiPasswordCallback(WifiPasswordActivity wifiPasswordActivity) {
        this.activity = wifiPasswordActivity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.mInterstitialAd = interstitialAd;
        this.activity.mInterstitialAd.setFullScreenContentCallback(new ClearDetailCallback(this));
    }
}
