/*
 * When a full-screen ad is dismissed, nulls the main activity's interstitial reached through the
 * parent load callback, so later checks find no ad loaded.
 */
package app.handlers;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class ClearMainResultCallback extends FullScreenContentCallback {
    public final MainResultCallback parent;

    public ClearMainResultCallback(MainResultCallback mainResultCallback) {
        this.parent = mainResultCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.parent.activity.interstitialAd = null;
    }
}
