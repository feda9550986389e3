/*
 * Records which how-to-block page is selected and dims the back control on the first page; scroll
 * and scroll-state events are ignored.
 */
package app.handlers;

import androidx.viewpager.widget.ViewPager;

import com.ixvaria.wifi.wifipasswordshow.activity.HowToBlockActivity;

public final class HowToBlockPageListener implements ViewPager.OnPageChangeListener {
    public final HowToBlockActivity activity;

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int offsetPixels) {
    }

    public HowToBlockPageListener(HowToBlockActivity howToBlockActivity) {
        this.activity = howToBlockActivity;
    }

    @Override
    public final void onPageSelected(int i) {
        // The index is saved before the early return, so the activity tracks the page on every
        // branch.
        this.activity.currentPage = i;
        HowToBlockActivity activityHowToBlockActivity;
        // On page 0 the back control is drawn at 30% opacity; any other index, such as 2, restores
        // full opacity.
        if (i == 0) {
            activityHowToBlockActivity = this.activity;
            activityHowToBlockActivity.mBack.setAlpha(0.3f);
            return;
        }
        activityHowToBlockActivity = this.activity;
        activityHowToBlockActivity.mBack.setAlpha(1.0f);
    }
}
