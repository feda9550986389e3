/*
 * Passes each debounced click on the view it is attached to into DialogDeviceDetail.onClick, which
 * starts PingActivity for this id.
 */
package com.ixvaria.wifi.wifipasswordshow.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PingClickListener extends DebouncingOnClickListener {
  public final DialogDeviceDetail detail;

  public PingClickListener(DialogDeviceDetail detail) {
    this.detail = detail;
  }

  @Override public void doClick(View view) {
    detail.onClick(view);
  }
}
