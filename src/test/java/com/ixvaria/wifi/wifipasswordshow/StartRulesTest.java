package com.ixvaria.wifi.wifipasswordshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ixvaria.wifi.wifipasswordshow.activity.LanguageActivity;
import com.ixvaria.wifi.wifipasswordshow.activity.MainActivity;
import com.ixvaria.wifi.wifipasswordshow.activity.SplashActivity;
import com.ixvaria.wifi.wifipasswordshow.utils.AppOpenManager;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

public class StartRulesTest extends AppTestBase {
    /** A consent request that fails (no connection) still goes on to the language picker. */
    @Test
    public void consentFailureStillGoesOn() {
        ConnectivityManager cm = (ConnectivityManager) driver.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        driver.start(SplashActivity.class);
        driver.pass(6000);
        assertTrue(driver.top().getClass().getSimpleName(), driver.top() instanceof LanguageActivity || driver.top().getClass().getSimpleName().equals("AdActivity"));
    }

    /** A tap on the splash icon turns ads off: no ad, straight on after the first poll. */
    @Test
    public void adsOffGoesStraightOn() {
        SplashActivity splash = driver.start(SplashActivity.class);
        splash.iconView.performClick();
        driver.pass(500);
        driver.tap("Consent");
        driver.pass(5500);
        assertTrue(driver.top() instanceof LanguageActivity);
        assertTrue(!driver.screens.contains("AdActivity"));
    }

    /** Back from the background, the return-to-app ad shows over the main menu, after the HUD, with only the high or only the medium slot loaded; not over the splash. */
    @Test
    public void returnToAppAdSlots() {
        PreferenceManager.getDefaultSharedPreferences(driver.app).edit().putBoolean("IS_FIRST_OPEN", false).commit();
        AppOpenManager manager = AppOpenManager.getInstance();
        for (int slot = 0; slot < 2; slot++) {
            driver.start(MainActivity.class);
            manager.appOpenAd = null;
            manager.resumeHighAd = slot == 0 ? new AppOpenAd() : null;
            manager.resumeMediumAd = slot == 1 ? new AppOpenAd() : null;
            driver.backgroundAndBack();
            assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Welcome Back!"));
            driver.pass(1000);
            assertEquals("AdActivity", driver.top().getClass().getSimpleName());
            driver.tap("Close");
            assertTrue(driver.top() instanceof MainActivity);
            assertEquals(null, manager.resumeHighAd);
            driver.closeAll();
        }
        driver.start(SplashActivity.class);
        manager.resumeHighAd = new AppOpenAd();
        driver.backgroundAndBack();
        driver.pass(1000);
        assertTrue(!driver.top().getClass().getSimpleName().equals("AdActivity"));
    }
}
