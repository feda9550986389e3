/*
 * Shows the current Wi-Fi's name, BSSID, addresses, link speed, frequency and signal as one text
 * block built by updateWifiInfo. It listens for local "Wifi changed" broadcasts through a
 * NetworkChangedReceiver that holds this activity. When AdPreferences allows ads, it also loads an
 * interstitial through NetworkInfoCallback.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.content.Context;
import android.content.IntentFilter;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixvaria.wifi.wifipasswordshow.R;

import app.handlers.NetworkChangedReceiver;
import app.handlers.NetworkInfoCallback;
import app.support.AdPreferences;
import app.support.IpUtils;

/**
 * The current Wi-Fi's details; they follow "Wifi changed".
 */
public class NetworkInfoActivity extends InterstitialExitActivity {
    public TextView infoView;
    public NetworkChangedReceiver receiver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_info);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        infoView = findViewById(R.id.txt_network_info);
        // Filled once here so the screen has data before any broadcast arrives.
        updateWifiInfo();
        receiver = new NetworkChangedReceiver(this);
        // Registered in onCreate and unregistered in onDestroy, so the receiver lives as long as
        // the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("Wifi changed"));
        if (AdPreferences.getInstance(this).shouldShowAds()) {
            InterstitialAd.load(this, getString(R.string.txt_interstitial_ad_unit_id), new AdRequest.Builder().build(), new NetworkInfoCallback(this));
        }
    }

    @Override
    public final void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    public final void updateWifiInfo() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        DhcpInfo dhcp = wifiManager.getDhcpInfo();
        infoView.setText("Name: " + info.getSSID()
                + "\nBSSID: " + info.getBSSID()
                + "\nIP address: " + IpUtils.intToIp(dhcp.ipAddress)
                + "\nGateway: " + IpUtils.intToIp(dhcp.gateway)
                + "\nNetmask: " + IpUtils.intToIp(dhcp.netmask)
                + "\nDNS: " + IpUtils.intToIp(dhcp.dns1)
                + "\nLink speed: " + info.getLinkSpeed() + " Mbps"
                + "\nFrequency: " + info.getFrequency() + " MHz"
                + "\nSignal: " + info.getRssi() + " dBm");
    }
}
