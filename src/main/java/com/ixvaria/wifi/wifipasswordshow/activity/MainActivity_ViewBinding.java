/*
 * Attaches one debounced listener to each of the six menu views in MainActivity's layout. Each
 * listener forwards to the activity's onClick, which tells the entries apart by view id. The views
 * are kept only in this binding's fields. Each lookup throws if the layout lacks that id.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvaria.wifi.wifipasswordshow.R;

public class MainActivity_ViewBinding implements Unbinder {

  public MainActivity_ViewBinding(MainActivity target, View source) {
    View view;
    // The message string is used only in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.txt_who_use_my_wifi, "method 'onClick'");
    this.whoUseMyWifiView = view;
    view.setOnClickListener(new WhoUseMyWifiClickListener(target));
    view = Utils.findRequiredView(source, R.id.txt_scan_wifi, "method 'onClick'");
    this.scanWifiView = view;
    view.setOnClickListener(new ScanWifiClickListener(target));
    view = Utils.findRequiredView(source, R.id.txt_router_password, "method 'onClick'");
    this.routerPasswordView = view;
    view.setOnClickListener(new RouterPasswordClickListener(target));
    view = Utils.findRequiredView(source, R.id.txt_setting, "method 'onClick'");
    this.settingView = view;
    view.setOnClickListener(new SettingClickListener(target));
    view = Utils.findRequiredView(source, R.id.txt_ping, "method 'onClick'");
    this.pingView = view;
    view.setOnClickListener(new PingClickListener(target));
    view = Utils.findRequiredView(source, R.id.txt_wifi_password, "method 'onClick'");
    this.wifiPasswordView = view;
    view.setOnClickListener(new WifiPasswordClickListener(target));
  }

    public void unbind() {
    }

  public View wifiPasswordView;

  public View pingView;

  public View settingView;

  public View routerPasswordView;

  public View scanWifiView;

  public View whoUseMyWifiView;
}
