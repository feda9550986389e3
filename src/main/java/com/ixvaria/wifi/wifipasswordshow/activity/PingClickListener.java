/*
 * Forwards debounced taps on the ping menu entry to MainActivity.onClick, which opens PingActivity
 * directly or after a loaded interstitial.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PingClickListener extends DebouncingOnClickListener {
    public final MainActivity activity;

  public PingClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
