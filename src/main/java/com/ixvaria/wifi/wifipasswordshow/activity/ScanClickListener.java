package com.ixvaria.wifi.wifipasswordshow.activity;

import android.view.View;

import g2.b_2;

/**
 * Forwards each click on the bound view to ScanWifiActivity.scanWifi.
 */
public final class ScanClickListener extends b_2 {
    public final ScanWifiActivity activity;

    public ScanClickListener(ScanWifiActivity target) {
        super();
        this.activity = target;
    }

    @Override
    public final void a(View view) {
        activity.scanWifi();
    }
}
