/*
 * Forwards debounced taps on the guide's back arrow to HowToBlockActivity.onClick, which steps one
 * page back and dims the arrow on page 0.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackClickListener extends DebouncingOnClickListener {
    public final HowToBlockActivity activity;

  public BackClickListener(HowToBlockActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
