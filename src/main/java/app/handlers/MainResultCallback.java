/*
 * Stores a loaded interstitial on the main activity and attaches a dismiss callback that nulls the
 * same field, so the activity holds the ad only from load until dismissal.
 */
package app.handlers;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.ixvaria.wifi.wifipasswordshow.activity.MainActivity;

public final class MainResultCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public MainResultCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
        this.activity.interstitialAd.setFullScreenContentCallback(new ClearMainResultCallback(this));
    }
}
