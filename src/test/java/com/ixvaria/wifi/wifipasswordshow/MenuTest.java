/*
 * Covers the language picker, the main menu and the screens it opens. It also checks the
 * interstitial shown before the chosen screen, the back-press rate prompt and the update check on
 * the published version. State is read back from the default SharedPreferences and from fields on
 * MainActivity. driver.outside collects the intents sent out of the app, such as the store link.
 */
package com.ixvaria.wifi.wifipasswordshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.preference.PreferenceManager;

import com.ixvaria.wifi.wifipasswordshow.activity.LanguageActivity;
import com.ixvaria.wifi.wifipasswordshow.activity.MainActivity;
import com.ixvaria.wifi.wifipasswordshow.activity.PingActivity;
import com.ixvaria.wifi.wifipasswordshow.activity.SettingsActivity;
import com.ixvaria.wifi.wifipasswordshow.activity.WhoUseMyWifiActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MenuTest extends AppTestBase {
    /** A picked language is stored, the main menu and the screens it opens run in its locale. */
    @Test
    public void pickLanguageThenOpenAnEntry() {
        driver.start(LanguageActivity.class);
        driver.tap("Français");
        driver.tap("Done");
        MainActivity main = (MainActivity) driver.top();
        // The picked language is stored as a language and country code, and IS_FIRST_OPEN is set
        // to false so later launches skip the picker.
        assertEquals("fr_FR", PreferenceManager.getDefaultSharedPreferences(driver.app).getString("ST_LANGUAGE", null));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(driver.app).getBoolean("IS_FIRST_OPEN", true));
        assertEquals("fr", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        driver.tap("Settings");
        assertTrue(driver.top() instanceof SettingsActivity);
        // Settings is finished and the queue settled so that the main menu is on top again before
        // Ping is tapped.
        driver.top().finish();
        driver.settle();
        driver.tap("Ping");
        assertTrue(driver.top() instanceof PingActivity);
        assertEquals("fr", driver.top().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /** Done with no pick stores an empty code. */
    @Test
    public void noPickStoresEmptyCode() {
        driver.start(LanguageActivity.class);
        driver.tap("Done");
        // Passing null as the default proves that a value was written; the value written is the
        // empty string.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(driver.app).getString("ST_LANGUAGE", null));
    }

    /** With an interstitial loaded, the ad comes first and the chosen screen opens when it is closed. */
    @Test
    public void adFirstThenPendingScreen() {
        // This overrides the base setup, which turns ads off.
        PreferenceManager.getDefaultSharedPreferences(driver.app).edit().putBoolean("IS_SHOW_ADS", true).commit();
        MainActivity main = driver.start(MainActivity.class);
        driver.pass(300);
        assertTrue(main.interstitialAd != null && main.bannerAdView.isShown());
        // The ad must appear first; the chosen screen is held back until the ad is closed.
        driver.tap("Who uses my WiFi");
        assertEquals("AdActivity", driver.top().getClass().getSimpleName());
        driver.tap("Close");
        assertTrue(driver.top() instanceof WhoUseMyWifiActivity);
    }

    /** Unrated: the first three back presses offer the rate dialog, never twice at once; the fourth leaves. */
    @Test
    public void backShowsRateDialogThreeTimes() {
        MainActivity main = driver.start(MainActivity.class);
        // Two presses in a row: the second must not stack another rate dialog, so exactly one
        // fragment remains.
        main.onBackPressed();
        main.onBackPressed();
        driver.settle();
        assertTrue(main.rateDialog.isShowing);
        assertEquals(1, main.getSupportFragmentManager().getFragments().size());
        main.rateDialog.dismiss();
        driver.settle();
        // The third press offers the dialog again and the activity stays open.
        main.onBackPressed();
        driver.settle();
        assertTrue(main.rateDialog.isShowing);
        assertFalse(main.isFinishing());
        main.rateDialog.dismiss();
        driver.settle();
        // The fourth press exits, because the three offers are used up.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Rating stores IS_RATED and opens the store; once rated, back leaves at once. */
    @Test
    public void ratingOpensStoreAndBackLeaves() {
        MainActivity main = driver.start(MainActivity.class);
        // One press brings up the rate dialog, which holds the Rate button tapped next.
        main.onBackPressed();
        driver.settle();
        driver.tap("Rate");
        assertTrue(main.adHelper.isRated());
        // The store link is the first intent recorded as leaving the app.
        assertEquals("market://details?id=com.ixvaria.wifi.wifipasswordshow", driver.outside.get(0).getDataString());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Only a published version newer than 1.5.08 asks to update. */
    @Test
    public void updateCheckComparesVersions() {
        MainActivity main = driver.start(MainActivity.class);
        // VersionCheckTask is an inner class, so it is built against this activity and shows its
        // dialog there.
        MainActivity.VersionCheckTask task = main.new VersionCheckTask();
        // A null result, an older version and the same version 1.5.08 must not raise a dialog;
        // before may be null if no dialog was ever created.
        task.onPostExecute(null);
        task.onPostExecute("1.5.07");
        task.onPostExecute("1.5.08");
        driver.settle();
        Dialog before = ShadowDialog.getLatestDialog();
        assertTrue(before == null || !before.isShowing());
        task.onPostExecute("1.6.00");
        driver.settle();
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Update new version!"));
        // Here doInBackground returns null, which the cases above show is treated as no update.
        assertEquals(null, task.doInBackground());
    }
}
