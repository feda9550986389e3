package app.handlers;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener whose close callback does nothing when the ad is closed.
 */
public final class NoOpDismissCallback extends AdListener {
    @Override
    public final void onAdClosed() {
    }
}
