/*
 * Shows router default credentials in a RecyclerView, one row per RouterPasswordItem with brand,
 * model, user name and password. setItems replaces the whole list and redraws every row. A tap on
 * a row sends that row's item through RouterPasswordClickListener to the listener given to the
 * constructor.
 */
package wifi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvaria.wifi.wifipasswordshow.R;

import app.handlers.RouterPasswordListener;

import router.RouterPasswordItem;

import java.util.ArrayList;
import java.util.List;

public final class RouterPasswordAdapter extends RecyclerView.Adapter {
    /**
     * Raw list holding only RouterPasswordItem objects; onBindViewHolder casts each element.
     */
    public ArrayList items = new ArrayList();
    /**
     * The constructor stores a RouterPasswordListener here, so that type must implement
     * OnItemClickListener; clicks call it without a null check.
     */
    public RouterPasswordAdapter.OnItemClickListener listener;

    public final void setItems(List<RouterPasswordItem> itemList) {
        // Clearing before adding makes setItems a full replacement; an empty list leaves the
        // adapter with zero rows.
        items.clear();
        items.addAll(itemList);
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.router_password_item, parent, false);
        return new RouterPasswordViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RouterPasswordViewHolder passwordViewHolder = (RouterPasswordViewHolder) holder;
        RouterPasswordItem itemPassword = (RouterPasswordItem) items.get(position);

        passwordViewHolder.brandView.setText(itemPassword.brand);
        passwordViewHolder.modelView.setText(itemPassword.model);
        passwordViewHolder.userNameView.setText(itemPassword.userName);
        passwordViewHolder.passwordView.setText(itemPassword.password);

        passwordViewHolder.itemView.setOnClickListener(new RouterPasswordClickListener(this, itemPassword));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public RouterPasswordAdapter(RouterPasswordListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the RouterPasswordItem of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(RouterPasswordItem item);
    }

    public final class RouterPasswordViewHolder extends RecyclerView.ViewHolder {
        public TextView brandView;
        public TextView modelView;
        public TextView userNameView;
        public TextView passwordView;

        public RouterPasswordViewHolder(View view) {
            super(view);
            // These IDs must exist in the router_password_item layout, or the fields stay null and
            // setText in binding throws.
            brandView = (TextView) view.findViewById(R.id.txt_brand_name);
            modelView = (TextView) view.findViewById(R.id.txt_model);
            passwordView = (TextView) view.findViewById(R.id.txt_password);
            userNameView = (TextView) view.findViewById(R.id.txt_user_name);
        }
    }
}
