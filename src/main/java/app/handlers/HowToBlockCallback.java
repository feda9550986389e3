package app.handlers;

import com.ixvaria.wifi.wifipasswordshow.activity.HowToBlockActivity;

/**
 * Keeps the loaded interstitial on the activity; no content callback is attached.
 */
public final class HowToBlockCallback extends adload.InterstitialLoadCallback {
    public final HowToBlockActivity activity;

    public HowToBlockCallback(HowToBlockActivity howToBlockActivity) {
        this.activity = howToBlockActivity;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        adload.LoadedInterstitial interstitialAd = (adload.LoadedInterstitial) obj;
        this.activity.interstitialAd = interstitialAd;
    }
}
