/*
 * Holds the views of one device row, looked up once per inflated view so UserAdapter can bind
 * without searching the layout again.
 */
package wifi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvaria.wifi.wifipasswordshow.R;

public final class UserViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public TextView ipView;
    public TextView macView;
    public TextView nameView;
    public ImageView statusView;
    /**
     * The clickable row area that opens device details, separate from the status icon, which has
     * its own click handler.
     */
    public View container;

    public UserViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        nameView = (TextView) itemView.findViewById(R.id.txt_user_name);
        ipView = (TextView) itemView.findViewById(R.id.txt_user_ip);
        macView = (TextView) itemView.findViewById(R.id.txt_user_mac);
        iconView = (ImageView) itemView.findViewById(R.id.img_user_icon);
        statusView = (ImageView) itemView.findViewById(R.id.img_device_status);
    }
}
