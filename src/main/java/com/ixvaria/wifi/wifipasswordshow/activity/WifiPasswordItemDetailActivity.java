/*
 * Shows a saved Wi-Fi network's name and password, read from the parcelable "WIFI_ITEM" intent
 * extra, and lets the user copy the name, the password or the whole item, or share the item as
 * plain text. All four click targets reach onClick through listeners attached by the view binding,
 * and onClick dispatches on view id. The UI language is fixed in attachBaseContext from a stored
 * preference before any view exists. Ads load only when adManager.shouldShowAds() is true. A
 * non-null interstitial turns back navigation into a two-step flow: onBackPressed shows the ad and
 * sets pendingBack, and onResume then performs the real back.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.ixvaria.wifi.wifipasswordshow.R;
import com.ixvaria.wifi.wifipasswordshow.utils.AppOpenManager;

import com.google.android.gms.ads.AdRequest;

import compat.BaseActivity;

import app.handlers.ShowLayoutCallback;
import app.handlers.WifiPasswordItemCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import model.WifiPasswordItem;

import app.support.AdPreferences;
import app.support.LocaleHelper;

import java.util.Locale;

public class WifiPasswordItemDetailActivity extends BaseActivity
{

    @BindView(R.id.txt_wifi_name)
    public TextView mWifiName;
    @BindView(R.id.txt_wifi_password)
    public TextView mWifiPassword;
    /**
     * Stays null when the extra is missing or unreadable, and onClick then does nothing.
     */
    public WifiPasswordItem wifiItem;
    /**
     * Nothing in this class assigns it, so while it stays null the back button navigates at once.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;
    /**
     * Set only when back navigation is deferred behind an interstitial, and consumed by the next
     * onResume.
     */
    public boolean pendingBack;
    public AdPreferences adManager;

    @Override
    public final void attachBaseContext(Context base) {
        // Runs before onCreate, so the preference is read through the incoming base context rather
        // than this activity.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(base);
        String lang = preferences.getString("ST_LANGUAGE","");
        // Only a stored value longer than two characters overrides the device language
        if (lang.isEmpty() || lang.length() <= 2){
            lang = Locale.getDefault().getLanguage();
        }else{
            // For example, a stored "pt_BR" becomes "pt", while a stored "de" falls back to the
            // device language.
            lang = lang.substring(0, 2);
        }
        super.attachBaseContext(LocaleHelper.setLocale(base, lang));
    }



    @Override
    public final void onBackPressed() {
        // pendingBack must be set before show, because the activity resumes after the ad closes
        // and onResume uses the flag to finish navigating.
        if (interstitialAd != null) {
            pendingBack = true;
            // Shared flag on the AppOpenManager singleton; it stays true until onResume clears it.
            AppOpenManager.getInstance().interstitialShowing = true;
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.txt_copy_wifi_name,R.id.txt_copy_wifi_password,R.id.btn_copy,R.id.btn_share})
    public void onClick(View view)
    {
        // Every case that needs the clipboard reads the same instance, so it is fetched once
        // before the dispatch.
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        // With no item read from the intent there is nothing to copy or share.
        if (wifiItem == null) {
            return;
        }
        switch (view.getId())
        {
            case R.id.btn_copy:
                // Copies the item's whole toString form, whereas the two text targets below copy a
                // single field.
                clipboard.setPrimaryClip(ClipData.newPlainText("label", wifiItem.toString()));
                Toast.makeText(this,"Copied to clipboard",Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_share:
                if (wifiItem != null)
                {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT,wifiItem.toString());
                    sendIntent.setType("text/plain");
                    // Wrapping the send intent in a chooser makes the system offer a list of apps
                    // instead of using a default target.
                    Intent shareIntent = Intent.createChooser(sendIntent, "choose one");
                    startActivity(shareIntent);
                }
                break;
            case R.id.txt_copy_wifi_name:
                clipboard.setPrimaryClip(ClipData.newPlainText("label",wifiItem.name));
                Toast.makeText(this,"Copied to clipboard",Toast.LENGTH_SHORT).show();
                break;
            case R.id.txt_copy_wifi_password:
                clipboard.setPrimaryClip(ClipData.newPlainText("label",wifiItem.password));
                Toast.makeText(this,"Copied to clipboard",Toast.LENGTH_SHORT).show();
                break;

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_password_item_detail);
        // Must follow setContentView, because binding looks up views in the layout that was just
        // inflated.
        ButterKnife.bind(this);
        adManager = AdPreferences.getInstance(this);
        // A missing bundle or extra throws a NullPointerException, which is caught here; the text
        // views then keep their layout defaults.
        try {
            wifiItem = getIntent().getExtras().getParcelable("WIFI_ITEM");
            mWifiName.setText(wifiItem.name);
            mWifiPassword.setText(wifiItem.password);
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
        adView = (AdView) findViewById(R.id.adView);
        // Hidden from the start, so with ads turned off the banner never takes up space.
        adView.setVisibility(View.GONE);
        if (adManager.shouldShowAds()) {
            adView.loadAd(new AdRequest(new AdRequest.Builder()));
            adView.setAdListener(new ShowLayoutCallback(this));
        }
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adManager = AdPreferences.getInstance(this);
        // The load result goes to WifiPasswordItemCallback, and the same shouldShowAds check gates
        // both the banner and the interstitial.
        if (adManager.shouldShowAds())
            InterstitialAd.load(this, getString(R.string.txt_interstitial_ad_unit_id), adRequest, new WifiPasswordItemCallback(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Finish the back navigation that was deferred while the interstitial was shown
        if (pendingBack) {
            // The flag is cleared first, so a later resume for any other reason does not trigger
            // another back navigation.
            pendingBack = false;
            AppOpenManager.getInstance().interstitialShowing = false;
            // Calls the superclass directly, skipping this class's override, so the interstitial
            // is not shown a second time.
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar Up arrow goes through onBackPressed, so it gets the same interstitial
        // handling as the system back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
