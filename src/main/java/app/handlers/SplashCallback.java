package app.handlers;

import com.ixvaria.wifi.wifipasswordshow.activity.SplashActivity;

public final class SplashCallback extends adload.InterstitialLoadCallback {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onProgress(adevents.AdLoadError adError) {
        // Each onProgress call adds one to startDelay. SplashPollTask starts the main screen once
        // it reaches 3.
        this.activity.startDelay++;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        adload.LoadedInterstitial interstitialAd = (adload.LoadedInterstitial) obj;
        SplashActivity splashActivity = this.activity;
        // Fills the high slot, which SplashPollTask checks first.
        splashActivity.highInterstitial = interstitialAd;
    }
}
