/*
 * Lists saved Wi-Fi networks with their name and password in a RecyclerView. The list is public
 * and filled from outside. Each bound row gets a WifiPasswordClickListener that passes its item to
 * the presenter given to the constructor.
 */
package wifi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvaria.wifi.wifipasswordshow.R;

import data.PasswordItemListener;
import model.WifiPasswordItem;

import presenter.WifiListPresenter;

import java.util.ArrayList;

public final class WifiPasswordAdapter extends RecyclerView.Adapter {

    /**
     * Raw list holding only WifiPasswordItem objects, which binding casts each element to; callers
     * that change it must notify the adapter themselves, since no setter here does so.
     */
    public ArrayList items = new ArrayList();
    public PasswordItemListener listener;

    /**
     * The presenter is stored as a PasswordItemListener, so WifiListPresenter must implement that
     * interface.
     */
    public WifiPasswordAdapter(WifiListPresenter presenter) {
        this.listener =  presenter;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewTypes) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wifi_password_item, viewGroup, false);
        return new WifiPasswordViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WifiPasswordAdapter.WifiPasswordViewHolder wifiPasswordViewHolder = (WifiPasswordAdapter.WifiPasswordViewHolder) viewHolder;
        WifiPasswordItem passwordItem = (WifiPasswordItem) this.items.get(position);

        // Only the password line gets a fixed prefix; the name is shown as stored.
        wifiPasswordViewHolder.passwordView.setText("Password: " + passwordItem.password);
        wifiPasswordViewHolder.nameView.setText(passwordItem.name);

        wifiPasswordViewHolder.itemView.setOnClickListener(new WifiPasswordClickListener(this, passwordItem));
    }


    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class WifiPasswordViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView passwordView;

        public WifiPasswordViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txt_wifi_name);
            passwordView = itemView.findViewById(R.id.txt_wifi_password);
        }
    }
}
