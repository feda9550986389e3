/*
 * Presents a screen with an IP address field and a ping button in the toolbar, above a scrolling
 * log. The field starts with the PING_TO_IP intent extra, and the button's clicks go to
 * WakeOnLanClickListener. appendLog adds lines to the log from any thread. When ads are allowed, a
 * banner and an interstitial are loaded. Leaving with an interstitial held shows it first and
 * raises the AppOpenManager flag while it is up; the back navigation is finished on the next
 * resume.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixvaria.wifi.wifipasswordshow.R;
import com.ixvaria.wifi.wifipasswordshow.utils.AppOpenManager;
import com.wang.avi.AVLoadingIndicatorView;


import app.handlers.WakeOnLanClickListener;
import app.handlers.WakeOnLanAdShownListener;
import app.handlers.WakeOnLanResultCallback;

import app.support.AdPreferences;
import app.support.LocaleHelper;

import java.util.Locale;

public class WakeOnLanActivity extends AppCompatActivity {
    public TextView logView;
    public ScrollView logScroll;
    public EditText ipInput;
    public ImageView pingButton;
    public String pingTarget;
    public AVLoadingIndicatorView loadingIndicator;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public AdPreferences adConfig;
    public boolean backPending;

    @Override
    public final void attachBaseContext(Context newBase) {
        SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(newBase);
        String selectedLang = prefs.getString("ST_LANGUAGE", "");
        String code;
        // A saved language longer than two characters is cut to its first two; otherwise the
        // device language is used. The wrapped context then localizes this activity's resources.
        if (selectedLang.isEmpty() || selectedLang.length() <= 2) {
            code = Locale.getDefault().getLanguage();
        } else {
            code = selectedLang.substring(0, 2);
        }
        super.attachBaseContext(LocaleHelper.setLocale(newBase, code));
    }

    @Override
    public final void onBackPressed() {
        if (interstitialAd != null) {
            backPending = true;
            // The shared AppOpenManager flag is raised while the interstitial covers the screen
            // and lowered in onResume. The two calls must stay paired, or the flag is left set.
            AppOpenManager.getInstance().interstitialShowing = true;
            interstitialAd.show(WakeOnLanActivity.this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wake_on_lan);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        loadingIndicator = findViewById(R.id.prg_loading);
        logView = findViewById(R.id.txt_log);
        logScroll = findViewById(R.id.scrollView);

        // The loading indicator starts hidden.
        loadingIndicator.setVisibility(View.GONE);

        // Setup toolbar with ping input style
        View pingTitle = LayoutInflater.from(this).inflate(R.layout.ping_input, null);
        // The ping_input layout is inflated without a parent and shown as the action bar's custom
        // view.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setCustomView(pingTitle);
        actionBar.setDisplayShowCustomEnabled(true);

        // Setup back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ipInput = pingTitle.findViewById(R.id.ip_input);
        pingButton = pingTitle.findViewById(R.id.img_ping);

        Intent intent = getIntent();
        pingTarget = intent.getStringExtra("PING_TO_IP");
        // A missing extra gives null, which leaves the field empty.
        ipInput.setText(pingTarget);

        pingButton.setOnClickListener(
                new WakeOnLanClickListener(WakeOnLanActivity.this));

        bannerAd = findViewById(R.id.adView);
        // The banner starts hidden, and its load is requested only when AdPreferences allows ads.
        bannerAd.setVisibility(View.GONE);

        adConfig = AdPreferences.getInstance(this);
        if (adConfig.shouldShowAds()) {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);

            bannerAd.loadAd(adRequest);

            WakeOnLanAdShownListener adListener = new WakeOnLanAdShownListener( this );
            bannerAd.setAdListener(adListener);
        }

        adConfig = AdPreferences.getInstance(this);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        if (adConfig.shouldShowAds()) {
            InterstitialAd.load(this, getString(R.string.txt_interstitial_ad_unit_id), request, new WakeOnLanResultCallback(this));
        }
    }

    @Override
    public final void onResume() {
        // Closing the interstitial resumes this activity. The pending back is completed through
        // super.onBackPressed, which does not show the ad again, and the shared flag is lowered.
        if (backPending) {
            backPending = false;
            AppOpenManager.getInstance().interstitialShowing = false;
            super.onBackPressed();
        }
        super.onResume();
    }

    public final void appendLog(final String message) {
        // runOnUiThread lets worker threads call appendLog while the views are touched only on the
        // main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The scroll is posted so it runs after the appended line is laid out; scrolling
                // at once would stop at the old bottom.
                logView.append(message + "\n");
                // Auto-scroll to bottom
                logScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        logScroll.fullScroll(View.FOCUS_DOWN);
                    }
                });
            }
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, so it also shows any held interstitial. Other
        // items fall back to the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
