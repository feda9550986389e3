package app.handlers;

import com.ixvaria.wifi.wifipasswordshow.activity.ScanWifiActivity;

/**
 * Stores the interstitial and links a clear callback that later nulls this same field.
 */
public final class ScanResultCallback extends adload.InterstitialLoadCallback {
    public final ScanWifiActivity activity;

    public ScanResultCallback(ScanWifiActivity scanWifiActivity) {
        this.activity = scanWifiActivity;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        adload.LoadedInterstitial interstitialAd = (adload.LoadedInterstitial) obj;
        this.activity.mInterstitialAd = interstitialAd;
        // Attached right after the field is set, so the callback clears the ad it belongs to.
        this.activity.mInterstitialAd.setContentCallback(new ClearScanResultCallback(this));
    }
}
