/*
 * Forwards debounced taps on the wifi password entry to MainActivity.onClick, which opens
 * WifiPasswordActivity directly or after a loaded interstitial.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WifiPasswordClickListener extends DebouncingOnClickListener {
    public final MainActivity activity;

  public WifiPasswordClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
