/*
 * Opens the current network's gateway over plain HTTP in a full-screen WebView with JavaScript
 * turned on.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import compat.BaseActivity;

import app.support.IpUtils;

/**
 * The router's admin page: http://<gateway>.
 */
public class RouterAdminActivity extends BaseActivity {
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        // A plain WebViewClient keeps links and redirects inside this WebView instead of handing
        // them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        webView.loadUrl("http://" + IpUtils.intToIp(wifiManager.getDhcpInfo().gateway));
    }
}
