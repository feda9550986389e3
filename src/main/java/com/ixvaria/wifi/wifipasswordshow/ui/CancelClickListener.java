/*
 * Forwards clicks from the cancel button to the dialog's shared onClick handler. The
 * DebouncingOnClickListener superclass drops rapid repeat clicks before doClick runs.
 */
package com.ixvaria.wifi.wifipasswordshow.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelClickListener extends DebouncingOnClickListener {
    public final DialogSetDeviceName target;

    public CancelClickListener(DialogSetDeviceName target) {
        this.target = target;
    }

    @Override
    public final void doClick(View p0) {
        target.onClick(p0);
    }
}
