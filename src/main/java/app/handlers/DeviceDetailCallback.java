/*
 * Stores each successfully loaded interstitial on the device detail activity. Failed loads are not
 * overridden here, so the activity's field keeps whatever value it had before.
 */
package app.handlers;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.ixvaria.wifi.wifipasswordshow.activity.DeviceDetailActivity;

public final class DeviceDetailCallback extends InterstitialAdLoadCallback {
    public final DeviceDetailActivity activity;

    public DeviceDetailCallback(DeviceDetailActivity deviceDetailActivity) {
        this.activity = deviceDetailActivity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
    }
}
