/*
 * Observes a native ad value and renders it into the language screen's ad container. A non-null ad
 * makes the container visible and registers each asset view from the ad layout with the
 * NativeAdView. It then fills those views from the ad, attaches the ad, and makes the ad view the
 * container's only child. A null ad hides the container instead. Each optional asset is filled in
 * its own try block, so a missing or wrongly typed view skips only that asset.
 */
package app.handlers;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixvaria.wifi.wifipasswordshow.R;
import com.ixvaria.wifi.wifipasswordshow.activity.LanguageActivity;
import com.ixvaria.wifi.wifipasswordshow.utils.CustomRatingBar;

/**
 * Holds the activity whose container shows the ad and one inflated ad view, which is filled again
 * on every change.
 */
public final class NativeAdBinder implements androidx.lifecycle.Observer {
    public final LanguageActivity activity;
    public final NativeAdView adView;

    public NativeAdBinder(LanguageActivity activity, NativeAdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public final void onChanged(Object obj) {
        final LanguageActivity activity = this.activity;
        final NativeAdView adView = this.adView;
        // The value is cast without a type check, so the observed data may carry only a NativeAd
        // or null.
        NativeAd nativeAd = (NativeAd) obj;

        if (nativeAd != null) {
            activity.layoutAdNative.setVisibility(View.VISIBLE);

            // Get references to the UI components of the native ad
            MediaView mediaView = adView.findViewById(R.id.ad_media);
            // findViewById returns null for an id the layout lacks; that null is registered as is,
            // and the matching block below then skips the asset or throws into its catch.
            View headlineView = adView.findViewById(R.id.ad_headline);
            View bodyView = adView.findViewById(R.id.ad_body);
            View callToActionView = adView.findViewById(R.id.ad_call_to_action);
            View iconView = adView.findViewById(R.id.ad_app_icon);
            View priceView = adView.findViewById(R.id.ad_price);
            View ratingBar = adView.findViewById(R.id.ad_stars);
            View storeView = adView.findViewById(R.id.ad_store);
            View advertiserView = adView.findViewById(R.id.ad_advertiser);

            // Set the media view.
            adView.setMediaView(mediaView);

            // Set other assets
            adView.setHeadlineView(headlineView);
            adView.setBodyView(bodyView);
            adView.setCallToActionView(callToActionView);
            adView.setIconView(iconView);
            adView.setPriceView(priceView);
            adView.setStarRatingView(ratingBar);
            adView.setStoreView(storeView);
            adView.setAdvertiserView(advertiserView);

            // Populate the UI with ad data
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

            try {
                if (nativeAd.getBody() == null) {
                    // Body and call-to-action use INVISIBLE rather than GONE, so their layout
                    // space is kept when the ad has no text for them.
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (nativeAd.getIcon() == null) {
                    // Icon, price, store, rating and advertiser use GONE, which collapses the view
                    // when the asset is absent.
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (nativeAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.GONE);
                } else {
                    // With this null check, a layout without a price view leaves the price unset
                    // instead of throwing; store and rating follow the same pattern.
                    if (adView.getPriceView() != null) {
                        adView.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (nativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.GONE);
                } else {
                    if (adView.getStoreView() != null) {
                        adView.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (nativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.GONE);
                } else {
                    if (adView.getStarRatingView() != null) {
                        ((CustomRatingBar) adView.getStarRatingView()).setStars(nativeAd.getStarRating().floatValue());
                        adView.getStarRatingView().setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (nativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.GONE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            adView.setNativeAd(nativeAd);

            // Add the ad view to the layout
            activity.layoutAdNative.removeAllViews();
            activity.layoutAdNative.addView(adView);
        } else {
            // Only visibility changes here; any earlier ad view stays inside the hidden container.
            activity.layoutAdNative.setVisibility(View.GONE);
        }
    }
}
