/*
 * When a native ad arrives, this builds its view from the medium native layout and fills in the
 * headline, body and call-to-action text. It then puts that view into the device detail screen's
 * frameLayout, replacing whatever was there.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixvaria.wifi.wifipasswordshow.R;
import com.ixvaria.wifi.wifipasswordshow.activity.DeviceDetailActivity;

/**
 * Shows the device screen's native ad in its placeholder.
 */
public final class DeviceDetailNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final DeviceDetailActivity activity;

    public DeviceDetailNativeAdListener(DeviceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.native_admob_medium_layout, null);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        // The asset views are registered with the NativeAdView before setNativeAd, which binds the
        // ad to the views registered at that moment.
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getBodyView()).setText(ad.getBody());
        ((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
        adView.setNativeAd(ad);
        // Clearing first means a later load replaces the shown ad instead of stacking on top of
        // it.
        activity.frameLayout.removeAllViews();
        activity.frameLayout.addView(adView);
    }
}
