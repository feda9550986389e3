/*
 * A full-screen ad callback bound to one AppOpenManager. Showing an ad sets the static isShowingAd
 * flag. Dismissal clears all three held ads and that flag, then asks the manager to load again.
 */
package app.support;

import android.util.Log;

import com.ixvaria.wifi.wifipasswordshow.utils.AppOpenManager;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("AppOpenManager", "onAdDismissedFullScreenContent");
        AppOpenManager manager = this.manager;
        // All three ad fields are cleared, not just the one shown, since this callback holds no
        // record of which ad it was attached to.
        manager.appOpenAd = null;
        manager.resumeHighAd = null;
        manager.resumeMediumAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    public FullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
