package com.ixvaria.wifi.wifipasswordshow.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixvaria.wifi.wifipasswordshow.R;

import g2.b_2;
import g2.c_2;

/**
 * Fills the fragment's fields from the inflated view. Clicks on the router-password text are
 * routed to onClick.
 */
public class BlockGuideFragment_ViewBinding implements Unbinder {
  public View openRouterPasswordView;

  public BlockGuideFragment_ViewBinding(final BlockGuideFragment target, View source) {
    View view;
    view = c_2.b(source, R.id.img_how_to_block_item, "field 'mHowToBlockImage'");
    target.mHowToBlockImage = c_2.a(view, R.id.img_how_to_block_item, "field 'mHowToBlockImage'", ImageView.class);
    view = c_2.b(source, R.id.txt_how_to_block_title, "field 'mHowToBlockTitle'");
    target.mHowToBlockTitle = c_2.a(view, R.id.txt_how_to_block_title, "field 'mHowToBlockTitle'", TextView.class);
    view = c_2.b(source, R.id.txt_how_to_block_description, "field 'mHowToBlockDescription'");
    target.mHowToBlockDescription = c_2.a(view, R.id.txt_how_to_block_description, "field 'mHowToBlockDescription'", TextView.class);
    view = c_2.b(source, R.id.txt_open_router_pass_word, "field 'mOpenRouterPassword' and method 'onClick'");
    target.mOpenRouterPassword = c_2.a(view, R.id.txt_open_router_pass_word, "field 'mOpenRouterPassword'", TextView.class);
    openRouterPasswordView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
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
}
