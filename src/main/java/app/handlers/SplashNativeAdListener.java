package app.handlers;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ixvaria.wifi.wifipasswordshow.WuApplication;

/**
 * Hands the native ad loaded on the splash screen to the language screen.
 */
public final class SplashNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        WuApplication.instance.helper.nativeAd.setValue(ad);
    }
}
