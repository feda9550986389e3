/*
 * Opens a device detail dialog when a device row is tapped. The adapter that binds the row
 * supplies the device and its list position. These are passed to the dialog as arguments under the
 * keys DEVICE and POSITION, and the dialog is shown through the host activity's fragment manager
 * with the tag DETAIL.
 */
package wifi.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixvaria.wifi.wifipasswordshow.activity.WhoUseMyWifiActivity;
import com.ixvaria.wifi.wifipasswordshow.ui.DialogDeviceDetail;

import device.Device;

public final class DeviceDetailClickListener implements View.OnClickListener {

    public final UserAdapter adapter;

    public final Device device;

    public final int position;

    public DeviceDetailClickListener(UserAdapter userAdapter, Device device, int position) {
        this.adapter = userAdapter;
        this.device = device;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        UserAdapter adapter = this.adapter;
        Device device = this.device;
        int position = this.position;

        // The adapter's listener must be the WhoUseMyWifiActivity instance, or this cast throws
        // ClassCastException.
        FragmentActivity activity = (WhoUseMyWifiActivity) adapter.listener;

        DialogDeviceDetail dialogDeviceDetails = new DialogDeviceDetail();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DEVICE", device);
        bundle.putInt("POSITION", position);
        dialogDeviceDetails.setArguments(bundle);
        dialogDeviceDetails.show(activity.getSupportFragmentManager(), "DETAIL");
    }
}
