package app.handlers;

import com.ixvaria.wifi.wifipasswordshow.activity.MainActivity;

/**
 * Stores the interstitial and links a clear callback that nulls this same field once the content
 * is cleared.
 */
public final class MainResultCallback extends adload.InterstitialLoadCallback {
    public final MainActivity activity;

    public MainResultCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        adload.LoadedInterstitial interstitialAd = (adload.LoadedInterstitial) obj;
        this.activity.interstitialAd = interstitialAd;
        this.activity.interstitialAd.setContentCallback(new ClearMainResultCallback(this));
    }
}
