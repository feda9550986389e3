/*
 * Holds the how-to-block activity for the custom pager's swipe-out events but overrides no
 * listener method itself.
 */
package app.handlers;

import com.ixvaria.wifi.wifipasswordshow.activity.HowToBlockActivity;
import com.ixvaria.wifi.wifipasswordshow.ui.CustomViewPager;

public final class CustomPagerListener implements CustomViewPager.OnSwipeOutListener {
    public final HowToBlockActivity activity;

    public CustomPagerListener(HowToBlockActivity howToBlockActivity) {
        this.activity = howToBlockActivity;
    }
}
