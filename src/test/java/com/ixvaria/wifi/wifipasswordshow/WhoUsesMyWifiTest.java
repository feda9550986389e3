package com.ixvaria.wifi.wifipasswordshow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvaria.wifi.wifipasswordshow.activity.DeviceDetailActivity;
import com.ixvaria.wifi.wifipasswordshow.activity.NetworkInfoActivity;
import com.ixvaria.wifi.wifipasswordshow.activity.PingActivity;
import com.ixvaria.wifi.wifipasswordshow.activity.WakeOnLanActivity;
import com.ixvaria.wifi.wifipasswordshow.activity.WhoUseMyWifiActivity;
import com.ixvaria.wifi.wifipasswordshow.ui.DialogSetDeviceName;

import org.junit.Test;

import app.support.WifiDatabase;
import device.Device;
import java.util.List;
import vendor.VendorInfo;
import org.robolectric.shadows.ShadowNetworkInfo;
import scan.ScanState;

public class WhoUsesMyWifiTest extends AppTestBase {
    /** A scan over the loopback /30, tapped again mid-sweep, lists both hosts once, the router first, named by their MAC's vendor. */
    @Test
    public void scanListsDevicesOfTheSubnet() {
        WhoUseMyWifiActivity activity = driver.start(WhoUseMyWifiActivity.class);
        activity.mDiscover.performClick();
        // The first click already started a sweep; scan() clicks again and lets it finish, so a
        // count of 2 also proves the second tap adds no duplicate rows.
        scan(activity);
        assertEquals(2, activity.mAdapter.getItemCount());
        // The discover button's badge carries the device count as text.
        assertEquals("2", activity.mDiscover.getNotification());
        // Index 1 is the non-router host, because the router is listed first.
        assertEquals("00:03:93:00:00:02", ((Device) activity.mAdapter.items.get(1)).mac);
        List<String> texts = AppDriver.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Your Router: Raspberry Pi Foundation") && texts.contains("Apple, Inc."));
    }

    /** Marking a device known survives leaving and reopening the screen. */
    @Test
    public void knownStateSurvivesReopen() {
        WhoUseMyWifiActivity activity = scanned();
        // Tapping the status icon of an unknown device marks it known (state 1).
        row(activity, 1).findViewById(R.id.img_device_status).performClick();
        activity.finish();
        driver.settle();
        // A fresh activity with a fresh scan can only show state 1 if the mark was read back from
        // the saved records.
        WhoUseMyWifiActivity again = scanned();
        assertEquals(1, ((Device) again.mAdapter.items.get(1)).knownState);
    }

    /** A row rebound to a device saved as fixed (state 2) loses the toggle it had while unknown. */
    @Test
    public void fixedDeviceCannotBeToggled() {
        WhoUseMyWifiActivity activity = scanned();
        Device device = (Device) activity.mAdapter.items.get(1);
        device.knownState = 2;
        // The state is written to the database rather than only to the in-memory row, so the later
        // rebind reads 2.
        WifiDatabase.instance.saveUser(device);
        // Opening and closing another screen takes the list away from the foreground and back; the
        // test uses this round trip to get the row rebound from the saved record.
        driver.start(NetworkInfoActivity.class).finish();
        driver.settle();
        activity.findViewById(R.id.rc_users).measure(0, 0);
        row(activity, 1).findViewById(R.id.img_device_status).performClick();
        // The click must leave the fixed state untouched; with the toggle still live it would
        // change.
        assertEquals(2, device.knownState);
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

    WhoUseMyWifiActivity scanned() {
        return scan(driver.start(WhoUseMyWifiActivity.class));
    }

    /**
     * Clicks discover, advances the driver clock 3000 ms so the sweep completes, then measures the
     * list so its rows are laid out as children.
     */
    WhoUseMyWifiActivity scan(WhoUseMyWifiActivity activity) {
        activity.mDiscover.performClick();
        driver.pass(3000);
        activity.findViewById(R.id.rc_users).measure(0, 0);
        return activity;
    }

    /**
     * Returns the laid-out child at the given position; it only finds rows after the list has been
     * measured.
     */
    ViewGroup row(WhoUseMyWifiActivity activity, int index) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.rc_users)).getChildAt(index);
    }

    /** The sheet's ping, detail and wake actions open their screens for the tapped device. */
    @Test
    public void sheetActionsOpenTheirScreens() {
        WhoUseMyWifiActivity activity = scanned();
        String[] actions = {"Ping", "Detail", "Wake on LAN"};
        for (String action : actions) {
            // Each pass reopens the sheet, because choosing an action closes it.
            row(activity, 1).findViewById(R.id.container).performClick();
            driver.settle();
            // The sheet is the fragment tagged DETAIL and must show the tapped device's MAC before
            // any action is chosen.
            assertTrue(AppDriver.texts(activity.getSupportFragmentManager().findFragmentByTag("DETAIL").getView()).contains("MAC address: 00:03:93:00:00:02"));
            driver.tap(action);
            android.app.Activity top = driver.top();
            if (top instanceof PingActivity) {
                assertEquals("127.0.0.2", ((PingActivity) top).ipInput.getText().toString());
            } else if (top instanceof DeviceDetailActivity) {
                assertEquals("00:03:93:00:00:02", ((DeviceDetailActivity) top).device.mac);
            } else {
                assertEquals("127.0.0.2", ((WakeOnLanActivity) top).pingTarget);
            }
            top.finish();
            driver.settle();
            // Closing the opened screen must return to this same list activity.
            assertEquals(activity, driver.top());
        }
    }

    /** Renaming from the sheet updates the row and the database. */
    @Test
    public void renameFromSheetUpdatesRowAndDatabase() {
        WhoUseMyWifiActivity activity = scanned();
        row(activity, 1).findViewById(R.id.container).performClick();
        driver.settle();
        driver.tap("Edit info");
        // The edit dialog is found by its fragment tag DEVICE.
        DialogSetDeviceName dialog = (DialogSetDeviceName) activity.getSupportFragmentManager().findFragmentByTag("DEVICE");
        dialog.mDeviceName.setText("Laptop");
        driver.tap("OK");
        activity.findViewById(R.id.rc_users).measure(0, 0);
        assertEquals("Laptop", ((TextView) row(activity, 1).findViewById(R.id.txt_user_name)).getText().toString());
        // Saved records are keyed by MAC, and the new name is stored as display.
        assertEquals("Laptop", WifiDatabase.instance.loadUsers().get("00:03:93:00:00:02").display);
    }

    /** The detail screen copies the vendor as brand; a rename there shows on the list after back and survives a known tap. */
    @Test
    public void renameOnDetailShowsOnList() {
        WhoUseMyWifiActivity activity = scanned();
        row(activity, 1).findViewById(R.id.container).performClick();
        driver.settle();
        driver.tap("Detail");
        DeviceDetailActivity detail = (DeviceDetailActivity) driver.top();
        driver.tap("Copy brand");
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy brand puts the vendor found for the MAC on the clipboard, not a user name.
        assertEquals("Apple, Inc.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        detail.mUserName.performClick();
        driver.settle();
        ((DialogSetDeviceName) detail.getSupportFragmentManager().findFragmentByTag("SET_NAME")).mDeviceName.setText("Laptop");
        driver.tap("OK");
        detail.finish();
        driver.settle();
        activity.findViewById(R.id.rc_users).measure(0, 0);
        assertEquals("Laptop", ((TextView) row(activity, 1).findViewById(R.id.txt_user_name)).getText().toString());
        // The known tap re-saves the device, and the asserts show it keeps the name: display stays
        // Laptop and favorite becomes 1.
        row(activity, 1).findViewById(R.id.img_device_status).performClick();
        VendorInfo saved = WifiDatabase.instance.loadUsers().get("00:03:93:00:00:02");
        assertEquals("Laptop", saved.display);
        assertEquals(1, saved.favorite);
    }

    /** A Wi-Fi change reloads the router address on the list and the details on the network screen. */
    @Test
    public void wifiChangeReloadsBothScreens() {
        WhoUseMyWifiActivity list = driver.start(WhoUseMyWifiActivity.class);
        NetworkInfoActivity info = driver.start(NetworkInfoActivity.class);
        assertTrue(info.infoView.getText().toString().contains("Gateway: 127.0.0.1"));
        DhcpInfo dhcp = wifiManager.getDhcpInfo();
        // Stored low byte first, 0x0200007F reads as 7F.00.00.02, that is 127.0.0.2.
        dhcp.gateway = 0x0200007F;
        shadowOf(wifiManager).setDhcpInfo(dhcp);
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 1, 0, true, NetworkInfo.State.CONNECTED);
        // One network-state broadcast must reach both running screens; neither is restarted.
        driver.app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, connected));
        driver.settle();
        assertEquals("127.0.0.2", list.mRouterIp.getText().toString());
        assertTrue(info.infoView.getText().toString().contains("Gateway: 127.0.0.2"));
    }
}
