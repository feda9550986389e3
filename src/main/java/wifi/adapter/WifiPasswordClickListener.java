/*
 * Passes the WifiPasswordItem captured at bind time to the adapter's listener when its row is
 * tapped.
 */
package wifi.adapter;

import android.view.View;

import data.PasswordItemListener;
import model.WifiPasswordItem;

public final class WifiPasswordClickListener implements View.OnClickListener {

    public final WifiPasswordAdapter adapter;
    public final WifiPasswordItem item;

    public WifiPasswordClickListener(WifiPasswordAdapter wifiPasswordAdapter, WifiPasswordItem item) {
        this.adapter =wifiPasswordAdapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        WifiPasswordAdapter adapter = this.adapter;
        WifiPasswordItem item = this.item;

        // The listener is read at click time and not null-checked, so the adapter must hold one
        // whenever a row can be tapped.
        PasswordItemListener wifiListPresenter = adapter.listener;
        wifiListPresenter.onPasswordItemClick(item);
    }
}
