/*
 * Passes each debounced click on the view it is attached to into DialogRouterPassword.onClick,
 * which copies the password for this view's id.
 */
package com.ixvaria.wifi.wifipasswordshow.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CopyPasswordClickListener extends DebouncingOnClickListener {
  public final DialogRouterPassword password;

  public CopyPasswordClickListener(DialogRouterPassword password) {
    this.password = password;
  }

  @Override public void doClick(View view) {
    password.onClick(view);
  }
}
