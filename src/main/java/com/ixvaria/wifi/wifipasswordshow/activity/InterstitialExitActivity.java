package com.ixvaria.wifi.wifipasswordshow.activity;

import android.view.MenuItem;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixvaria.wifi.wifipasswordshow.utils.AppOpenManager;

import compat.BaseActivity;

/**
 * A screen that shows its loaded interstitial when the user leaves it (back or up) and leaves once
 * the ad is closed, as WakeOnLanActivity does.
 */
public class InterstitialExitActivity extends BaseActivity {
    public InterstitialAd interstitialAd;
    public boolean backPending;

    @Override
    public final void onBackPressed() {
        if (interstitialAd != null) {
            backPending = true;
            AppOpenManager.getInstance().interstitialShowing = true;
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        if (backPending) {
            backPending = false;
            AppOpenManager.getInstance().interstitialShowing = false;
            super.onBackPressed();
        }
        super.onResume();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
