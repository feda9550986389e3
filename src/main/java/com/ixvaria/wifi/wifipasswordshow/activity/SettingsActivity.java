/*
 * Hosts the preference screen in a SettingsFragment and applies the saved language before any view
 * is created. When ads are allowed, an interstitial is requested at creation. If one is held in
 * interstitialAd, leaving the screen shows it first, and the next onResume completes the back
 * navigation. The fragment handles clicks on the rate, feedback, share and policy entries. It also
 * handles changes: a language change restarts the app, and a theme change switches the night mode.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.ixvaria.wifi.wifipasswordshow.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.handlers.SettingsCallback;

import app.support.AdPreferences;
import app.support.LocaleHelper;

import dialog.RateDialog;

import java.util.Locale;

public class SettingsActivity extends AppCompatActivity {
    public AdPreferences adConfig;
    public boolean backPending;
    public InterstitialAd interstitialAd;

    @Override
    public final void attachBaseContext(Context newBase) {
        SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(newBase);
        String selectedLang = prefs.getString("ST_LANGUAGE", "");
        String code;
        // The language comes from ST_LANGUAGE. An empty value, or one of two characters or fewer,
        // falls back to the device language. A longer value is cut to its first two characters, so
        // "pt-BR" gives "pt".
        if (selectedLang.isEmpty() || selectedLang.length() <= 2) {
            code = Locale.getDefault().getLanguage();
        } else {
            code = selectedLang.substring(0, 2);
        }
        // Wrapping the base context here, before onCreate, makes every resource lookup in this
        // activity use the chosen locale.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, code));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);

        // replace swaps out whatever fragment is in the container rather than stacking another
        // settings fragment on top.
        getSupportFragmentManager().beginTransaction().replace(R.id.settings, new SettingsFragment()).commit();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        adConfig = AdPreferences.getInstance(this);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        // The interstitial is requested only when AdPreferences allows ads, and the load result
        // goes to SettingsCallback.
        if (adConfig.shouldShowAds()) {
            InterstitialAd.load(this, getString(R.string.txt_interstitial_ad_unit_id), request, new SettingsCallback(this));
        }
    }

    @Override
    public final void onBackPressed() {
        // With an ad in hand, the back press is deferred: backPending records it and the ad covers
        // the screen. Without an ad, the activity closes right away.
        if (interstitialAd != null) {
            backPending = true;

            interstitialAd.show(SettingsActivity.this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Sends the up arrow through onBackPressed so it gets the same ad-then-close handling. Any
        // other item returns false, unhandled.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public final void onResume() {
        // Closing the interstitial resumes this activity, so the deferred back is finished here.
        // Calling super.onBackPressed skips this class's override, so the ad is not shown again.
        // Clearing the flag first stops the back from repeating on later resumes.
        if (backPending) {
            backPending = false;
            super.onBackPressed();
        }
        super.onResume();
    }

    /**
     * Builds the list from R.xml.root_preferences, reacts to clicks on four action entries, and
     * reacts to changes of the language and theme values.
     */
    public static class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            // super.onCreate runs onCreatePreferences, so the lookups below find the inflated
            // entries.
            super.onCreate(savedInstanceState);
            ListPreference dialogPref = (ListPreference) findPreference("THEME");
            // The summary shows the label of the chosen theme rather than its stored value.
            dialogPref.setSummary(dialogPref.getEntry());
            findPreference("ST_RATE").setOnPreferenceClickListener(this);
            findPreference("ST_FEEDBACK").setOnPreferenceClickListener(this);
            findPreference("ST_SHARE").setOnPreferenceClickListener(this);
            findPreference("PRIVACY_POLICY").setOnPreferenceClickListener(this);
            Preference aboutPref = findPreference("VERSION_APP");
            String shownText = "Version App: 1.5.08";
            // The version entry's title is replaced by a fixed string unless it already matches.
            if (!shownText.equals(aboutPref.getTitle())) {
                aboutPref.setTitle(shownText);
            }
        }

        @Override
        public final void onPause() {
            // The change listener is registered only while the fragment is resumed; this call
            // pairs with the register call in onResume.
            getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
            super.onPause();
        }

        @Override
        public final void onResume() {
            super.onResume();
            getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public final boolean onPreferenceClick(Preference preference) {
            switch (preference.getKey()) {
                // The rate click returns false, so default handling still runs. The other action
                // entries return true to mark the click consumed.
                case "ST_RATE":
                    RateDialog rate = new RateDialog();
                    rate.show(getFragmentManager(), "rate");
                    return false;
                case "ST_FEEDBACK":
                    // ACTION_SENDTO with a mailto Uri limits the chooser to mail apps. The subject
                    // is prefilled and the body is left empty.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    Uri data = Uri.parse("mailto: feedback@mail.example");
                    emailIntent.setData(data);
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "[Feedback] Who uses my wifi - Network scanner");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "");

                    startActivity(Intent.createChooser(emailIntent, "Send Email"));
                    return true;
                case "ST_SHARE":
                    // Any exception while building or launching the share chooser is printed and
                    // ignored, and the click still counts as handled.
                    try {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
                        startActivity(Intent.createChooser(share, "Share via"));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return true;
                case "PRIVACY_POLICY":
                    Intent intent = new Intent(getActivity(), PolicyActivity.class);
                    startActivity(intent);
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);
        }

        @Override
        public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            switch (key) {
                case "ST_LANGUAGE": {
                    // A language change restarts the app at SplashActivity in a fresh task. This
                    // clears this and every other activity, so the rebuilt ones that read
                    // ST_LANGUAGE in attachBaseContext apply the new language.
                    Intent intent = new Intent(getActivity(), SplashActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    getActivity().finish();
                    break;
                }
                case "THEME":
                    // The summary is refreshed because the entry label changed along with the
                    // value.
                    ListPreference dialogPref = (ListPreference) findPreference("THEME");
                    dialogPref.setSummary(dialogPref.getEntry());

                    UiModeManager uiModeManager = (UiModeManager) getActivity().getSystemService(Context.UI_MODE_SERVICE);
                    // Night mode values: 2 = always night, -1 = follow system, 1 = never night
                    switch (dialogPref.getValue()) {
                        case "dark_theme":
                            AppCompatDelegate.setDefaultNightMode(2);
                            break;
                        case "default_theme":
                            AppCompatDelegate.setDefaultNightMode(-1);
                            break;
                        case "light_theme":
                            AppCompatDelegate.setDefaultNightMode(1);
                            break;
                        // Any value other than the three known keys leaves the night mode as it
                        // was.
                        default:
                            break;
                    }
            }
        }
    }
}
