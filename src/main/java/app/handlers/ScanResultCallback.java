/*
 * Stores a loaded interstitial on the scan activity and attaches a dismiss callback that nulls the
 * same field. The activity therefore holds the ad only from load until it is dismissed.
 */
package app.handlers;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.ixvaria.wifi.wifipasswordshow.activity.ScanWifiActivity;

public final class ScanResultCallback extends InterstitialAdLoadCallback {
    public final ScanWifiActivity activity;

    public ScanResultCallback(ScanWifiActivity scanWifiActivity) {
        this.activity = scanWifiActivity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.mInterstitialAd = interstitialAd;
        this.activity.mInterstitialAd.setFullScreenContentCallback(new ClearScanResultCallback(this));
    }
}
