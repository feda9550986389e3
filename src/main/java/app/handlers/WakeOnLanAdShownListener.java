/*
 * Reveals the Wake-on-LAN screen's banner ad once it has loaded; nothing here handles a failed
 * load, so the banner keeps its earlier visibility.
 */
package app.handlers;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.ixvaria.wifi.wifipasswordshow.activity.WakeOnLanActivity;

public final class WakeOnLanAdShownListener extends AdListener {
    public final WakeOnLanActivity activity;

    public WakeOnLanAdShownListener(WakeOnLanActivity wakeOnLanActivity) {
        this.activity = wakeOnLanActivity;
    }

    @Override
    public final void onAdLoaded() {
        this.activity.bannerAd.setVisibility(View.VISIBLE);
    }
}
