package app.handlers;

import com.ixvaria.wifi.wifipasswordshow.activity.WifiPasswordActivity;

/**
 * Stores the interstitial and links a clear callback that nulls the field again once the content
 * is cleared.
 */
public final class WifiPasswordCallback extends adload.InterstitialLoadCallback {
    public final WifiPasswordActivity activity;

    public WifiPasswordCallback(WifiPasswordActivity wifiPasswordActivity) {
        this.activity = wifiPasswordActivity;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        adload.LoadedInterstitial interstitialAd = (adload.LoadedInterstitial) obj;
        this.activity.mInterstitialAd = interstitialAd;
        this.activity.mInterstitialAd.setContentCallback(new ClearDetailCallback(this));
    }
}
