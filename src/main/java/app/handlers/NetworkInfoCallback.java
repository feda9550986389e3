/*
 * Stores each successfully loaded interstitial on the network info activity. Failed loads are not
 * overridden, so the activity's field keeps its earlier value.
 */
package app.handlers;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.ixvaria.wifi.wifipasswordshow.activity.NetworkInfoActivity;

public final class NetworkInfoCallback extends InterstitialAdLoadCallback {
    public final NetworkInfoActivity activity;

    public NetworkInfoCallback(NetworkInfoActivity networkInfoActivity) {
        this.activity = networkInfoActivity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
    }
}
