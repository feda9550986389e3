package app.handlers;

public final class ClearMainResultCallback extends adcontent.CancelCallback {
    public final MainResultCallback parent;

    public ClearMainResultCallback(MainResultCallback mainResultCallback) {
        this.parent = mainResultCallback;
    }

    @Override
    public final void onCleared() {
        // Nulls the main activity's ad once onCleared fires, so later checks find no ad loaded.
        this.parent.activity.interstitialAd = null;
    }
}
