/*
 * Checks the router default-password list and the dialog each row opens. It covers copying and
 * sharing the credentials, and opening the router admin page in a WebView at the DHCP gateway
 * address.
 */
package com.ixvaria.wifi.wifipasswordshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.ixvaria.wifi.wifipasswordshow.activity.RouterAdminActivity;
import com.ixvaria.wifi.wifipasswordshow.activity.RouterPasswordActivity;

import org.junit.Test;

public class RouterTest extends AppTestBase {
    /** The shipped rows are listed; a tap opens the dialog; copy keeps it open; go-to-admin loads http://<gateway>. */
    @Test
    public void routerPasswordsDialogAndAdminPage() {
        RouterPasswordActivity activity = driver.start(RouterPasswordActivity.class);
        // Ten rows are expected from the data shipped with the app.
        assertEquals(10, activity.adapter.getItemCount());
        driver.tap("3Com");
        String texts = AppDriver.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("Brand: 3Com") && texts.contains("Model: OfficeConnect"));
        ClipboardManager clipboard = (ClipboardManager) driver.app.getSystemService(Context.CLIPBOARD_SERVICE);
        driver.tap("Copy user name");
        // "Copy user name" copies only the user name, not the whole entry.
        assertEquals("admin", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        driver.tap("Share");
        // Share starts a chooser; the text to share sits in the wrapped send intent under
        // EXTRA_INTENT.
        Intent chooser = driver.outside.get(driver.outside.size() - 1);
        assertEquals("Brand: 3Com\nModel: OfficeConnect\nUser name: admin\nPassword: admin",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // The row is tapped again to reopen its dialog before going to the admin page.
        driver.tap("3Com");
        driver.tap("Go to admin page");
        RouterAdminActivity admin = (RouterAdminActivity) driver.top();
        assertEquals("http://127.0.0.1", shadowOf(admin.webView).getLastLoadedUrl());
    }
}
