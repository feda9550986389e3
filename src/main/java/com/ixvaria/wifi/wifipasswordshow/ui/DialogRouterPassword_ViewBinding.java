/*
 * Connects DialogRouterPassword to its inflated layout. The constructor looks up the four text
 * views by id and casts them into the fragment's fields. It then finds the five action views,
 * keeps each in a field, and gives each a debounced listener that forwards to the fragment's
 * onClick. Every id used here must exist in the source view, or the lookup throws.
 */
package com.ixvaria.wifi.wifipasswordshow.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvaria.wifi.wifipasswordshow.R;

public class DialogRouterPassword_ViewBinding implements Unbinder {
  public View copyUsernameButton;
  public View copyPasswordButton;
  public View closeButton;
  public View shareButton;
  public View gotoAdminButton;

  public DialogRouterPassword_ViewBinding(DialogRouterPassword target, View source) {
    View view;
    // Each lookup goes through findRequiredView and then castView, which throw if the id is absent
    // or the view is not a TextView.
    target.mBrand = Utils.castView(Utils.findRequiredView(source, R.id.txt_brand_name, "field 'mBrand'"), R.id.txt_brand_name, "field 'mBrand'", TextView.class);
    target.mModel = Utils.castView(Utils.findRequiredView(source, R.id.txt_model, "field 'mModel'"), R.id.txt_model, "field 'mModel'", TextView.class);
    target.mUserName = Utils.castView(Utils.findRequiredView(source, R.id.txt_user_name, "field 'mUserName'"), R.id.txt_user_name, "field 'mUserName'", TextView.class);
    target.mPassWord = Utils.castView(Utils.findRequiredView(source, R.id.txt_password, "field 'mPassWord'"), R.id.txt_password, "field 'mPassWord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_copy_username, "method 'onClick'");
    copyUsernameButton = view;
    view.setOnClickListener(new CopyUsernameClickListener(target));
    view = Utils.findRequiredView(source, R.id.txt_copy_password, "method 'onClick'");
    copyPasswordButton = view;
    view.setOnClickListener(new CopyPasswordClickListener(target));
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    closeButton = view;
    view.setOnClickListener(new CloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    shareButton = view;
    view.setOnClickListener(new ShareClickListener(target));
    view = Utils.findRequiredView(source, R.id.btn_goto_admin, "method 'onClick'");
    gotoAdminButton = view;
    view.setOnClickListener(new GotoAdminClickListener(target));
  }

  /**
   * Does nothing, so the fields and listeners set in the constructor stay in place.
   */
  @Override
  public void unbind() {
  }
}
