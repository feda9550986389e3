/*
 * Stores each successfully loaded interstitial on the scan item detail activity. Failed loads are
 * not overridden, so the activity's field keeps its earlier value.
 */
package app.handlers;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.ixvaria.wifi.wifipasswordshow.activity.WifiScanItemDetailActivity;

public final class ScanDetailCallback extends InterstitialAdLoadCallback {
    public final WifiScanItemDetailActivity activity;

    public ScanDetailCallback(WifiScanItemDetailActivity wifiScanItemDetailActivity) {
        this.activity = wifiScanItemDetailActivity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
    }
}
