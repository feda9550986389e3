/*
 * Drives a real first and second launch from the splash screen. The first run shows the consent
 * form, an ad, the language picker and then the main menu. The second launch reuses the same
 * driver, so the state stored by the first run carries over and the closed ad leads straight to
 * the main menu.
 */
package com.ixvaria.wifi.wifipasswordshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvaria.wifi.wifipasswordshow.activity.LanguageActivity;
import com.ixvaria.wifi.wifipasswordshow.activity.MainActivity;
import com.ixvaria.wifi.wifipasswordshow.activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        driver.reset();
    }

    /** First open: consent form, splash ad, language picker; a later open goes to the main menu. */
    @Test
    public void firstOpenReachesLanguagePickerAndLaterOpenTheMainMenu() {
        driver.start(SplashActivity.class);
        driver.pass(500);
        driver.tap("Consent");
        driver.pass(6500);
        assertEquals("AdActivity", driver.top().getClass().getSimpleName());
        driver.tap("Close");
        driver.pass(200);
        assertTrue(driver.top() instanceof LanguageActivity);
        driver.tap("Done");
        driver.pass(200);
        assertTrue(driver.top() instanceof MainActivity);

        // closeAll is used here rather than reset, so stored preferences survive; the second
        // launch is expected to skip the picker because the first run already finished it.
        driver.closeAll();
        AppDriver second = driver;
        second.start(SplashActivity.class);
        second.pass(6500);
        assertEquals("AdActivity", second.top().getClass().getSimpleName());
        second.tap("Close");
        assertTrue(second.top() instanceof MainActivity);
    }
}
