/*
 * Click handler for one row of the scan list. It passes its bound wifi item to the adapter's
 * listener, which is read at click time, so a listener set after binding is still used.
 */
package app.handlers;

import android.view.View;

import com.ixvaria.wifi.wifipasswordshow.activity.ScanWifiActivity;

public final class ScanItemClickListener implements View.OnClickListener {
    public final ScanWifiActivity.WifiListAdapter holder;
    public final model.WifiItem item;

    public ScanItemClickListener(ScanWifiActivity.WifiListAdapter wifiListAdapter, model.WifiItem wifiItem) {
        this.holder = wifiListAdapter;
        this.item = wifiItem;
    }

    @Override
    public final void onClick(View view) {
        this.holder.listener.onWifiItemSelected(this.item);
    }
}
