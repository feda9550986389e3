package app.handlers;

import com.ixvaria.wifi.wifipasswordshow.activity.DeviceDetailActivity;

/**
 * Keeps the loaded interstitial on the activity. Unlike ScanResultCallback, it attaches no content
 * callback.
 */
public final class DeviceDetailCallback extends adload.InterstitialLoadCallback {
    public final DeviceDetailActivity activity;

    public DeviceDetailCallback(DeviceDetailActivity deviceDetailActivity) {
        this.activity = deviceDetailActivity;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        adload.LoadedInterstitial interstitialAd = (adload.LoadedInterstitial) obj;
        this.activity.interstitialAd = interstitialAd;
    }
}
