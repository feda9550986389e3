/*
 * Saves the chosen language in the default shared preferences and returns a context whose
 * resources use that language. On API 24 and above, it sets the process-wide default locale list
 * and builds a new configuration context, which callers must use in place of the one they passed.
 * Below API 24, it changes the given context's resources in place and returns that same context.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleHelper {

    public static Context setLocale(Context context, String language) {
        SharedPreferences.Editor editor =
                androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(
                "Language.Helper.Selected.Language",
                language);
        // apply writes in the background, so the locale change below does not wait for the save.
        editor.apply();
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The whole string is taken as the language code, e.g. "en", with no region split out.
            locale = new Locale(language);
            // A fresh Configuration carries only the fields set below, and
            // createConfigurationContext overrides just those on top of the context's own
            // configuration.
            Configuration configuration = new Configuration();
            LocaleList list = new LocaleList(locale);
            LocaleList.setDefault(list);
            // Layout direction follows the locale, so a right-to-left language such as "ar" flips
            // the layout.
            configuration.setLayoutDirection(locale);
            configuration.setLocales(list);
            return context.createConfigurationContext(configuration);
        } else {
            locale = new Locale(language);
            Locale.setDefault(locale);
            Resources resources = context.getResources();
            Configuration configuration = new Configuration();
            configuration.locale = locale;
            resources.
                    updateConfiguration(
                            configuration, resources.getDisplayMetrics());
            return context;
        }
    }

}
