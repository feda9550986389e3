/*
 * Exercises the settings fragment: the theme and language list preferences and the feedback, share
 * and policy entries. The tests read results from the preference summaries, AppCompatDelegate and
 * the intents recorded by the shadow application. open() is the entry point for each test and
 * returns the fragment hosted in R.id.settings.
 */
package com.ixvaria.wifi.wifipasswordshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.ixvaria.wifi.wifipasswordshow.activity.PolicyActivity;
import com.ixvaria.wifi.wifipasswordshow.activity.SettingsActivity;
import com.ixvaria.wifi.wifipasswordshow.activity.SplashActivity;

import org.junit.Test;

public class SettingsTest extends AppTestBase {
    SettingsActivity.SettingsFragment open() {
        SettingsActivity activity = driver.start(SettingsActivity.class);
        return (SettingsActivity.SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    /** Choosing the dark theme shows it as the summary and turns night mode on. */
    @Test
    public void darkThemeFollows() {
        SettingsActivity.SettingsFragment fragment = open();
        ListPreference theme = fragment.findPreference("THEME");
        // The value is set directly rather than by a tap in the list, and the queue is settled
        // before the summary and night mode are read.
        theme.setValue("dark_theme");
        driver.settle();
        assertEquals("Dark", theme.getSummary().toString());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The version title is expected to match the version name 1.5.08.
        assertEquals("Version App: 1.5.08", fragment.findPreference("VERSION_APP").getTitle().toString());
    }

    /** A language change restarts the app from the splash in a cleared task. */
    @Test
    public void languageChangeRestartsFromSplash() {
        SettingsActivity.SettingsFragment fragment = open();
        ((ListPreference) fragment.findPreference("ST_LANGUAGE")).setValue("fr_FR");
        // peek leaves the intent in the queue; only the target and the flags are checked.
        Intent restart = shadowOf(driver.app).peekNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // Exact equality means no flags other than the new-task and clear-task pair are set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
    }

    /** Feedback, share and privacy policy start their intents. */
    @Test
    public void feedbackShareAndPolicy() {
        SettingsActivity.SettingsFragment fragment = open();
        click(fragment, "ST_FEEDBACK");
        // getNextStartedActivity consumes each intent, so every call reads the one started by the
        // click just before. The email is wrapped in a chooser.
        Intent email = shadowOf(driver.app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("[Feedback] Who uses my wifi - Network scanner", email.getStringExtra(Intent.EXTRA_SUBJECT));
        click(fragment, "ST_SHARE");
        Intent share = shadowOf(driver.app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.ixvaria.wifi.wifipasswordshow"));
        click(fragment, "PRIVACY_POLICY");
        // Settling lets PolicyActivity start and come to the top.
        driver.settle();
        assertTrue(driver.top() instanceof PolicyActivity);
    }

    static void click(SettingsActivity.SettingsFragment fragment, String key) {
        Preference preference = fragment.findPreference(key);
        // onPreferenceClick is called directly, which skips the list view that a real tap would
        // need.
        fragment.onPreferenceClick(preference);
    }
}
