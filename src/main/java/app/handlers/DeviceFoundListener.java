/*
 * Counts devices as a network scan reports them. Each found device raises the activity's counter,
 * then a task posted to the UI thread shows the new count.
 */
package app.handlers;

import android.util.Log;

import com.ixvaria.wifi.wifipasswordshow.activity.WhoUseMyWifiActivity;

public final class DeviceFoundListener implements scan.ScanState.ScanListener {
    public final WhoUseMyWifiActivity activity;

    public DeviceFoundListener(WhoUseMyWifiActivity whoUseMyWifiActivity, long startTime) {
        this.activity = whoUseMyWifiActivity;
    }

    @Override
    public final void onDeviceFound(device.Device device) {
        this.activity.mDeviceCount = this.activity.mDeviceCount + 1;
        // View updates must happen on the UI thread, while this callback may arrive on a scan
        // thread.
        this.activity.runOnUiThread(new UpdateDeviceCountTask(this));
        Log.d("HAHA", "Found :" + device.ip);
    }
}
