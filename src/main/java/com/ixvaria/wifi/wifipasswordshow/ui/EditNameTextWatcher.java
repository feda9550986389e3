/*
 * Relays each text change in the device-name field to the dialog's onTextChanged. The before and
 * after hooks stay empty because only the during-change event is needed.
 */
package com.ixvaria.wifi.wifipasswordshow.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class EditNameTextWatcher implements TextWatcher {
    public final DialogSetDeviceName dialog;

    public EditNameTextWatcher(DialogSetDeviceName dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The change details are ignored; the dialog rereads the whole field.
        dialog.onTextChanged();
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
