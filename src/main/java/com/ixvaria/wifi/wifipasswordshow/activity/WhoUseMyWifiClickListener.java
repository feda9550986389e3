/*
 * Forwards debounced taps on the who-uses-my-wifi entry to MainActivity.onClick, which opens
 * WhoUseMyWifiActivity directly or after a loaded interstitial.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WhoUseMyWifiClickListener extends DebouncingOnClickListener {
    public final MainActivity activity;

  public WhoUseMyWifiClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
