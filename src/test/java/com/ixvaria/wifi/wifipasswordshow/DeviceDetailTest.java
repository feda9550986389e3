/*
 * Exercises the device detail screen, which is opened with a Device passed as the "DEVICE" extra.
 * The tests cover renaming through the DialogSetDeviceName fragment, the copy buttons that fill
 * the clipboard, and the hand-off to the how-to-block guide, whose pages are then stepped through
 * one by one. The rename helpers must run in order: open() first, then renameDialog(), because the
 * dialog only exists after the name field is clicked.
 */
package com.ixvaria.wifi.wifipasswordshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvaria.wifi.wifipasswordshow.activity.DeviceDetailActivity;
import com.ixvaria.wifi.wifipasswordshow.activity.HowToBlockActivity;
import com.ixvaria.wifi.wifipasswordshow.ui.DialogSetDeviceName;

import org.junit.Test;

import butterknife.ButterKnife;

import app.support.WifiDatabase;
import device.Device;
import vendor.VendorInfo;

public class DeviceDetailTest extends AppTestBase {
    /**
     * The MAC given here is the key under which the rename is saved and looked up in WifiDatabase
     * later on.
     */
    DeviceDetailActivity open() {
        Device device = new Device();
        device.ip = "127.0.0.2";
        device.mac = "aa:bb:cc:00:00:02";
        device.brand = "Acme";
        return driver.start(DeviceDetailActivity.class, new Intent(driver.app, DeviceDetailActivity.class).putExtra("DEVICE", device));
    }

    DialogSetDeviceName renameDialog(DeviceDetailActivity activity) {
        // Clicking the name field shows the dialog through a fragment transaction; settle lets
        // that transaction run before the lookup by tag.
        activity.mUserName.performClick();
        driver.settle();
        return (DialogSetDeviceName) activity.getSupportFragmentManager().findFragmentByTag("SET_NAME");
    }

    /** Renaming with a new icon through the dialog shows on the detail screen and lands in the database. */
    @Test
    public void renameWithIconIsShownAndSaved() {
        DeviceDetailActivity activity = open();
        DialogSetDeviceName dialog = renameDialog(activity);
        // The leading and trailing spaces check that the saved name is trimmed to "Kitchen TV".
        dialog.mDeviceName.setText("  Kitchen TV ");
        RecyclerView icons = dialog.mIconList;
        // A RecyclerView creates no item views until it is measured and laid out; the 600 by 600
        // box gives it room for at least six children, so index 5 exists.
        icons.measure(0, 0);
        icons.layout(0, 0, 600, 600);
        icons.getChildAt(5).performClick();
        // Clicking an icon records its file name on the dialog's deviceInfo, which is later
        // compared with what was saved.
        String icon = dialog.deviceInfo.icon;
        assertTrue(icon.endsWith(".png"));
        driver.tap("OK");
        assertEquals("Kitchen TV", activity.mUserName.getText().toString());
        // Saved users are keyed by MAC, so the entry is looked up by the same address that open()
        // gave the device.
        VendorInfo saved = WifiDatabase.instance.loadUsers().get("aa:bb:cc:00:00:02");
        assertEquals("Kitchen TV", saved.display);
        assertEquals(icon, saved.icon);
    }

    /** Blank text keeps the old name. */
    @Test
    public void blankRenameKeepsName() {
        DeviceDetailActivity activity = open();
        // The name is set before the dialog opens, so the blank input has an existing name to
        // keep.
        activity.device.name = "Printer";
        DialogSetDeviceName dialog = renameDialog(activity);
        dialog.mDeviceName.setText("   ");
        driver.tap("OK");
        assertEquals("Printer", activity.device.name);
    }

    /** Unbinding the rename dialog releases its views and the listeners on them. */
    @Test
    public void renameDialogUnbindReleasesViews() {
        DialogSetDeviceName dialog = renameDialog(open());
        View ok = dialog.getView().findViewById(R.id.btn_ok);
        // Binding a second time and unbinding at once clears the bound fields and the click
        // listeners; the OK button was fetched beforehand so it can still be checked.
        ButterKnife.bind(dialog, dialog.getView()).unbind();
        assertNull(dialog.mDeviceName);
        assertFalse(ok.hasOnClickListeners());
    }

    /** Each copy action puts its text on the clipboard; how-to-block passes the router and MAC on. */
    @Test
    public void copyActionsAndHowToBlock() {
        DeviceDetailActivity activity = open();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each row pairs a button label with the exact clipboard text expected; "Copy all" must
        // match the device's toString.
        String[][] cases = {{"Copy IP", "127.0.0.2"}, {"Copy MAC", "aa:bb:cc:00:00:02"}, {"Copy brand", "Acme"},
                {"Copy all", activity.device.toString()}};
        for (String[] c : cases) {
            driver.tap(c[0]);
            assertEquals(c[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
        driver.tap("How to block");
        HowToBlockActivity guide = (HowToBlockActivity) driver.top();
        // The router address is the DHCP gateway from the base setup, not the device's own IP.
        assertEquals("127.0.0.1", guide.routerIp);
        assertEquals("aa:bb:cc:00:00:02", guide.macAddress);
    }

    /** The guide: back dimmed on page 0 and fully shown after next, step texts carry the router address and MAC, next leaves after page 9. */
    @Test
    public void howToBlockGuidePages() {
        HowToBlockActivity guide = driver.start(HowToBlockActivity.class, new Intent(driver.app, HowToBlockActivity.class)
                .putExtra("ROUTER_IP", "127.0.0.1").putExtra("MAC_ADDRESS", "aa:bb:cc:00:00:02"));
        // On page 0 the back control is dimmed to 0.3 alpha.
        assertEquals(0.3f, guide.mBack.getAlpha(), 0.001f);
        // Nine clicks on next move the guide from page 0 to page 9; each one waits 400 ms so the
        // page change can finish.
        for (int page = 0; page < 9; page++) {
            guide.findViewById(R.id.img_next).performClick();
            driver.pass(400);
            String text = AppDriver.texts(guide.getWindow().getDecorView()).toString();
            // Pages 2 and 4 carry the router URL, and page 8 carries the MAC; the other pages are
            // not checked.
            if (guide.currentPage == 2 || guide.currentPage == 4) {
                assertTrue(text, text.contains(" http://127.0.0.1"));
            }
            if (guide.currentPage == 8) {
                assertTrue(text, text.contains("Type Mac Address: aa:bb:cc:00:00:02"));
            }
        }
        assertEquals(9, guide.currentPage);
        assertEquals(1f, guide.mBack.getAlpha(), 0.001f);
        assertEquals(255, guide.mBack.getImageAlpha());
        // A tenth next on the last page finishes the activity instead of moving on.
        guide.findViewById(R.id.img_next).performClick();
        assertTrue(guide.isFinishing());
    }
}
