/*
 * Connects the password detail layout to its activity: it fills the two text fields and attaches
 * one forwarding listener to each of the four click targets, all of which call the activity's
 * single onClick. Utils.findRequiredView throws an IllegalStateException, naming the field or
 * method in its text, when the id is absent from the layout, and castView throws when the view has
 * the wrong type. Because unbind is empty, the fields and listeners stay in place after unbinding.
 * The listener fields keep references to the views that were wired.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixvaria.wifi.wifipasswordshow.R;

import butterknife.internal.Utils;

public class WifiPasswordItemDetailActivity_ViewBinding implements Unbinder {

    public View copyNameView;
    public View copyPasswordView;
    public View copyButton;
    public View shareButton;

    public WifiPasswordItemDetailActivity_ViewBinding(WifiPasswordItemDetailActivity target, View source)
    {
        target.mWifiName = Utils.castView(Utils.findRequiredView(source,R.id.txt_wifi_name,"field \'mWifiName\'"),R.id.txt_wifi_name,"field \'mWifiName\'", TextView.class);
        target.mWifiPassword = Utils.castView(Utils.findRequiredView(source,R.id.txt_wifi_password,"field \'mWifiPassword\'"),R.id.txt_wifi_password,"field \'mWifiPassword\'", TextView.class);
        // These views get listeners but no activity field, so they are reachable only through this
        // binding object.
        copyNameView = Utils.findRequiredView(source,R.id.txt_copy_wifi_name,"method \'onClick\'");
        copyNameView.setOnClickListener(new CopyWifiNameListener(target));
        copyPasswordView = Utils.findRequiredView(source,R.id.txt_copy_wifi_password, "method \'onClick\'");
        copyPasswordView.setOnClickListener(new CopyWifiPasswordListener(target));
        copyButton = Utils.findRequiredView(source,R.id.btn_copy,"method \'onClick\'");
        copyButton.setOnClickListener(new CopyButtonListener(target));
        shareButton = Utils.findRequiredView(source,R.id.btn_share,"method \'onClick\'");
        shareButton.setOnClickListener(new ShareButtonListener(target));
    }

    @Override
    public void unbind(){}
}
