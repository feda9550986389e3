/*
 * Shows the details of a single Wi-Fi scan result, read from the parcelable "WIFI_ITEM" extra, in
 * nine text views: SSID, BSSID, capabilities, frequency, both center frequencies, channel width,
 * level and operator. Each numeric field is turned into text before it is displayed. The screen
 * has no click actions. Locale selection happens in attachBaseContext from the stored language
 * preference. Banner and interstitial ads load only when adManager.shouldShowAds() is true. A
 * non-null interstitial defers back navigation: onBackPressed shows the ad and sets pendingBack,
 * and onResume finishes the navigation.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.ixvaria.wifi.wifipasswordshow.R;
import com.ixvaria.wifi.wifipasswordshow.utils.AppOpenManager;

import com.google.android.gms.ads.AdRequest;

import compat.BaseActivity;

import app.handlers.ScanDetailCallback;
import app.handlers.ShowScanDetailCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import model.WifiItem;

import app.support.AdPreferences;
import app.support.LocaleHelper;

import java.util.Locale;

public class WifiScanItemDetailActivity extends BaseActivity
{

    /**
     * Never assigned in this class; while it is null, back navigation happens immediately.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;
    public boolean pendingBack;
    /**
     * Null when the extra is absent or unreadable; it is read only inside the try block in
     * onCreate.
     */
    public WifiItem scanItem;
    public AdPreferences adManager;

    @BindView(R.id.txt_ssid)
    public TextView mSSID;
    @BindView(R.id.txt_wifi_bssid)
    public TextView mBSSID;
    @BindView(R.id.txt_capabilities)
    public TextView mCapabilities;
    @BindView(R.id.txt_frequency)
    public TextView mFrequency;
    @BindView(R.id.txt_centerFreq0)
    public TextView mCenterFreq0;
    @BindView(R.id.txt_centerFreq1)
    public TextView mCenterFreq1;
    @BindView(R.id.txt_channel_width)
    public TextView mChannelWidth;
    @BindView(R.id.txt_level)
    public TextView mLevel;
    @BindView(R.id.txt_operator)
    public TextView mOperator;

    @Override
    public final void attachBaseContext(Context base) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(base);
        String lang = preferences.getString("ST_LANGUAGE","");
        // Only a stored value longer than two characters overrides the device language
        if (lang.isEmpty() || lang.length() <= 2){
            lang = Locale.getDefault().getLanguage();
        }else{
            // For example, a stored "fr_CA" becomes "fr", while a stored "en" falls back to the
            // device language.
            lang = lang.substring(0, 2);
        }
        super.attachBaseContext(LocaleHelper.setLocale(base, lang));
    }

    @Override
    public final void onBackPressed() {
        if (interstitialAd != null) {
            // Set before show so that onResume, which runs after the ad closes, can complete the
            // back navigation.
            pendingBack = true;
            AppOpenManager.getInstance().interstitialShowing = true;
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_pw_detail);
        ButterKnife.bind(this);
        adManager = AdPreferences.getInstance(this);
        // A missing bundle or item throws inside the try block; any text view not yet filled keeps
        // its layout default.
        try {
            scanItem = getIntent().getExtras().getParcelable("WIFI_ITEM");
            mSSID.setText(scanItem.ssid);

            mBSSID.setText(scanItem.bssid);
            mCapabilities.setText(scanItem.capabilities);
            // Appending "" turns the number into text; a bare int passed to setText would be
            // looked up as a string resource id instead.
            mFrequency.setText(scanItem.frequency+"");

            mCenterFreq0.setText(scanItem.centerFreq0 + "");
            mCenterFreq1.setText(scanItem.centerFreq1 + "");

            mChannelWidth.setText(scanItem.channelWidth + "");
            mLevel.setText(scanItem.level + "");
            mOperator.setText("null");

        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
        adView = (AdView) findViewById(R.id.adView);
        // Kept hidden until an ad loads, and hidden for good when ads are disabled.
        adView.setVisibility(View.GONE);
        if (adManager.shouldShowAds()) {
            adView.loadAd(new AdRequest(new AdRequest.Builder()));
            adView.setAdListener(new ShowScanDetailCallback(this));
        }
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adManager = AdPreferences.getInstance(this);
        // Uses the same shouldShowAds check as the banner; the loaded result is handed to
        // ScanDetailCallback.
        if (adManager.shouldShowAds())
            InterstitialAd.load(this, getString(R.string.txt_interstitial_ad_unit_id), adRequest, new ScanDetailCallback(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Finish the back navigation that was deferred while the interstitial was shown
        if (pendingBack) {
            // Cleared before navigating, so any later resume does not repeat the back action.
            pendingBack = false;
            AppOpenManager.getInstance().interstitialShowing = false;
            // Goes straight to the superclass, skipping the interstitial check in this class's
            // onBackPressed.
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The Up arrow shares the back-button flow, including the deferred interstitial.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
