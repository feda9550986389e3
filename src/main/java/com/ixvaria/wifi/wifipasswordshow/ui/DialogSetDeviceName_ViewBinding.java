/*
 * Connects the dialog's layout views to its fields and wires its listeners. The name field gets a
 * text watcher, and both buttons get debounced click listeners that call the dialog's onClick. The
 * constructor needs the inflated dialog_set_name view. unbind reverses each step, dropping the
 * references to the views, the listeners and the dialog.
 */
package com.ixvaria.wifi.wifipasswordshow.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvaria.wifi.wifipasswordshow.R;

public class DialogSetDeviceName_ViewBinding implements Unbinder {

    public DialogSetDeviceName_ViewBinding(DialogSetDeviceName target, View view) {
        // findRequiredView throws with this description when the id is missing, so every id used
        // here must exist in the layout.
        View editNameView = Utils.findRequiredView(view, R.id.edt_device_name, "field 'mDeviceName' and method 'onTextChanged'");
        target.mDeviceName = Utils.castView(editNameView,
                R.id.edt_device_name, "field 'mDeviceName'", EditText.class);
        // The view and the watcher are kept so unbind can later remove this exact watcher
        // instance.
        editView = editNameView;
        this.target = target;
        editWatcher = new EditNameTextWatcher(target);
        ((TextView) editNameView).addTextChangedListener(editWatcher);

        target.mSetNameTitle = Utils.castView(Utils.findRequiredView(view, R.id.txt_set_name_title, "field 'mSetNameTitle'"),
                R.id.txt_set_name_title, "field 'mSetNameTitle'", TextView.class);
        target.mIconList = Utils.castView(Utils.findRequiredView(view, R.id.rc_device_icon, "field 'mIconList'"),
                R.id.rc_device_icon, "field 'mIconList'", RecyclerView.class);
        target.mDeviceIcon = Utils.castView(Utils.findRequiredView(view, R.id.img_device_icon, "field 'mDeviceIcon'"),
                R.id.img_device_icon, "field 'mDeviceIcon'", ImageView.class);
        target.mBrandName = Utils.castView(Utils.findRequiredView(view, R.id.txt_brand_name, "field 'mBrandName'"),
                R.id.txt_brand_name, "field 'mBrandName'", TextView.class);
        cancelButton = Utils.findRequiredView(view, R.id.btn_cancel, "method 'onClick'");
        cancelButton.setOnClickListener(new CancelClickListener(target));
        okButton = Utils.findRequiredView(view, R.id.btn_ok, "method 'onClick'");
        okButton.setOnClickListener(new OkClickListener(target));
    }

    public View cancelButton, okButton, editView;
    public DialogSetDeviceName target;
    public EditNameTextWatcher editWatcher;

  /** Releases the dialog's bound views and the listeners set on them. */
  @Override
  public void unbind() {
    // Clearing the dialog's view fields lets the views be released while the fragment itself lives
    // on.
    target.mDeviceName = null;
    target.mSetNameTitle = null;
    target.mIconList = null;
    target.mDeviceIcon = null;
    target.mBrandName = null;
    target = null;
    ((TextView) editView).removeTextChangedListener(editWatcher);
    cancelButton.setOnClickListener(null);
    okButton.setOnClickListener(null);
    editWatcher = null;
    editView = cancelButton = okButton = null;
  }
}
