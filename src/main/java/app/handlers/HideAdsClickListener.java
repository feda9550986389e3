/*
 * On a click, sets the show-ads preference to false through the splash activity's shared editor
 * and commits it synchronously, so it is stored before onClick returns.
 */
package app.handlers;

import android.view.View;

import com.ixvaria.wifi.wifipasswordshow.activity.SplashActivity;

public final class HideAdsClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public HideAdsClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.preferences.editor.putBoolean("IS_SHOW_ADS", false);
        this.activity.preferences.editor.commit();
    }
}
