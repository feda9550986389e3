package com.ixvaria.wifi.wifipasswordshow.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Five stars; a tap on one rates that many.
 */
public class CustomRatingBar extends LinearLayout {
    public float stars;

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 5; i++) {
            final int rating = i + 1;
            TextView star = new TextView(context);
            star.setTextSize(28);
            star.setOnClickListener(v -> setStars(rating));
            addView(star);
        }
        setStars(0);
    }

    public void setStars(float stars) {
        this.stars = stars;
        for (int i = 0; i < getChildCount(); i++) {
            TextView star = (TextView) getChildAt(i);
            star.setText(i < Math.round(stars) ? "\u2605" : "\u2606");
            star.setTextColor(Color.rgb(255, 160, 0));
        }
    }
}
