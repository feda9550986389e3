/*
 * Runs on the UI thread to show the activity's device count as the discover view's notification
 * and in a short toast. The count is read when this runs, so it may already be higher than when
 * the task was posted.
 */
package app.handlers;

import android.widget.Toast;

import com.ixvaria.wifi.wifipasswordshow.R;

public final class UpdateDeviceCountTask implements Runnable {
    public final DeviceFoundListener outer;

    public UpdateDeviceCountTask(DeviceFoundListener deviceFoundListener) {
        this.outer = deviceFoundListener;
    }

    @Override
    public final void run() {
        this.outer.activity.mDiscover.setNotification("" + this.outer.activity.mDeviceCount);
        Toast.makeText(this.outer.activity, this.outer.activity.getString(R.string.txt_founded) + " " + this.outer.activity.mDeviceCount + " " + this.outer.activity.getString(R.string.txt_devices), 0).show();
    }
}
