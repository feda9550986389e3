package com.ixvaria.wifi.wifipasswordshow.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixvaria.wifi.wifipasswordshow.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the detail views and routes all seven click targets to the single onClick, which
 * dispatches by view id. An id missing here never reaches its switch case.
 */
public class DeviceDetailActivity_ViewBinding implements Unbinder {
  public View userNameView;

  public View copyIpView;

  public View copyMacView;

  public View copyBrandView;

  public View copyView;

  public View shareView;

  public View howToLockView;

  public DeviceDetailActivity_ViewBinding(final DeviceDetailActivity target, View source) {
    View view;
    target.mUserIp = Utils.castView(Utils.findRequiredView(source, R.id.txt_user_ip, "field 'mUserIp'"), R.id.txt_user_ip, "field 'mUserIp'", TextView.class);
    target.mUserMac = Utils.castView(Utils.findRequiredView(source, R.id.txt_user_mac, "field 'mUserMac'"), R.id.txt_user_mac, "field 'mUserMac'", TextView.class);
    target.mUserBrand = Utils.castView(Utils.findRequiredView(source, R.id.txt_user_brand, "field 'mUserBrand'"), R.id.txt_user_brand, "field 'mUserBrand'", TextView.class);
    // The name text is both a field and a click target, and a click on it opens the rename dialog.
    view = Utils.findRequiredView(source, R.id.txt_user_name, "field 'mUserName' and method 'onClick'");
    target.mUserName = Utils.castView(view, R.id.txt_user_name, "field 'mUserName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mUserIcon = Utils.castView(Utils.findRequiredView(source, R.id.img_user_icon, "field 'mUserIcon'"), R.id.img_user_icon, "field 'mUserIcon'", ImageView.class);
    target.frameLayout = Utils.castView(Utils.findRequiredView(source, R.id.fl_adplaceholder, "field 'frameLayout'"), R.id.fl_adplaceholder, "field 'frameLayout'", FrameLayout.class);
    // The copy, share and how-to-lock ids have no fields. Only their views are kept, each with a
    // listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.txt_copy_ip, "method 'onClick'");
    copyIpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_copy_mac, "method 'onClick'");
    copyMacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_copy_brand, "method 'onClick'");
    copyBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_how_to_lock, "method 'onClick'");
    howToLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
