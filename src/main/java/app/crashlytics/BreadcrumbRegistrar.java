/*
 * Handles a breadcrumb registration request only by writing a debug message, and only when debug
 * logging is enabled for the Crashlytics tag.
 */
package app.crashlytics;

import android.util.Log;

public final class BreadcrumbRegistrar implements BreadcrumbHandler {

    @Override
    public final void registerHandler(BreadcrumbEvent breadcrumbEvent) {
        String tag = "FirebaseCrashlytics";
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Could not register handler for breadcrumbs events.", null);
        }
    }
}
