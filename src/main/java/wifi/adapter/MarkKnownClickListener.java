/*
 * Toggles a device between known and unknown when its status icon is tapped. It then shows a toast
 * naming the new state, refreshes that row in the activity's adapter and saves the device through
 * the activity's database helper. Finally it reloads the stored users into mVendorsByMac.
 */
package wifi.adapter;

import android.view.View;
import android.widget.Toast;

import com.ixvaria.wifi.wifipasswordshow.R;
import com.ixvaria.wifi.wifipasswordshow.activity.WhoUseMyWifiActivity;

import device.Device;

public final class MarkKnownClickListener implements View.OnClickListener {

    public final UserAdapter adapter;
    public final  Device device;
    public final int position;

    public MarkKnownClickListener(UserAdapter userAdapter, Device device, int i) {
        this.adapter = userAdapter;
        this.device = device;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        UserAdapter adapter = this.adapter;
        Device device = this.device;
        int position = this.position;

        UserAdapter.UserActionListener listener = adapter.listener;
        WhoUseMyWifiActivity activityWho = (WhoUseMyWifiActivity) listener;

        // 在已知(1)与未知(0)之间切换
        device.knownState = Math.abs(device.knownState - 1);
        Toast.makeText(activityWho,
                activityWho.getString(device.knownState == 1 ? R.string.txt_marked_device_known : R.string.txt_marked_device_unknown), Toast.LENGTH_SHORT).show();

        UserAdapter adapterUser = activityWho.mAdapter;
        // The position is checked against the current list size so a list that has shrunk is not
        // indexed out of range.
        if (position < adapterUser.items.size()) {
            adapterUser.items.set(position, device);
            adapterUser.notifyItemChanged(position);
        }
        activityWho.mDbHelper.saveUser(device);
        activityWho.mVendorsByMac = activityWho.mDbHelper.loadUsers();
    }
}
