// Stand-in for the Google Mobile Ads SDK (not served by any registry): the native ad loader; a served native ad carries texts made from its request.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        final Builder b = builder;
        AdActivity.load(b.context, b.adUnitId, () -> {
            CharSequence app = b.context.getApplicationInfo().loadLabel(b.context.getPackageManager());
            b.nativeListener.onNativeAdLoaded(new NativeAd(app + " ad", "Ad unit " + b.adUnitId, "Open",
                    b.context.getPackageName()));
            if (b.adListener != null) {
                b.adListener.onAdLoaded();
            }
        }, null, b.adListener);
    }

    public static class Builder {
        final Context context;
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
