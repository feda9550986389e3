/*
 * Lists devices found on the network, one row each showing IP, name, icon, MAC and time. The row
 * whose IP matches routerIp is drawn as the router, with a prefixed name, a router default icon
 * and no status icon. Every other row shows a known or unknown status icon. Tapping a row opens
 * the detail dialog through DeviceDetailClickListener. Tapping the status icon toggles the known
 * state through MarkKnownClickListener unless knownState is 2.
 */
package wifi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvaria.wifi.wifipasswordshow.R;

import device.Device;

import java.util.ArrayList;

public final class UserAdapter extends RecyclerView.Adapter {
    /**
     * Set from the parent in onCreateViewHolder and used for Glide and color lookups in
     * onBindViewHolder, so binding relies on a holder having been created first.
     */
    public Context context;
    public final UserActionListener listener;

    /**
     * Raw list holding only Device objects, filled and updated from outside, as
     * MarkKnownClickListener does.
     */
    public ArrayList items = new ArrayList();
    public String routerIp = "192.168.0.1";

    public UserAdapter(UserActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        this.context = context;
        View itemView = LayoutInflater.from(context).inflate(R.layout.user_item_layout, viewGroup, false);
        return new UserViewHolder(itemView);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserViewHolder userViewHolder = (UserViewHolder) holder;
        Device device = (Device) items.get(position);

        userViewHolder.ipView.setText(device.ip);

        // compareTo returning 0 is plain string equality, so the router row needs an exact IP
        // match.
        if (!(device.ip.compareTo(routerIp) == 0)) {
            // An empty name falls back to the brand.
            if (!device.name.isEmpty()) {
                userViewHolder.nameView.setText(device.name);
            } else {
                userViewHolder.nameView.setText(device.brand);
            }
            if (device.icon.isEmpty()) {
                // Icons load from the app's asset icon folder by file name; an empty icon uses the
                // default image.
                com.bumptech.glide.Glide.with(context).load(Uri.parse("file:///android_asset/icon/ic_default.png")).into(userViewHolder.iconView);
            } else {
                com.bumptech.glide.Glide.with(context).load(Uri.parse("file:///android_asset/icon/" + device.icon)).into(userViewHolder.iconView);
            }
            userViewHolder.statusView.setVisibility(View.VISIBLE);
            // Both 1 and 2 count as known here, while 0 is unknown.
            if (device.knownState >= 1) {
                userViewHolder.statusView.setImageResource(R.drawable.ic_protected);
                // The tint is applied only on API 23 and above; older devices show the untinted
                // drawable.
                if (Build.VERSION.SDK_INT >= 23) {
                    userViewHolder.statusView.setColorFilter(ContextCompat.getColor(context, R.color.color_known));
                }
            } else {
                userViewHolder.statusView.setImageResource(R.drawable.ic_warning);
                if (Build.VERSION.SDK_INT >= 23) {
                    userViewHolder.statusView.setColorFilter(ContextCompat.getColor(context, R.color.color_unknown));
                }
            }
        } else {
            if (!device.name.isEmpty()) {
                userViewHolder.nameView.setText("Your Router: " + device.name);
            } else {
                userViewHolder.nameView.setText("Your Router: " + device.brand);
            }
            userViewHolder.statusView.setVisibility(View.GONE);

            if (device.icon.isEmpty()) {
                com.bumptech.glide.Glide.with(context).load(Uri.parse("file:///android_asset/icon/ic_router_default.png")).into(userViewHolder.iconView);
            } else {
                com.bumptech.glide.Glide.with(context).load(Uri.parse("file:///android_asset/icon/" + device.icon)).into(userViewHolder.iconView);
            }
        }
        userViewHolder.macView.setText("MAC: " + device.mac + " | Time: " + device.time);
        userViewHolder.container.setOnClickListener(new DeviceDetailClickListener(this, device, position));
        // A state of 2 leaves the status icon without a click listener, so it cannot be toggled;
        // setting null also clears any listener left on a recycled view.
        if (device.knownState != 2) {
            userViewHolder.statusView.setOnClickListener(new MarkKnownClickListener(this, device, position));
        } else {
            userViewHolder.statusView.setOnClickListener(null);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public interface UserActionListener {
    }
}
