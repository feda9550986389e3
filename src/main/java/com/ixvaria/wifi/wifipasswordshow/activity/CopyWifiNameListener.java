/*
 * Passes a click on the name-copy view to the detail activity's onClick, which copies by view id;
 * the base class drops clicks until it re-enables itself.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CopyWifiNameListener extends DebouncingOnClickListener {
    public final WifiPasswordItemDetailActivity activity;

    public CopyWifiNameListener(WifiPasswordItemDetailActivity activity) {
      super();
      this.activity = activity;
    }

    @Override public final void doClick(View view) {
      activity.onClick(view);
    }
  }
