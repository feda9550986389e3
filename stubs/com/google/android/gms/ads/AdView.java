// Stand-in for the Google Mobile Ads SDK (not served by any registry): a banner view that shows a plain "Ad" placeholder once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // The request is ignored and the unit id is always "banner"; the real AdView requires its
        // ad size and unit id set first.
        AdActivity.load(getContext(), "banner", () -> {
            removeAllViews();
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.WHITE);
            placeholder.setBackgroundColor(Color.rgb(38, 50, 56));
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, 50 * (int) getResources().getDisplayMetrics().density));
            if (listener != null) {
                listener.onAdLoaded();
            }
        }, null, listener);
    }
}
