/*
 * Wires the guide screen's views into HowToBlockActivity. It looks up the pager, dot indicator and
 * back arrow by id and casts them into the activity's fields. It also attaches debounced listeners
 * to the back and next arrows, and both listeners call the activity's onClick. The next view is
 * checked only for its type and is kept in this binding, not on the activity.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvaria.wifi.wifipasswordshow.R;
import com.ixvaria.wifi.wifipasswordshow.ui.CustomViewPager;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public class HowToBlockActivity_ViewBinding implements Unbinder {
  public HowToBlockActivity_ViewBinding(HowToBlockActivity target, View source) {
    // findRequiredView and castView throw when the layout lacks an id or holds another view type,
    // so all four views must exist with these types.
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.dotsIndicator = Utils.castView(Utils.findRequiredView(source, R.id.dots_indicator, "field 'dotsIndicator'"), R.id.dots_indicator, "field 'dotsIndicator'", WormDotsIndicator.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.img_back, "field 'mBack'", ImageView.class);
      this.backView = view;
    view.setOnClickListener(new BackClickListener(target));
    view = Utils.findRequiredView(source, R.id.img_next, "field 'mNext' and method 'onClick'");
    Utils.castView(view, R.id.img_next, "field 'mNext'", ImageView.class);
      this.nextView = view;
    view.setOnClickListener(new NextClickListener(target));
  }

    public void unbind() {
    }

  public View nextView;

  public View backView;
}
