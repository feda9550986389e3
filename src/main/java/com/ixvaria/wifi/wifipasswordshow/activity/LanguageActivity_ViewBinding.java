/*
 * Looks up the ad container and the language list by id and stores them in LanguageActivity's
 * fields. It also attaches a debounced DoneClickListener to the done view, so a tap runs
 * startMain. The done view itself is kept only in this binding's doneView field. Binding throws if
 * the layout lacks any of the three ids.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvaria.wifi.wifipasswordshow.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  public LanguageActivity_ViewBinding(LanguageActivity target, View source) {
    target.layoutAdNative = Utils.castView(Utils.findRequiredView(source, R.id.layoutAdNative, "field 'layoutAdNative'"), R.id.layoutAdNative, "field 'layoutAdNative'", FrameLayout.class);
    target.rcLanguage = Utils.castView(Utils.findRequiredView(source, R.id.rcLanguage, "field 'rcLanguage'"), R.id.rcLanguage, "field 'rcLanguage'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgDone, "method 'startMain'");
    this.doneView = view;
    view.setOnClickListener(new DoneClickListener(target));
  }

    public void unbind() {
    }

  public View doneView;
}
