/*
 * Runs a ping tool in the Wake-on-LAN layout, with the address field in the action bar and its
 * button calling ping. ping probes the address four times on a worker thread, while appendLog
 * posts each line to the UI thread and scrolls the log down. When ads are allowed, it loads a
 * banner that is shown only once loaded, and an interstitial kept in the inherited interstitialAd
 * field for the exit handling.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixvaria.wifi.wifipasswordshow.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.net.InetAddress;

import app.support.AdPreferences;

/**
 * Pings an address four times and logs each reply, then a summary. Same screen as WakeOnLanActivity.
 */
public class PingActivity extends InterstitialExitActivity {
    public TextView logView;
    public ScrollView logScroll;
    public EditText ipInput;
    public AVLoadingIndicatorView loadingIndicator;
    public AdView bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wake_on_lan);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        loadingIndicator = findViewById(R.id.prg_loading);
        logView = findViewById(R.id.txt_log);
        logScroll = findViewById(R.id.scrollView);
        loadingIndicator.setVisibility(View.GONE);
        View pingTitle = LayoutInflater.from(this).inflate(R.layout.ping_input, null);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setCustomView(pingTitle);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        ipInput = pingTitle.findViewById(R.id.ip_input);
        // A missing PING_TO_IP extra sets null text, which leaves the field empty.
        ipInput.setText(getIntent().getStringExtra("PING_TO_IP"));
        pingTitle.findViewById(R.id.img_ping).setOnClickListener(v -> ping(ipInput.getText().toString().trim()));
        bannerAd = findViewById(R.id.adView);
        bannerAd.setVisibility(View.GONE);
        if (AdPreferences.getInstance(this).shouldShowAds()) {
            bannerAd.loadAd(new AdRequest.Builder().build());
            bannerAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    bannerAd.setVisibility(View.VISIBLE);
                }
            });
            InterstitialAd.load(this, getString(R.string.txt_interstitial_ad_unit_id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    // InterstitialExitActivity shows this ad when the user goes back or up.
                    interstitialAd = ad;
                }
            });
        }
    }

    /** Pings ip four times off the UI thread; an empty or malformed address pings nothing. */
    public final void ping(final String ip) {
        // Patterns.IP_ADDRESS matches dotted IPv4 text, so host names are rejected here too.
        if (!Patterns.IP_ADDRESS.matcher(ip).matches()) {
            appendLog("Invalid IP address: \"" + ip + "\"");
            return;
        }
        loadingIndicator.setVisibility(View.VISIBLE);
        // getByName and isReachable block, so the probes run off the UI thread.
        new Thread(() -> {
            int received = 0;
            appendLog("Pinging " + ip + ":");
            for (int i = 0; i < 4; i++) {
                try {
                    long start = System.nanoTime();
                    // Each probe waits up to 1000 ms. The measured time includes resolving the
                    // address, and integer division truncates it, so 23.9 ms prints as 23 ms.
                    if (InetAddress.getByName(ip).isReachable(1000)) {
                        received++;
                        appendLog("Reply from " + ip + ": time=" + (System.nanoTime() - start) / 1000000 + " ms");
                    } else {
                        appendLog("Request timed out.");
                    }
                } catch (Exception e) {
                    appendLog("Ping failed: " + e.getMessage());
                }
            }
            // Three replies print Sent = 4, Received = 3, Lost = 1.
            appendLog("Sent = 4, Received = " + received + ", Lost = " + (4 - received));
            runOnUiThread(() -> loadingIndicator.setVisibility(View.GONE));
        }).start();
    }

    public final void appendLog(final String message) {
        runOnUiThread(() -> {
            logView.append(message + "\n");
            // Posting the scroll lets the appended line be laid out first, so fullScroll reaches
            // the new bottom.
            logScroll.post(() -> logScroll.fullScroll(View.FOCUS_DOWN));
        });
    }
}
