package app.handlers;

import android.view.View;

import com.ixvaria.wifi.wifipasswordshow.activity.WifiScanItemDetailActivity;

public final class ShowScanDetailCallback extends adevents.SimpleCallback {
    public final WifiScanItemDetailActivity activity;

    public ShowScanDetailCallback(WifiScanItemDetailActivity wifiScanItemDetailActivity) {
        this.activity = wifiScanItemDetailActivity;
    }

    @Override
    public final void onShow() {
        // adView becomes visible only once onShow fires.
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}
