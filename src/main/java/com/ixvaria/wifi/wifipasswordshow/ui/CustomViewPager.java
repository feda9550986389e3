/*
 * Adds swipe-out behaviour to a ViewPager: dragging right on the first page, or left on the last,
 * leaves the hosting screen. onInterceptTouchEvent records the x where each gesture goes down.
 * While the first or last page is current, onTouchEvent compares the release x against that start
 * point. The exit goes through the set listener, which is cast to CustomPagerListener to reach its
 * HowToBlockActivity. With a loaded interstitial the activity gets showAdOnExit set and the ad is
 * shown; otherwise the activity finishes.
 */
package com.ixvaria.wifi.wifipasswordshow.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixvaria.wifi.wifipasswordshow.activity.HowToBlockActivity;

import app.handlers.CustomPagerListener;

@SuppressWarnings("unused")
public class CustomViewPager extends ViewPager {

    /**
     * Has no methods; a listener set here is only used, after the cast in onTouchEvent, to reach
     * the activity.
     */
    public interface OnSwipeOutListener {
    }

    // touch x coordinates
    public float touchStartX;

    // swipe listener
    public OnSwipeOutListener swipeOutListener;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSwipeOutListener(OnSwipeOutListener listener) {
        swipeOutListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int currentItem = getCurrentItem();
        if (currentItem == 0 || currentItem == getAdapter().getCount() - 1) {
            final int action = event.getAction();
            final float x = event.getX();

            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    // swiping past the first or last page leaves the screen, showing the ad first if loaded
                    if (getCurrentItem() == 0 && x > touchStartX) {
                        if (swipeOutListener != null) {
                            // A listener that is not a CustomPagerListener makes this cast throw
                            // ClassCastException.
                            HowToBlockActivity activity = ((CustomPagerListener) swipeOutListener).activity;
                            InterstitialAd ad = activity.interstitialAd;
                            if (ad != null) {
                                activity.showAdOnExit = true;
                                ad.show(activity);
                            } else {
                                activity.finish();
                            }
                        }
                    }
                    // Last page with a release left of the start point. With a single page both
                    // checks run on page 0, but the strict comparisons let at most one of them
                    // match.
                    if (getCurrentItem() == getAdapter().getCount() - 1 && x < touchStartX) {
                        if (swipeOutListener != null) {
                            HowToBlockActivity activity = ((CustomPagerListener) swipeOutListener).activity;
                            InterstitialAd ad = activity.interstitialAd;
                            if (ad != null) {
                                activity.showAdOnExit = true;
                                ad.show(activity);
                            } else {
                                activity.finish();
                            }
                        }
                    }
                    break;
            }
        } else {
            touchStartX = 0;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // save the start place
                touchStartX = event.getX();
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
