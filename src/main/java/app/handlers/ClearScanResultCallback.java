/*
 * When a full-screen ad is dismissed, nulls the scan activity's interstitial reached through the
 * parent load callback, so later checks find no ad loaded.
 */
package app.handlers;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class ClearScanResultCallback extends FullScreenContentCallback {
    public final ScanResultCallback parent;

    public ClearScanResultCallback(ScanResultCallback scanResultCallback) {
        this.parent = scanResultCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.parent.activity.mInterstitialAd = null;
    }
}
