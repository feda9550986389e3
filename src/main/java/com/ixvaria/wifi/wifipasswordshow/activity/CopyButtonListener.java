/*
 * Forwards a debounced click to the detail activity's onClick, which chooses the action by view
 * id; the base class drops clicks until it re-enables itself.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CopyButtonListener extends DebouncingOnClickListener {
    public final WifiPasswordItemDetailActivity activity;

    public CopyButtonListener(WifiPasswordItemDetailActivity activity) {
      super();
      this.activity = activity;
    }

    @Override public final void doClick(View view) {
      activity.onClick(view);
    }
  }
