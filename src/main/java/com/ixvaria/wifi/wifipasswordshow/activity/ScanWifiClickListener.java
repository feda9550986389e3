/*
 * Forwards debounced taps on the scan entry to MainActivity.onClick, which opens ScanWifiActivity
 * directly or after a loaded interstitial.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ScanWifiClickListener extends DebouncingOnClickListener {
    public final MainActivity activity;

  public ScanWifiClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
