/*
 * Makes the item detail screen's banner view visible once an ad has loaded; a failed load leaves
 * its visibility as it was.
 */
package app.handlers;

import com.google.android.gms.ads.AdListener;

import android.view.View;

import com.ixvaria.wifi.wifipasswordshow.activity.WifiPasswordItemDetailActivity;

public final class ShowLayoutCallback extends AdListener {
    public final WifiPasswordItemDetailActivity activity;

    public ShowLayoutCallback(WifiPasswordItemDetailActivity wifiPasswordItemDetailActivity) {
        this.activity = wifiPasswordItemDetailActivity;
    }

    @Override
    public final void onAdLoaded() {
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}
