package com.ixvaria.wifi.wifipasswordshow.activity;

import android.view.View;

import binding.BindingClickListener;

/**
 * Forwards clicks on the copy button to the activity's shared onClick, which copies the whole item
 * text.
 */
public final class CopyButtonListener extends BindingClickListener {
    public final WifiPasswordItemDetailActivity activity;

    public CopyButtonListener(WifiPasswordItemDetailActivity activity) {
      super();
      this.activity = activity;
    }

    @Override public final void doClick(View view) {
      activity.onClick(view);
    }
  }
