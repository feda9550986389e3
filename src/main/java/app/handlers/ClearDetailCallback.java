/*
 * When a full-screen ad is dismissed, nulls the interstitial held by the activity reached through
 * the parent load callback, so later checks find no ad loaded.
 */
package app.handlers;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class ClearDetailCallback extends FullScreenContentCallback {
    public final WifiPasswordCallback parent;

    public ClearDetailCallback(WifiPasswordCallback wifiPasswordCallback) {
        this.parent = wifiPasswordCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.parent.activity.mInterstitialAd = null;
    }
}
