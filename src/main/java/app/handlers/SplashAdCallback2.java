/*
 * Load result for the splash screen's low interstitial slot: a success stores the ad in the
 * activity, and a failure raises its startDelay counter by one.
 */
package app.handlers;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixvaria.wifi.wifipasswordshow.activity.SplashActivity;

/**
 * Fills the low splash slot; a failure counts in startDelay like the other two slots.
 */
public final class SplashAdCallback2 extends InterstitialAdLoadCallback {
    public final SplashActivity activity;

    public SplashAdCallback2(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Only failures are counted here; a successful load leaves startDelay unchanged.
        this.activity.startDelay++;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.lowInterstitial = interstitialAd;
    }
}
