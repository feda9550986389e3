package app.handlers;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.ixvaria.wifi.wifipasswordshow.WuApplication;
import com.ixvaria.wifi.wifipasswordshow.activity.SplashActivity;

/**
 * A failed native load leaves null for the language screen, which then hides its ad box.
 */
public final class SplashAdLoader extends AdListener {
    public final SplashActivity activity;

    public SplashAdLoader(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        WuApplication.instance.helper.nativeAd.setValue(null);
    }
}
