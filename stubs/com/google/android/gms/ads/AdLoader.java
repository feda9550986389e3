// Stand-in for the Google Mobile Ads SDK (not served by any registry): the native ad loader; a served native ad carries texts made from its request.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * The request is ignored and nothing is fetched; unlike the real AdLoader, the served ad is
     * built from the app label and unit id.
     */
    public void loadAd(AdRequest request) {
        AdActivity.load(builder.context, builder.adUnitId, () -> {
            CharSequence app = builder.context.getApplicationInfo().loadLabel(builder.context.getPackageManager());
            builder.nativeListener.onNativeAdLoaded(new NativeAd(app + " ad", "Ad unit " + builder.adUnitId, "Open",
                    builder.context.getPackageName()));
            if (builder.adListener != null) {
                builder.adListener.onAdLoaded();
            }
        }, null, builder.adListener);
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
