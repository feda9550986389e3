/*
 * Passes each debounced click on the view it is attached to into DialogRouterPassword.onClick,
 * which picks the action from the view id.
 */
package com.ixvaria.wifi.wifipasswordshow.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
  public final DialogRouterPassword password;

  public CloseClickListener(DialogRouterPassword password) {
    this.password = password;
  }

  @Override public void doClick(View view) {
    password.onClick(view);
  }
}
