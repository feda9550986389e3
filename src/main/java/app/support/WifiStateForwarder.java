/*
 * Receives a network-state broadcast and re-sends it inside the app as a local "Wifi changed"
 * broadcast that carries only whether Wi-Fi is connected.
 */
package app.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Tells the app's screens, as "Wifi changed" with IS_CONNECTED, when the Wi-Fi connection changes.
 */
public final class WifiStateForwarder extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        // A missing network-info extra counts as not connected.
        Intent changed = new Intent("Wifi changed").putExtra("IS_CONNECTED", info != null && info.isConnected());
        LocalBroadcastManager.getInstance(context).sendBroadcast(changed);
    }
}
