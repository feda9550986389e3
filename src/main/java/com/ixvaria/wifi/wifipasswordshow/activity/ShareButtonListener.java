/*
 * Forwards a click on the share button to the detail activity's onClick, which chooses the action
 * by view id; the base class debounces repeated clicks.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShareButtonListener extends DebouncingOnClickListener {
    public final WifiPasswordItemDetailActivity activity;

    public ShareButtonListener(WifiPasswordItemDetailActivity activity) {
      super();
      this.activity = activity;
    }

    @Override public final void doClick(View view) {
      activity.onClick(view);
    }
  }
