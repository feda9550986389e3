package app.support;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holds the native ad loaded on the splash screen for the language screen; null when it failed.
 */
public final class NativeAdHolder {
    public final MutableLiveData<NativeAd> nativeAd = new MutableLiveData<>();
}
