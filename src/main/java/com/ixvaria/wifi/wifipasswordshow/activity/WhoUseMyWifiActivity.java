package com.ixvaria.wifi.wifipasswordshow.activity;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvaria.wifi.wifipasswordshow.R;
import com.ixvaria.wifi.wifipasswordshow.ui.CustomFab;
import com.ixvaria.wifi.wifipasswordshow.ui.DialogSetDeviceName;

import java.util.HashMap;

import app.handlers.DeviceFoundListener;
import app.handlers.WifiChangedReceiver;
import app.support.IpUtils;
import app.support.WifiDatabase;
import device.Device;
import scan.ScanState;
import vendor.VendorInfo;
import wifi.adapter.UserAdapter;

/**
 * Who uses my wifi: the current Wi-Fi and the devices a scan finds on it, with what the user saved
 * for each.
 */
public class WhoUseMyWifiActivity extends AppCompatActivity implements UserAdapter.UserActionListener, DialogSetDeviceName.DeviceNameListener {
    public int mDeviceCount;
    public CustomFab mDiscover;
    public UserAdapter mAdapter;
    public WifiDatabase mDbHelper;
    public HashMap<String, VendorInfo> mVendorsByMac = new HashMap<>();
    public TextView mWifiName;
    public TextView mRouterIp;
    public WifiChangedReceiver wifiChangedReceiver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_who_use_my_wifi);
        mWifiName = findViewById(R.id.txt_wifi_name);
        mRouterIp = findViewById(R.id.txt_router_ip);
        mDiscover = findViewById(R.id.fab_discover);
        RecyclerView users = findViewById(R.id.rc_users);
        mAdapter = new UserAdapter(this);
        users.setLayoutManager(new LinearLayoutManager(this));
        users.setAdapter(mAdapter);
        if (WifiDatabase.instance == null) {
            WifiDatabase.instance = new WifiDatabase(this);
        }
        mDbHelper = WifiDatabase.instance;
        mVendorsByMac = mDbHelper.loadUsers();
        loadWifiInfo();
        mDiscover.setOnClickListener(v -> startScan());
        wifiChangedReceiver = new WifiChangedReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(wifiChangedReceiver, new IntentFilter("Wifi changed"));
    }

    @Override
    public final void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(wifiChangedReceiver);
        super.onDestroy();
    }

    /** Shows the current Wi-Fi's name and gateway; the gateway is the router row. */
    public final void loadWifiInfo() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        mWifiName.setText(wifiManager.getConnectionInfo().getSSID());
        mAdapter.routerIp = IpUtils.intToIp(wifiManager.getDhcpInfo().gateway);
        mRouterIp.setText(mAdapter.routerIp);
        mAdapter.notifyDataSetChanged();
    }

    public final void startScan() {
        mDeviceCount = 0;
        mDiscover.setNotification("");
        mAdapter.items.clear();
        mAdapter.notifyDataSetChanged();
        final DeviceFoundListener foundListener = new DeviceFoundListener(this, System.currentTimeMillis());
        new ScanState(this, device -> {
            foundListener.onDeviceFound(device);
            runOnUiThread(() -> addDevice(device));
        }).start();
    }

    /** Shows a found device with the name, icon and known state saved for its MAC. */
    public final void addDevice(Device device) {
        VendorInfo saved = mVendorsByMac.get(device.mac);
        if (saved != null) {
            device.name = saved.display == null ? "" : saved.display;
            device.icon = saved.icon == null ? "" : saved.icon;
            device.knownState = saved.favorite;
            if (saved.brand != null && !saved.brand.isEmpty()) {
                device.brand = saved.brand;
            }
        }
        mAdapter.items.add(device);
        mAdapter.notifyItemInserted(mAdapter.items.size() - 1);
    }

    @Override
    public final void onDeviceSelected(int position, Device device) {
        if (position < mAdapter.items.size()) {
            mAdapter.items.set(position, device);
            mAdapter.notifyItemChanged(position);
        }
        mDbHelper.saveUser(device);
        mVendorsByMac = mDbHelper.loadUsers();
    }
}
