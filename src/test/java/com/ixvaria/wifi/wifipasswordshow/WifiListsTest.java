/*
 * Covers the saved-password and scanned-network lists and their detail screens. Saved networks are
 * added through the shadow Wi-Fi manager, while scan results are set on it and announced by a
 * results-available broadcast. Detail screens are reached by tapping a list entry, or started
 * directly with a WIFI_ITEM extra, and their copy buttons are checked against the clipboard.
 */
package com.ixvaria.wifi.wifipasswordshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.view.ViewGroup;

import com.ixvaria.wifi.wifipasswordshow.activity.ScanWifiActivity;
import com.ixvaria.wifi.wifipasswordshow.activity.WifiPasswordActivity;
import com.ixvaria.wifi.wifipasswordshow.activity.WifiPasswordItemDetailActivity;
import com.ixvaria.wifi.wifipasswordshow.activity.WifiScanItemDetailActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import model.WifiPasswordItem;

public class WifiListsTest extends AppTestBase {
    /**
     * Builds a WPA2 scan result on 2437 MHz; only SSID, BSSID and signal level vary between calls.
     */
    static ScanResult result(String ssid, String bssid, int level) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.BSSID = bssid;
        r.capabilities = "[WPA2-PSK-CCMP]";
        r.frequency = 2437;
        r.level = level;
        return r;
    }

    /** Saved networks are listed with their passwords and open their detail; so are scanned networks. */
    @Test
    public void savedAndScannedNetworksListAndOpen() {
        // Both permissions are granted before the saved list opens.
        shadowOf(driver.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);
        // SSIDs and keys are given in quotes, as WifiConfiguration holds them, while the screens
        // show them bare, e.g. "\"secret1\"" shows as Password: secret1.
        for (String[] n : new String[][]{{"\"Home\"", "\"secret1\""}, {"\"Office\"", "\"secret2\""}}) {
            WifiConfiguration config = new WifiConfiguration();
            config.SSID = n[0];
            config.preSharedKey = n[1];
            wifiManager.addNetwork(config);
        }
        driver.start(WifiPasswordActivity.class);
        String texts = AppDriver.texts(driver.top().getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("Home") && texts.contains("Password: secret1") && texts.contains("Password: secret2"));
        driver.tap("Office");
        WifiPasswordItemDetailActivity detail = (WifiPasswordItemDetailActivity) driver.top();
        assertEquals("secret2", detail.mWifiPassword.getText().toString());

        ScanWifiActivity scan = driver.start(ScanWifiActivity.class);
        // Results are set before the broadcast, since the screen reads them when the broadcast
        // arrives.
        shadowOf(wifiManager).setScanResults(Arrays.asList(result("Cafe", "00:11:22:33:44:55", -40), result("Library", "00:11:22:33:44:66", -70)));
        driver.tap("Scan");
        driver.app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        driver.settle();
        assertEquals(2, scan.adapter.getItemCount());
        driver.tap("Library");
        WifiScanItemDetailActivity scanDetail = (WifiScanItemDetailActivity) driver.top();
        assertEquals("00:11:22:33:44:66", scanDetail.mBSSID.getText().toString());
        assertEquals("-70", scanDetail.mLevel.getText().toString());
        // The built result sets no operator, and the detail screen shows the literal text null.
        assertEquals("null", scanDetail.mOperator.getText().toString());
    }

    /** A scan that finds nothing leaves the list empty. */
    @Test
    public void emptyScanLeavesListEmpty() {
        ScanWifiActivity scan = driver.start(ScanWifiActivity.class);
        // No Scan tap here: the broadcast alone makes the screen reload from the set results.
        shadowOf(wifiManager).setScanResults(Collections.emptyList());
        driver.app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        driver.settle();
        assertEquals(0, scan.adapter.getItemCount());
    }

    /** Copy name, copy password and copy all put their texts on the clipboard. */
    @Test
    public void passwordDetailCopies() {
        driver.start(WifiPasswordItemDetailActivity.class, new Intent(driver.app, WifiPasswordItemDetailActivity.class)
                .putExtra("WIFI_ITEM", new WifiPasswordItem("Home", "secret1")));
        ClipboardManager clipboard = (ClipboardManager) driver.app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each pair is a button label and the exact clipboard text it should leave; Copy all joins
        // both fields with a newline.
        String[][] cases = {{"Copy name", "Home"}, {"Copy password", "secret1"}, {"Copy all", "Wifi name: Home\nPassword: secret1"}};
        for (String[] c : cases) {
            driver.tap(c[0]);
            assertEquals(c[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
    }
}
