package com.ixvaria.wifi.wifipasswordshow.activity;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.TextView;

import compat.BaseActivity;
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
public class WhoUseMyWifiActivity extends BaseActivity implements UserAdapter.UserActionListener, DialogSetDeviceName.DeviceNameListener {
    public int mDeviceCount;
    public CustomFab mDiscover;
    public UserAdapter mAdapter;
    public WifiDatabase mDbHelper;
    public HashMap<String, VendorInfo> mVendorsByMac = new HashMap<>();
    public TextView mWifiName;
    public TextView mRouterIp;
    public WifiChangedReceiver wifiChangedReceiver;
    public Thread mSweep;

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
        loadWifiInfo();
        mDiscover.setOnClickListener(v -> startScan());
        wifiChangedReceiver = new WifiChangedReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(wifiChangedReceiver, new IntentFilter("Wifi changed"));
    }

    /** Back at the front, the rows take what was saved meanwhile, for example a rename on the detail screen. */
    @Override
    public final void onResume() {
        super.onResume();
        mVendorsByMac = mDbHelper.loadUsers();
        for (Object device : mAdapter.items) {
            applySaved((Device) device);
        }
        mAdapter.notifyDataSetChanged();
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

    /** A tap while a sweep runs is ignored, so the list gets one row per device. */
    public final void startScan() {
        if (mSweep != null && mSweep.isAlive()) {
            return;
        }
        mDeviceCount = 0;
        mDiscover.setNotification("");
        mAdapter.items.clear();
        mAdapter.notifyDataSetChanged();
        final DeviceFoundListener foundListener = new DeviceFoundListener(this, System.currentTimeMillis());
        mSweep = new ScanState(this, device -> {
            foundListener.onDeviceFound(device);
            runOnUiThread(() -> addDevice(device));
        }).start();
    }

    /** Shows a found device with its MAC's vendor as brand, and what is saved for its MAC. */
    public final void addDevice(Device device) {
        device.brand = mDbHelper.vendorFor(device.mac);
        applySaved(device);
        mAdapter.items.add(device);
        mAdapter.notifyItemInserted(mAdapter.items.size() - 1);
    }

    /** Gives the device the name, icon and known state saved for its MAC; a saved brand wins. */
    public final void applySaved(Device device) {
        VendorInfo saved = mVendorsByMac.get(device.mac);
        if (saved != null) {
            device.name = saved.display == null ? "" : saved.display;
            device.icon = saved.icon == null ? "" : saved.icon;
            device.knownState = saved.favorite;
            if (saved.brand != null && !saved.brand.isEmpty()) {
                device.brand = saved.brand;
            }
        }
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
