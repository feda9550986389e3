/*
 * Binds the scan detail layout to its activity by assigning each of the nine text view fields.
 * Each assignment first finds the required view by id, then casts it to TextView. Either step
 * throws an IllegalStateException whose message names the field when the id is missing or the view
 * has another type, so the layout must contain all nine ids. No click listeners are attached,
 * since the scan screen has no actions, and unbind does nothing, so the fields keep their views
 * afterwards.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixvaria.wifi.wifipasswordshow.R;

import butterknife.internal.Utils;

public class WifiScanItemDetailActivity_ViewBinding implements Unbinder {

    public WifiScanItemDetailActivity_ViewBinding(WifiScanItemDetailActivity target, View source)
    {
        // The description string is passed to both calls, so an error from either step names the
        // same field.
        target.mSSID = Utils.castView(Utils.findRequiredView(source,R.id.txt_ssid,"field \'mSSID\'"),R.id.txt_ssid,"field \'mSSID\'", TextView.class);
        target.mBSSID = Utils.castView(Utils.findRequiredView(source,R.id.txt_wifi_bssid,"field \'mBSSID\'"),R.id.txt_wifi_bssid,"field \'mBSSID\'", TextView.class);
        target.mCapabilities = Utils.castView(Utils.findRequiredView(source,R.id.txt_capabilities,"field \'mCapabilities\'"),R.id.txt_capabilities,"field \'mCapabilities\'", TextView.class);

        target.mFrequency = Utils.castView(Utils.findRequiredView(source,R.id.txt_frequency,"field \'mFrequency\'"),R.id.txt_frequency,"field \'mFrequency\'", TextView.class);
        target.mCenterFreq0 = Utils.castView(Utils.findRequiredView(source,R.id.txt_centerFreq0,"field \'mCenterFreq0\'"),R.id.txt_centerFreq0,"field \'mCenterFreq0\'", TextView.class);
        target.mCenterFreq1 = Utils.castView(Utils.findRequiredView(source,R.id.txt_centerFreq1,"field \'mCenterFreq1\'"),R.id.txt_centerFreq1,"field \'mCenterFreq1\'", TextView.class);

        target.mChannelWidth = Utils.castView(Utils.findRequiredView(source,R.id.txt_channel_width,"field \'mChannelWidth\'"),R.id.txt_channel_width,"field \'mChannelWidth\'", TextView.class);
        target.mLevel = Utils.castView(Utils.findRequiredView(source,R.id.txt_level,"field \'mLevel\'"),R.id.txt_level,"field \'mLevel\'", TextView.class);
        // The operator view is bound like the others, even though the activity only ever sets
        // fixed text on it.
        target.mOperator = Utils.castView(Utils.findRequiredView(source,R.id.txt_operator,"field \'mOperator\'"),R.id.txt_operator,"field \'mOperator\'", TextView.class);
    }

    @Override
    public void unbind(){}
}
