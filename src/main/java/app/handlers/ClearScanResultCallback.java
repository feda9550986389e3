package app.handlers;

public final class ClearScanResultCallback extends adcontent.CancelCallback {
    public final ScanResultCallback parent;

    public ClearScanResultCallback(ScanResultCallback scanResultCallback) {
        this.parent = scanResultCallback;
    }

    @Override
    public final void onCleared() {
        // Nulls the activity's ad once onCleared fires, so later checks find no ad loaded.
        this.parent.activity.mInterstitialAd = null;
    }
}
