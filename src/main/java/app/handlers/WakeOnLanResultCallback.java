/*
 * Stores a loaded interstitial in the Wake-on-LAN activity's interstitialAd field; load failures
 * are not overridden, so a failed load stores nothing.
 */
package app.handlers;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixvaria.wifi.wifipasswordshow.activity.WakeOnLanActivity;

public final class WakeOnLanResultCallback extends InterstitialAdLoadCallback {
    public final WakeOnLanActivity activity;

    public WakeOnLanResultCallback(WakeOnLanActivity wakeOnLanActivity) {
        this.activity = wakeOnLanActivity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
    }
}
