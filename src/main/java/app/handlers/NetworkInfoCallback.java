package app.handlers;

import com.ixvaria.wifi.wifipasswordshow.activity.NetworkInfoActivity;

/**
 * Keeps the loaded interstitial on the network info activity; no content callback is attached.
 */
public final class NetworkInfoCallback extends adload.InterstitialLoadCallback {
    public final NetworkInfoActivity activity;

    public NetworkInfoCallback(NetworkInfoActivity networkInfoActivity) {
        this.activity = networkInfoActivity;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        adload.LoadedInterstitial interstitialAd = (adload.LoadedInterstitial) obj;
        this.activity.interstitialAd = interstitialAd;
    }
}
