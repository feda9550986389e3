/*
 * On each broadcast it receives, copies the wifi manager's current scan results and their count
 * into the scan activity. A SecurityException, such as one raised for a missing location
 * permission, is printed and leaves both fields unchanged.
 */
package app.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixvaria.wifi.wifipasswordshow.activity.ScanWifiActivity;

public final class ScanResultsReceiver extends BroadcastReceiver {
    public final ScanWifiActivity activity;

    public ScanResultsReceiver(ScanWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            this.activity.scanResults = this.activity.wifiManager.getScanResults();
            // The count is set after the list, so a throw from getScanResults never leaves a count
            // that does not match the list.
            this.activity.resultCount = this.activity.scanResults.size();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
