package com.ixvaria.wifi.wifipasswordshow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.DhcpInfo;

import com.ixvaria.wifi.wifipasswordshow.activity.WhoUseMyWifiActivity;

import org.junit.Test;

import device.Device;
import scan.ScanState;

public class WhoUsesMyWifiTest extends AppTestBase {
    /** A scan over the loopback /30 lists both hosts, the router first, and the badge agrees. */
    @Test
    public void scanListsDevicesOfTheSubnet() {
        WhoUseMyWifiActivity activity = driver.start(WhoUseMyWifiActivity.class);
        activity.mDiscover.performClick();
        driver.pass(3000);
        assertEquals(2, activity.mAdapter.getItemCount());
        assertEquals("2", activity.mDiscover.getNotification());
        assertEquals("aa:bb:cc:00:00:02", ((Device) activity.mAdapter.items.get(1)).mac);
        assertTrue(AppDriver.texts(activity.getWindow().getDecorView()).contains("Your Router: "));
    }

    /** Marking a device known survives leaving and reopening the screen. */
    @Test
    public void knownStateSurvivesReopen() {
        WhoUseMyWifiActivity activity = driver.start(WhoUseMyWifiActivity.class);
        activity.mDiscover.performClick();
        driver.pass(3000);
        activity.findViewById(R.id.rc_users).measure(0, 0);
        ((android.view.ViewGroup) activity.findViewById(R.id.rc_users)).getChildAt(1).findViewById(R.id.img_device_status).performClick();
        activity.finish();
        driver.settle();
        WhoUseMyWifiActivity again = driver.start(WhoUseMyWifiActivity.class);
        again.mDiscover.performClick();
        driver.pass(3000);
        assertEquals(1, ((Device) again.mAdapter.items.get(1)).knownState);
    }

    /** The sweep covers exactly the hosts of the subnet DhcpInfo gives. */
    @Test
    public void sweepCoversTheSubnet() {
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0A02A8C0; // 192.168.2.10
        dhcp.netmask = 0xF8FFFFFF; // /29
        assertArrayEquals(new int[]{0xC0A80209, 0xC0A8020A, 0xC0A8020B, 0xC0A8020C, 0xC0A8020D, 0xC0A8020E}, ScanState.subnet(dhcp));
        assertEquals(0, ScanState.subnet(new DhcpInfo()).length);
    }
}
