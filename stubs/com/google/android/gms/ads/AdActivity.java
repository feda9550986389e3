// Stand-in for the Google Mobile Ads SDK (not served by any registry): the plain full-screen ad screen, and the shared load rule: a load succeeds, later on the main looper, for a non-empty ad unit id while the app's IS_SHOW_ADS switch is on, and fails otherwise.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

public class AdActivity extends Activity {
    /** The callback of the ad being shown; one full-screen ad is up at a time. */
    static FullScreenContentCallback showing;
    private FullScreenContentCallback callback;

    /** Runs success on the main looper when an ad can be served for this unit, else failure. */
    public static void load(Context context, String adUnitId, final Runnable success, final AdLoadCallback<?> failure,
                            final AdListener listener) {
        boolean adsOn = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("IS_SHOW_ADS", true);
        final LoadAdError error = adUnitId == null || adUnitId.isEmpty() ? new LoadAdError(1, "Invalid ad unit id.")
                : !adsOn ? new LoadAdError(3, "No fill: ads are turned off.") : null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    success.run();
                } else if (failure != null) {
                    failure.onAdFailedToLoad(error);
                } else if (listener != null) {
                    listener.onAdFailedToLoad(error);
                }
            }
        });
    }

    public static void show(Activity activity, FullScreenContentCallback callback) {
        showing = callback;
        activity.startActivity(new Intent(activity, AdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = showing;
        showing = null;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.rgb(38, 50, 56));
        TextView label = new TextView(this);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(32);
        layout.addView(label);
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        layout.addView(close);
        setContentView(layout);
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
