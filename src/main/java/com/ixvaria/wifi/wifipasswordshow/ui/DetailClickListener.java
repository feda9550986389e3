/*
 * Passes each debounced click on the view it is attached to into DialogDeviceDetail.onClick, which
 * opens the device detail screen for this id.
 */
package com.ixvaria.wifi.wifipasswordshow.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DetailClickListener extends DebouncingOnClickListener {
  public final DialogDeviceDetail detail;

  public DetailClickListener(DialogDeviceDetail detail) {
    this.detail = detail;
  }

  @Override public void doClick(View view) {
    detail.onClick(view);
  }
}
