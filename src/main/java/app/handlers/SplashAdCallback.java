package app.handlers;

import com.ixvaria.wifi.wifipasswordshow.activity.SplashActivity;

public final class SplashAdCallback extends adload.InterstitialLoadCallback {
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onProgress(adevents.AdLoadError adError) {
        // Each onProgress call adds one to startDelay, the counter SplashCallback also increments.
        this.activity.startDelay++;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        adload.LoadedInterstitial interstitialAd = (adload.LoadedInterstitial) obj;
        SplashActivity splashActivity = this.activity;
        // Fills the medium slot; SplashCallback fills the high one.
        splashActivity.mediumInterstitial = interstitialAd;
    }
}
