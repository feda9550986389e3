package listeners;

import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ixvaria.wifi.wifipasswordshow.ui.DialogSetDeviceName;

/**
 * A tapped icon becomes the device's icon, and the dialog's preview follows.
 */
public final class IconClickListener implements View.OnClickListener {
    public final DialogSetDeviceName.DeviceIconAdapter adapter;
    public final String icon;

    public IconClickListener(DialogSetDeviceName.DeviceIconAdapter adapter, String icon) {
        this.adapter = adapter;
        this.icon = icon;
    }

    @Override
    public final void onClick(View view) {
        DialogSetDeviceName dialog = adapter.getDialog();
        dialog.deviceInfo.icon = icon;
        Glide.with(view.getContext()).load(Uri.parse("file:///android_asset/icon/" + icon)).into(dialog.mDeviceIcon);
    }
}
