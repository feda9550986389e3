package com.ixvaria.wifi.wifipasswordshow.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.ixvaria.wifi.wifipasswordshow.R;

import g2.c_2;

/**
 * Binds the list and banner fields of the target and wires the scan button to target.scanWifi.
 */
public class ScanWifiActivity_ViewBinding implements Unbinder {

    /**
     * Kept only so unbind can detach the click listener; null after unbind.
     */
    public View scanButton;

    public ScanWifiActivity_ViewBinding(final ScanWifiActivity target, View source) {
        target.mWifiList = c_2.a(c_2.b(source, R.id.rc_wifi, "field 'mWifiList'"),
                R.id.rc_wifi, "field 'mWifiList'", RecyclerView.class);
        target.mAdBanner = c_2.a(c_2.b(source, R.id.adView, "field 'mAdBanner'"),
                R.id.adView, "field 'mAdBanner'", AdView.class);
        View view = c_2.b(source, R.id.btn_scan, "method 'scanWifi'");
        scanButton = view;
        view.setOnClickListener(new ScanClickListener(target));
    }

    @Override
    public void unbind() {
        scanButton.setOnClickListener(null);
        scanButton = null;
    }
}
