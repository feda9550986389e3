/*
 * Shared setup for most UI tests: one fresh AppDriver per test, ads switched off in the default
 * preferences, a shadow Wi-Fi DHCP lease and a fake ARP table. Subclasses use the driver and
 * wifiManager fields directly, and tearDownApp resets the driver after every test.
 */
package com.ixvaria.wifi.wifipasswordshow;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import androidx.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** Starts each test with ads off and a loopback Wi-Fi (127.0.0.1/30, gateway 127.0.0.1) whose MACs have shipped vendor prefixes. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public AppDriver driver;
    public WifiManager wifiManager;

    @Before
    public void setUpApp() throws Exception {
        driver = new AppDriver();
        // commit writes synchronously, so the flag is in place before any activity started by a
        // test reads it.
        PreferenceManager.getDefaultSharedPreferences(driver.app).edit().putBoolean("IS_SHOW_ADS", false).commit();
        wifiManager = (WifiManager) driver.app.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = new DhcpInfo();
        // DhcpInfo stores addresses in little-endian byte order: 0x0100007F reads as bytes 7F 00
        // 00 01, which is 127.0.0.1.
        dhcp.ipAddress = 0x0100007F;
        dhcp.gateway = 0x0100007F;
        dhcp.netmask = 0xFCFFFFFF;
        shadowOf(wifiManager).setDhcpInfo(dhcp);
        File arp = File.createTempFile("arp", ".txt");
        arp.deleteOnExit();
        Files.writeString(arp.toPath(), "IP address       HW type     Flags       HW address            Mask     Device\n"
                + "127.0.0.1        0x1         0x2         b8:27:eb:00:00:01     *        lo\n"
                + "127.0.0.2        0x1         0x2         00:03:93:00:00:02     *        lo\n");
        // The table is published through the arp.table system property, which is set again before
        // every test; the temp file itself is only removed when the JVM exits.
        System.setProperty("arp.table", arp.getPath());
    }

    @After
    public void tearDownApp() {
        driver.reset();
    }
}
