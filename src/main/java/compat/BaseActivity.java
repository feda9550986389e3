package compat;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import java.util.Locale;

import app.support.LocaleHelper;

/** A screen in the language chosen in the picker or in settings (ST_LANGUAGE, first two letters), else the device's. */
public class BaseActivity extends AppCompatActivity {
    @Override
    public void attachBaseContext(Context base) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(base);
        String language = preferences.getString("ST_LANGUAGE", "");
        if (!language.isEmpty() && language.length() > 2) {
            language = language.substring(0, 2);
        } else {
            language = Locale.getDefault().getLanguage();
        }
        super.attachBaseContext(LocaleHelper.setLocale(base, language));
    }
}
