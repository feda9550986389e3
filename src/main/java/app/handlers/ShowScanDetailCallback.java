/*
 * Makes the scan item detail screen's banner view visible once an ad loads; a failed load leaves
 * its visibility as it was.
 */
package app.handlers;

import com.google.android.gms.ads.AdListener;

import android.view.View;

import com.ixvaria.wifi.wifipasswordshow.activity.WifiScanItemDetailActivity;

public final class ShowScanDetailCallback extends AdListener {
    public final WifiScanItemDetailActivity activity;

    public ShowScanDetailCallback(WifiScanItemDetailActivity wifiScanItemDetailActivity) {
        this.activity = wifiScanItemDetailActivity;
    }

    @Override
    public final void onAdLoaded() {
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}
