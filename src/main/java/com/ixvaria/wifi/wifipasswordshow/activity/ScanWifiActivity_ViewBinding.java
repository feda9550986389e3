/*
 * Wires a ScanWifiActivity's views. The constructor looks up the wifi RecyclerView and the banner
 * AdView in the source view, stores them in the activity's fields, and attaches a
 * ScanClickListener to the scan button. Each lookup is required, so a layout missing one of these
 * ids fails at bind time. unbind only detaches the button listener.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.ixvaria.wifi.wifipasswordshow.R;

import butterknife.internal.Utils;

public class ScanWifiActivity_ViewBinding implements Unbinder {

    public View scanButton;

    public ScanWifiActivity_ViewBinding(final ScanWifiActivity target, View source) {
        target.mWifiList = Utils.castView(Utils.findRequiredView(source, R.id.rc_wifi, "field 'mWifiList'"),
                R.id.rc_wifi, "field 'mWifiList'", RecyclerView.class);
        target.mAdBanner = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'mAdBanner'"),
                R.id.adView, "field 'mAdBanner'", AdView.class);
        View view = Utils.findRequiredView(source, R.id.btn_scan, "method 'scanWifi'");
        scanButton = view;
        view.setOnClickListener(new ScanClickListener(target));
    }

    @Override
    public void unbind() {
        // Removing the listener drops the view's hold on the ScanClickListener, and with it the
        // activity that the listener references.
        scanButton.setOnClickListener(null);
        scanButton = null;
    }
}
