/*
 * Lazily builds one shared wrapper over the default shared preferences and reads two ad-related
 * flags from it.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdPreferences {

    public static AdPreferences instance;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public AdPreferences(Context context) {
        prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
        editor = prefs.edit();
    }

    public static AdPreferences getInstance(Context context) {
        // The first caller's context builds the instance, and later contexts are ignored.
        if (instance == null) {
            instance = new AdPreferences(context);
        }
        return instance;
    }

    public final boolean isRated() {
        return prefs.getBoolean("IS_RATED", false);
    }

    public final boolean shouldShowAds() {
        // Defaults to true when the key was never written, so ads show until false is stored.
        return prefs.getBoolean("IS_SHOW_ADS", true);
    }

}
