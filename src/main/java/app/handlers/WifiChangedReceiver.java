/*
 * Receiver for the who-uses-my-wifi screen. For an intent whose action is the wifi-changed string,
 * it logs the connected flag and asks the activity to reload its wifi details. Any other action is
 * ignored.
 */
package app.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ixvaria.wifi.wifipasswordshow.activity.WhoUseMyWifiActivity;

public final class WifiChangedReceiver extends BroadcastReceiver {
    public final WhoUseMyWifiActivity activity;

    public WifiChangedReceiver(WhoUseMyWifiActivity whoUseMyWifiActivity) {
        this.activity = whoUseMyWifiActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("Wifi changed")) {
            String isConnected = "Wifi conected: ";
            // If the broadcast has no connected extra, it reads as false.
            boolean booleanExtra = intent.getBooleanExtra("IS_CONNECTED", false);
            StringBuilder sb = new StringBuilder(isConnected);
            sb.append(booleanExtra);
            Log.d("HAHA", sb.toString());
            this.activity.loadWifiInfo();
        }
    }
}
