package com.ixvaria.wifi.wifipasswordshow.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixvaria.wifi.wifipasswordshow.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Fills the fragment's fields from the inflated view. Clicks on the router-password text are
 * routed to onClick.
 */
public class BlockGuideFragment_ViewBinding implements Unbinder {
  public View openRouterPasswordView;

  public BlockGuideFragment_ViewBinding(final BlockGuideFragment target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.img_how_to_block_item, "field 'mHowToBlockImage'");
    target.mHowToBlockImage = Utils.castView(view, R.id.img_how_to_block_item, "field 'mHowToBlockImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_how_to_block_title, "field 'mHowToBlockTitle'");
    target.mHowToBlockTitle = Utils.castView(view, R.id.txt_how_to_block_title, "field 'mHowToBlockTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_how_to_block_description, "field 'mHowToBlockDescription'");
    target.mHowToBlockDescription = Utils.castView(view, R.id.txt_how_to_block_description, "field 'mHowToBlockDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_open_router_pass_word, "field 'mOpenRouterPassword' and method 'onClick'");
    target.mOpenRouterPassword = Utils.castView(view, R.id.txt_open_router_pass_word, "field 'mOpenRouterPassword'", TextView.class);
    openRouterPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // These are the same arrays named in the BindArray fields. They must keep the same length and
    // order as the image array, because step indexes all three.
    target.mTitles = res.getStringArray(R.array.arr_help_how_to_block_title);
    target.mDescriptions = res.getStringArray(R.array.arr_help_how_to_block_description);
  }

  @Override
  public void unbind() {
  }
}
