/*
 * Shows the privacy policy string in a padded TextView inside a ScrollView built in code, with no
 * layout file.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import compat.BaseActivity;

import com.ixvaria.wifi.wifipasswordshow.R;

/**
 * The app's privacy policy.
 */
public class PolicyActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView policy = new TextView(this);
        // The padding is 32 raw pixels on each side, not scaled for screen density.
        policy.setPadding(32, 32, 32, 32);
        policy.setText(R.string.txt_privacy_policy);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(policy);
        setContentView(scrollView);
    }
}
