package com.ixvaria.wifi.wifipasswordshow.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixvaria.wifi.wifipasswordshow.R;
import com.ixvaria.wifi.wifipasswordshow.ui.DialogSetDeviceName;



import app.handlers.DeviceDetailCallback;
import app.handlers.DeviceDetailNativeAdListener;

import app.support.AdPreferences;
import app.support.LocaleHelper;
import app.support.WifiDatabase;
import app.support.IpUtils;


import device.Device;

import java.util.Locale;


/**
 * Shows one device's IP, MAC, brand, name and icon. It supports copy, share, rename and the block
 * guide, and loads ads when enabled.
 */
public class DeviceDetailActivity extends AppCompatActivity implements DialogSetDeviceName.DeviceNameListener {

    /**
     * The value 0 serves as both MODE_PRIVATE for preferences and Toast.LENGTH_SHORT.
     */
    public static final int DEFAULT_FLAG = 0;
    public Device device;

    public String routerIp;
    public AdPreferences adConfig;

    @BindView(R.id.txt_user_ip)
    public TextView mUserIp;
    @BindView(R.id.txt_user_mac)
    public TextView mUserMac;
    @BindView(R.id.txt_user_brand)
    public TextView mUserBrand;
    @BindView(R.id.txt_user_name)
    public TextView mUserName;
    @BindView(R.id.img_user_icon)
    public ImageView mUserIcon;
    @BindView(R.id.fl_adplaceholder)
    public FrameLayout frameLayout;
    public InterstitialAd interstitialAd;
    public boolean finishAfterAd;

    @Override
    public final void attachBaseContext(Context newBase) {
        SharedPreferences pref = androidx.preference.PreferenceManager.getDefaultSharedPreferences(newBase);
        String language = pref.getString("ST_LANGUAGE", "");
        // Only values longer than two characters are used, cut to two: "en_US" becomes "en". Any
        // other value falls back to the device language.
        if (!language.isEmpty() && language.length() > 2) {
            language = language.substring(0, 2);
        } else {
            language = Locale.getDefault().getLanguage();
        }
        super.attachBaseContext(LocaleHelper.setLocale(newBase, language));
    }

    public final void populateViews() {
        WifiManager wifiManager = (WifiManager) this.getApplicationContext().getSystemService(WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        // The gateway is read again on every call, so routerIp follows the current network.
        routerIp = IpUtils.intToIp(dhcpInfo.gateway);

        mUserIp.setText(device.ip);
        mUserMac.setText(device.mac);
        mUserBrand.setText(device.brand);

        // device.name and device.icon must be non-null. An empty name leaves the current text, and
        // an empty icon uses the default asset.
        if (!device.name.isEmpty()) {
            mUserName.setText(device.name);
        }
        String href;
        if (device.icon.isEmpty()) {
            href = "file:///android_asset/icon/ic_default.png";
            Glide.with(this)
                    .load(Uri.parse(href))
                    .into(mUserIcon);
        } else {
            href = "file:///android_asset/icon/" + device.icon;
            Glide.with(this)
                    .load(Uri.parse(href))
                    .into(mUserIcon);
        }
    }

    @Override
    public final void onDeviceSelected(int position, Device device) {
        this.device = device;
        // The shared database is created on first use, then the renamed device is saved and the
        // views are refreshed.
        if (WifiDatabase.instance == null)
            WifiDatabase.instance = new WifiDatabase(this);
        WifiDatabase.instance.saveUser(device);
        populateViews();
    }

    /**
     * The copy cases break to the clipboard code below, and every other case returns early. Each
     * id here must also be wired in the view binding.
     */
    @OnClick({R.id.txt_user_name, R.id.txt_copy_ip, R.id.txt_copy_mac, R.id.txt_copy_brand, R.id.btn_copy, R.id.btn_share, R.id.btn_how_to_lock})
    public void onClick(View view) {
        String copied = "";
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        switch (view.getId()) {
            case R.id.txt_user_name:
                DialogSetDeviceName dialogSetDeviceName = new DialogSetDeviceName();
                Bundle bundle = new Bundle();
                bundle.putParcelable("DEVICE", device);
                // Position 0, since this screen holds only one device.
                bundle.putInt("POSITION", 0);
                dialogSetDeviceName.setArguments(bundle);
                dialogSetDeviceName.show(getSupportFragmentManager(), "SET_NAME");
                return;
            case R.id.txt_copy_ip:
                copied = device.ip;
                break;
            case R.id.txt_copy_mac:
                copied = device.mac;
                break;
            case R.id.txt_copy_brand:
                copied = device.brand;
                break;
            case R.id.btn_copy:
                copied = device.toString();
                break;
            case R.id.btn_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, device.toString());
                sendIntent.setType("text/plain");
                Intent shareIntent = Intent.createChooser(sendIntent, "choose one");
                startActivity(shareIntent);
                return;
            case R.id.btn_how_to_lock:
                Intent intent = new Intent(this, HowToBlockActivity.class);
                // Both extras feed the guide steps that show the router link and the MAC address.
                intent.putExtra("ROUTER_IP", routerIp);
                intent.putExtra("MAC_ADDRESS", device.mac);
                startActivity(intent);
                return;
            default:
                return;
        }

        ClipData clip = ClipData.newPlainText("label", copied);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Copied to clipboard", DEFAULT_FLAG).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_detail);
        ButterKnife.bind(this);
        // The starting intent must carry a DEVICE extra.
        device = getIntent().getExtras().getParcelable("DEVICE");
        populateViews();
        adConfig = AdPreferences.getInstance(this);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        if (adConfig.shouldShowAds()) {
            DeviceDetailCallback callback = new DeviceDetailCallback(this);
            InterstitialAd.load(this, getString(R.string.txt_interstitial_ad_unit_id), adRequest, callback);
        }
        if (adConfig.shouldShowAds()) {
            String adUnitID = getString(R.string.txt_ad_native_unit_id);
            AdLoader adLoader1 = new AdLoader.Builder(this, adUnitID).forNativeAd(new DeviceDetailNativeAdListener(this)).build();
            adRequest = new AdRequest(new AdRequest.Builder());
            adLoader1.loadAd(adRequest);
        }
    }

    @Override
    public final void onBackPressed() {
        // While an interstitial is held, back shows it first and defers leaving until the screen
        // resumes.
        if (interstitialAd != null) {
            finishAfterAd = true;
            interstitialAd.show(this);
        } else
            super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; go home
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onResume() {
        // The flag is cleared first so the deferred back runs only once. super.onBackPressed skips
        // this class's ad check.
        if (finishAfterAd) {
            finishAfterAd = false;
            super.onBackPressed();
        }
        super.onResume();
    }
}
