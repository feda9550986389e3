/*
 * Passes a debounced tap on the done view to LanguageActivity.startMain, which stores the chosen
 * language and opens MainActivity.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DoneClickListener extends DebouncingOnClickListener {
    public final LanguageActivity activity;

  public DoneClickListener(LanguageActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.startMain();
  }
}
