/*
 * Makes the main screen's banner view visible once its ad loads; failures leave its visibility
 * unchanged.
 */
package app.handlers;

import com.google.android.gms.ads.AdListener;

import android.view.View;

import com.ixvaria.wifi.wifipasswordshow.activity.MainActivity;

public final class ShowMainCallback extends AdListener {
    public final MainActivity activity;

    public ShowMainCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdLoaded() {
        this.activity.bannerAdView.setVisibility(View.VISIBLE);
    }
}
