package com.ixvaria.wifi.wifipasswordshow.activity;

import android.content.Intent;
import android.os.Bundle;

import compat.BaseActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixvaria.wifi.wifipasswordshow.R;
import com.ixvaria.wifi.wifipasswordshow.utils.AppOpenManager;

import app.handlers.WifiPasswordCallback;
import app.support.AdPreferences;
import model.WifiPasswordItem;
import presenter.WifiListPresenter;
import wifi.adapter.WifiPasswordAdapter;

/**
 * The device's saved networks with their passwords; a row opens its details.
 */
public class WifiPasswordActivity extends BaseActivity {
    public InterstitialAd mInterstitialAd;
    public WifiListPresenter presenter;
    public WifiPasswordAdapter adapter;
    public WifiPasswordItem pendingItem;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_password);
        presenter = new WifiListPresenter(this);
        adapter = new WifiPasswordAdapter(presenter);
        adapter.items.addAll(presenter.loadSavedNetworks());
        RecyclerView list = findViewById(R.id.rc_wifi_password);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        if (AdPreferences.getInstance(this).shouldShowAds()) {
            InterstitialAd.load(this, getString(R.string.txt_interstitial_ad_unit_id), new AdRequest.Builder().build(), new WifiPasswordCallback(this));
        }
    }

    /** Opens the network's details, after the interstitial when one is loaded. */
    public final void openDetail(WifiPasswordItem item) {
        if (mInterstitialAd != null) {
            pendingItem = item;
            AppOpenManager.getInstance().interstitialShowing = true;
            mInterstitialAd.show(this);
        } else {
            showDetail(item);
        }
    }

    public final void showDetail(WifiPasswordItem item) {
        startActivity(new Intent(this, WifiPasswordItemDetailActivity.class).putExtra("WIFI_ITEM", item));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (pendingItem != null) {
            showDetail(pendingItem);
            pendingItem = null;
            AppOpenManager.getInstance().interstitialShowing = false;
        }
    }
}
