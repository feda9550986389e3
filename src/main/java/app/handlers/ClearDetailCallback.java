package app.handlers;

public final class ClearDetailCallback extends adcontent.CancelCallback {
    public final WifiPasswordCallback parent;

    public ClearDetailCallback(WifiPasswordCallback wifiPasswordCallback) {
        this.parent = wifiPasswordCallback;
    }

    @Override
    public final void onCleared() {
        // Nulls the activity's ad once onCleared fires, so later checks find no ad loaded.
        this.parent.activity.mInterstitialAd = null;
    }
}
