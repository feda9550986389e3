/*
 * Connects DialogDeviceDetail to its inflated layout. The constructor looks up four display views
 * by id and casts them into the fragment's fields. It then finds the four action views, keeps each
 * in a field, and gives each a debounced listener that forwards to the fragment's onClick.
 * findRequiredView throws when an id is missing from the source view, so every id used here must
 * exist in the layout passed in.
 */
package com.ixvaria.wifi.wifipasswordshow.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvaria.wifi.wifipasswordshow.R;

@SuppressWarnings("ALL")
public class DialogDeviceDetail_ViewBinding implements Unbinder {
  public View pingButton;
  public View detailButton;
  public View editInfoButton;
  public View wakeOnLanButton;

  public DialogDeviceDetail_ViewBinding(DialogDeviceDetail target, View source) {
    View view;
    // castView also throws if the found view is not the declared widget type.
    target.mDeviceName = Utils.castView(Utils.findRequiredView(source, R.id.txt_device_name, "field 'mDeviceName'"), R.id.txt_device_name, "field 'mDeviceName'", TextView.class);
    target.mMacAddress = Utils.castView(Utils.findRequiredView(source, R.id.txt_mac_address, "field 'mMacAddress'"), R.id.txt_mac_address, "field 'mMacAddress'", TextView.class);
    target.mBrandName = Utils.castView(Utils.findRequiredView(source, R.id.txt_brand_name, "field 'mBrandName'"), R.id.txt_brand_name, "field 'mBrandName'", TextView.class);
    target.mDeviceIcon = Utils.castView(Utils.findRequiredView(source, R.id.img_device_icon, "field 'mDeviceIcon'"), R.id.img_device_icon, "field 'mDeviceIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_ping, "method 'onClick'");
    pingButton = view;
    view.setOnClickListener(new PingClickListener(target));
    view = Utils.findRequiredView(source, R.id.txt_detail, "method 'onClick'");
    detailButton = view;
    view.setOnClickListener(new DetailClickListener(target));
    view = Utils.findRequiredView(source, R.id.txt_edit_info, "method 'onClick'");
    editInfoButton = view;
    view.setOnClickListener(new EditInfoClickListener(target));
    view = Utils.findRequiredView(source, R.id.txt_wake_on_lan, "method 'onClick'");
    wakeOnLanButton = view;
    view.setOnClickListener(new WakeOnLanClickListener(target));
  }

  /**
   * Leaves the fragment's fields and the click listeners in place.
   */
  @Override
  public void unbind() {
  }
}
