/*
 * Routes each click into activity.scanWifi(), with the debouncing base class dropping repeat
 * clicks that arrive in quick succession.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ScanClickListener extends DebouncingOnClickListener {
    public final ScanWifiActivity activity;

    public ScanClickListener(ScanWifiActivity target) {
        super();
        this.activity = target;
    }

    @Override
    public final void doClick(View view) {
        activity.scanWifi();
    }
}
