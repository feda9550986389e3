/*
 * Load callback for the splash activity's highInterstitial. A success stores the ad, and a failure
 * raises the shared startDelay counter. SplashPollTask stops waiting once that counter reaches 3.
 */
package app.handlers;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.ixvaria.wifi.wifipasswordshow.activity.SplashActivity;

public final class SplashCallback extends InterstitialAdLoadCallback {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        this.activity.startDelay++;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        SplashActivity splashActivity = this.activity;
        splashActivity.highInterstitial = interstitialAd;
    }
}
