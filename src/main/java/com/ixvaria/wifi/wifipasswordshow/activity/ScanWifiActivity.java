/*
 * Lists nearby Wi-Fi networks: a receiver registered for SCAN_RESULTS_AVAILABLE_ACTION passes each
 * broadcast to ScanResultsReceiver, then showResults rebuilds the adapter's WifiItem rows from
 * scanResults. The adapter is built with onWifiItemSelected as its listener. That method shows a
 * loaded interstitial first and parks the item in pendingItem until onResume opens
 * WifiScanItemDetailActivity with it. scanWifi only asks WifiManager for a scan; the rows change
 * only when the results broadcast arrives.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import compat.BaseActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixvaria.wifi.wifipasswordshow.R;
import com.ixvaria.wifi.wifipasswordshow.utils.AppOpenManager;

import java.util.ArrayList;
import java.util.List;

import app.handlers.ScanItemClickListener;
import app.handlers.ScanResultCallback;
import app.handlers.ScanResultsReceiver;
import app.support.AdPreferences;
import butterknife.ButterKnife;
import model.WifiItem;

/**
 * Scans for Wi-Fi networks and lists one row per network; a row opens its details.
 */
public class ScanWifiActivity extends BaseActivity {
    public RecyclerView mWifiList;
    public AdView mAdBanner;
    /**
     * This is the source list for showResults; this class itself only reads it.
     */
    public List<ScanResult> scanResults = new ArrayList<>();
    public int resultCount;
    public WifiManager wifiManager;
    public InterstitialAd mInterstitialAd;
    public WifiListAdapter adapter;
    /**
     * The network waiting behind a showing interstitial; it is non-null only between the ad's show
     * and the next onResume.
     */
    public WifiItem pendingItem;
    public BroadcastReceiver resultsReceiver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_wifi);
        ButterKnife.bind(this);
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        adapter = new WifiListAdapter(this::onWifiItemSelected);
        mWifiList.setLayoutManager(new LinearLayoutManager(this));
        mWifiList.setAdapter(adapter);
        final ScanResultsReceiver scanResultsReceiver = new ScanResultsReceiver(this);
        // The wrapper fixes the order: ScanResultsReceiver handles the broadcast before
        // showResults reads scanResults.
        resultsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                scanResultsReceiver.onReceive(context, intent);
                showResults();
            }
        };
        // It is unregistered in onDestroy; the two calls must stay paired or the receiver outlives
        // the activity.
        registerReceiver(resultsReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // The banner stays hidden unless an ad loads, so a failed or skipped load leaves no empty
        // space.
        mAdBanner.setVisibility(View.GONE);
        AdPreferences adManager = AdPreferences.getInstance(this);
        if (adManager.shouldShowAds()) {
            mAdBanner.loadAd(new AdRequest.Builder().build());
            mAdBanner.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mAdBanner.setVisibility(View.VISIBLE);
                }
            });
            InterstitialAd.load(this, getString(R.string.txt_interstitial_ad_unit_id), new AdRequest.Builder().build(), new ScanResultCallback(this));
        }
    }

    @Override
    public final void onDestroy() {
        unregisterReceiver(resultsReceiver);
        super.onDestroy();
    }

    public final void scanWifi() {
        wifiManager.startScan();
    }

    public final void showResults() {
        // Clearing first makes each broadcast replace the rows, so repeated scans do not add
        // duplicates.
        adapter.items.clear();
        for (ScanResult result : scanResults) {
            WifiItem item = new WifiItem();
            item.ssid = result.SSID;
            item.bssid = result.BSSID;
            item.capabilities = result.capabilities;
            item.frequency = result.frequency;
            item.level = result.level;
            // centerFreq0, centerFreq1 and channelWidth exist from API 23; on older devices those
            // fields keep the WifiItem defaults.
            if (Build.VERSION.SDK_INT >= 23) {
                item.centerFreq0 = result.centerFreq0;
                item.centerFreq1 = result.centerFreq1;
                item.channelWidth = result.channelWidth;
            }
            adapter.items.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    /** Opens the network's details, after the interstitial when one is loaded. */
    public final void onWifiItemSelected(WifiItem item) {
        if (mInterstitialAd != null) {
            pendingItem = item;
            // The flag is set before show and cleared in onResume after the detail screen opens.
            AppOpenManager.getInstance().interstitialShowing = true;
            mInterstitialAd.show(this);
        } else {
            openDetail(item);
        }
    }

    public final void openDetail(WifiItem item) {
        startActivity(new Intent(this, WifiScanItemDetailActivity.class).putExtra("WIFI_ITEM", item));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Returning from the interstitial resumes this activity, and that is when the parked item
        // is opened.
        if (pendingItem != null) {
            openDetail(pendingItem);
            pendingItem = null;
            AppOpenManager.getInstance().interstitialShowing = false;
        }
    }

    public interface WifiItemListener {
        void onWifiItemSelected(WifiItem item);
    }

    /**
     * A plain adapter over items; callers change the list directly and must notify the adapter
     * themselves, as showResults does.
     */
    public static final class WifiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<WifiItem> items = new ArrayList<>();
        public final WifiItemListener listener;

        public WifiListAdapter(WifiItemListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wifi_scan_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            WifiItem item = items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.txt_ssid)).setText(item.ssid);
            ((TextView) holder.itemView.findViewById(R.id.txt_level)).setText(item.level + " dBm");
            // A new listener on each bind keeps a recycled row pointing at the item now shown in
            // it.
            holder.itemView.setOnClickListener(new ScanItemClickListener(this, item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
