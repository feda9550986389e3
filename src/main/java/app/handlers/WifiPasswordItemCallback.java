package app.handlers;

import com.ixvaria.wifi.wifipasswordshow.activity.WifiPasswordItemDetailActivity;

/**
 * Keeps the loaded interstitial on the item detail activity; no content callback is attached.
 */
public final class WifiPasswordItemCallback extends adload.InterstitialLoadCallback {
    public final WifiPasswordItemDetailActivity activity;

    public WifiPasswordItemCallback(WifiPasswordItemDetailActivity wifiPasswordItemDetailActivity) {
        this.activity = wifiPasswordItemDetailActivity;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        adload.LoadedInterstitial interstitialAd = (adload.LoadedInterstitial) obj;
        this.activity.interstitialAd = interstitialAd;
    }
}
