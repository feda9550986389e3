package presenter;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.ixvaria.wifi.wifipasswordshow.activity.WifiPasswordActivity;

import java.util.ArrayList;
import java.util.List;

import data.PasswordItemListener;
import model.WifiPasswordItem;

/**
 * Reads the device's saved networks and their passwords, and opens the one tapped.
 */
public class WifiListPresenter implements PasswordItemListener {
    public final WifiPasswordActivity activity;

    public WifiListPresenter(WifiPasswordActivity activity) {
        this.activity = activity;
    }

    public List<WifiPasswordItem> loadSavedNetworks() {
        List<WifiPasswordItem> items = new ArrayList<>();
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> networks = wifiManager.getConfiguredNetworks();
        if (networks != null) {
            for (WifiConfiguration network : networks) {
                items.add(new WifiPasswordItem(unquote(network.SSID), unquote(network.preSharedKey)));
            }
        }
        return items;
    }

    static String unquote(String value) {
        if (value == null) {
            return "";
        }
        return value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"") ? value.substring(1, value.length() - 1) : value;
    }

    @Override
    public void onPasswordItemClick(WifiPasswordItem item) {
        activity.openDetail(item);
    }
}
