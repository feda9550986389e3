package com.ixvaria.wifi.wifipasswordshow.activity;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.z_2;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.e_2;

import com.ixvaria.wifi.wifipasswordshow.R;

import e.h_2;
import e.j_2;

import app.handlers.SettingsCallback;

import app.support.AdPreferences;
import app.support.LocaleHelper;

import dialogs.RateDialog;

import java.util.Locale;

public class SettingsActivity extends h_2 {
    public AdPreferences adConfig;
    public boolean backPending;
    public h4.a_2 interstitialAd;

    /**
     * A stored language longer than two characters contributes its first two, so "en_US" gives
     * "en". Empty or shorter values fall back to the device language.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        SharedPreferences prefs = newBase.getSharedPreferences(e_2.a(newBase), Context.MODE_PRIVATE);
        String selectedLang = prefs.getString("ST_LANGUAGE", "");
        String code;
        if (selectedLang.isEmpty() || selectedLang.length() <= 2) {
            code = Locale.getDefault().getLanguage();
        } else {
            code = selectedLang.substring(0, 2);
        }
        super.attachBaseContext(LocaleHelper.setLocale(newBase, code));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);

        z_2 fragmentManager = v();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        // The settings fragment is placed into R.id.settings.
        transaction.e(R.id.settings, new SettingsFragment(), null, 2);
        transaction.d(false);
        e.a_2 actionBar = z();
        if (actionBar != null) {
            actionBar.n(true);
        }

        adConfig = AdPreferences.getInstance(this);
        y3.e_2.a_2 builder = new y3.e_2.a_2();
        y3.e_2 request = new y3.e_2(builder);
        // The interstitial is requested only when ads are enabled. Otherwise interstitialAd stays
        // null and back navigation is never deferred.
        if (adConfig.shouldShowAds()) {
            h4.a_2.b(this, getString(R.string.txt_interstitial_ad_unit_id), request, new SettingsCallback(this));
        }
    }

    /**
     * With an interstitial loaded, the ad is shown and backPending is set. The real back step is
     * deferred to onResume, which runs once the activity returns to the front.
     */
    @Override
    public final void onBackPressed() {
        if (interstitialAd != null) {
            backPending = true;

            interstitialAd.e(SettingsActivity.this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar up arrow goes through onBackPressed, so it gets the same ad gating. Other
        // items return false.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public final void onResume() {
        // The deferred back runs before super.onResume, so the screen closes as soon as the ad is
        // gone.
        if (backPending) {
            backPending = false;
            super.onBackPressed();
        }
        super.onResume();
    }

    public static class SettingsFragment extends androidx.preference.b_2 implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.d_2 {

        @Override
        public final void J(Bundle savedInstanceState) {
            super.J(savedInstanceState);
            // Same THEME refresh as onSharedPreferenceChanged, run once when the fragment is
            // created.
            ListPreference dialogPref = (ListPreference) c("THEME");
            dialogPref.B(dialogPref.A());
            // These four keys are handled in h. Any other key returns false there.
            c("ST_RATE").t = this;
            c("ST_FEEDBACK").t = this;
            c("ST_SHARE").t = this;
            c("PRIVACY_POLICY").t = this;
            Preference aboutPref = c("VERSION_APP");
            String shownText = "Version App: 1.5.08";
            // The version text is reassigned and refreshed only when it differs, which avoids a
            // redundant redraw.
            if (!shownText.equals(aboutPref.v)) {
                aboutPref.v = shownText;
                aboutPref.j();
            }
        }

        @Override
        public final void P() {
            // The change listener is unregistered here and registered again in Q, so preference
            // changes are handled only while the fragment is resumed.
            j0.c().unregisterOnSharedPreferenceChangeListener(this);
            super.P();
        }

        @Override
        public final void Q() {
            super.Q();
            j0.c().registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public final boolean h(Preference preference) {
            // ST_RATE returns false even though it acts. The other handled keys return true.
            switch (preference.z) {
                case "ST_RATE":
                    RateDialog rate = new RateDialog();
                    rate.q0(H, "rate");
                    return false;
                case "ST_FEEDBACK":
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    Uri data = Uri.parse("mailto: feedback@mail.example");
                    emailIntent.setData(data);
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "[Feedback] Who uses my wifi - Network scanner");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "");

                    l0(Intent.createChooser(emailIntent, "Send Email"));
                    return true;
                case "ST_SHARE":
                    // Any failure to build or start the share chooser is only printed. The click
                    // still reports handled.
                    try {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + w().getPackageName());
                        l0(Intent.createChooser(share, "Share via"));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return true;
                case "PRIVACY_POLICY":
                    Intent intent = new Intent(w(), PolicyActivity.class);
                    l0(intent);
                    return true;
                default:
                    return false;
            }
        }

        /**
         * Inflates R.xml.root_preferences and makes it, or the sub-screen named by rootKey, the
         * shown screen.
         */
        @Override
        public final void m0(String rootKey) {
            final PreferenceScreen prefs;
            if (this.j0 == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            e_2 mPreferenceManager = this.j0;
            Context y = y();
            // This flag stays set during inflation and is cleared only after the pending editor
            // has been applied.
            mPreferenceManager.e = true;
            c1.f_2 inflater = new c1.f_2(y, mPreferenceManager);
            XmlResourceParser parser = y.getResources().getXml(R.xml.root_preferences);
            try {
                PreferenceScreen mPreferenceManager2 = (PreferenceScreen) inflater.c(parser);
                mPreferenceManager2.m(mPreferenceManager);
                SharedPreferences.Editor editor = mPreferenceManager.d;
                if (editor != null) {
                    editor.apply();
                }
                mPreferenceManager.e = false;

                if (rootKey != null) {
                    Preference preference = mPreferenceManager2.A(rootKey);
                    // A rootKey that is missing or names a non-screen preference fails with
                    // IllegalArgumentException.
                    if (!(preference instanceof PreferenceScreen)) {
                        throw new IllegalArgumentException(e0.d_2.a("Preference object with key ", rootKey, " is not a PreferenceScreen"));
                    }
                    prefs = (PreferenceScreen) preference;
                } else {
                    prefs = mPreferenceManager2;
                }

                {
                    boolean screenChanged;
                    e_2 mPreferenceManager1 = this.j0;
                    PreferenceGroup prefScreen = mPreferenceManager1.g;
                    // The old screen is released and a redraw is queued only when the screen
                    // actually changes. The message is not queued again while one is pending.
                    if (prefs != prefScreen) {
                        if (prefScreen != null) {
                            prefScreen.p();
                        }
                        mPreferenceManager1.g = prefs;
                        screenChanged = true;
                    } else {
                        screenChanged = false;
                    }

                    if (screenChanged) {
                        l0 = true;
                        if (m0 && !o0.hasMessages(1)) {
                            o0.obtainMessage(1).sendToTarget();
                        }
                    }
                }

                return;
            } finally {
                // The parser is closed even when inflation or the rootKey lookup throws.
                parser.close();
            }
        }

        @Override
        public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            switch (key) {
                case "ST_LANGUAGE": {
                    // Restarts from SplashActivity in a cleared task, so every screen is rebuilt
                    // through attachBaseContext with the new language.
                    Intent intent = new Intent(w(), SplashActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    l0(intent);
                    w().finish();
                    break;
                }
                case "THEME":
                    ListPreference dialogPref = (ListPreference) c("THEME");
                    dialogPref.B(dialogPref.A());

                    UiModeManager uiModeManager = (UiModeManager) w().getSystemService(Context.UI_MODE_SERVICE);
                    // Night mode values: 2 = always night, -1 = follow system, 1 = never night
                    switch (dialogPref.j0) {
                        case "dark_theme":
                            j_2.w(2);
                            break;
                        case "default_theme":
                            j_2.w(-1);
                            break;
                        case "light_theme":
                            j_2.w(1);
                            break;
                        default:
                            break;
                    }
            }
        }
    }
}
