package app.handlers;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener whose load callback has an empty body, so a loaded ad triggers nothing.
 */
public final class NoOpShowCallback extends AdListener {
    @Override
    public final void onAdLoaded() {
    }
}
