package app.handlers;

import com.ixvaria.wifi.wifipasswordshow.activity.WifiScanItemDetailActivity;

/**
 * Keeps the loaded interstitial on the scan detail activity; no content callback is attached.
 */
public final class ScanDetailCallback extends adload.InterstitialLoadCallback {
    public final WifiScanItemDetailActivity activity;

    public ScanDetailCallback(WifiScanItemDetailActivity wifiScanItemDetailActivity) {
        this.activity = wifiScanItemDetailActivity;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        adload.LoadedInterstitial interstitialAd = (adload.LoadedInterstitial) obj;
        this.activity.interstitialAd = interstitialAd;
    }
}
