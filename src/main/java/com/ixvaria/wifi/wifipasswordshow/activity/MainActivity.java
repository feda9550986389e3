/*
 * Runs the main menu, where each of six entries opens its own screen, first through an
 * interstitial when one has loaded. onClick records the target in pendingScreen and shows the ad.
 * onResume then starts the recorded screen and resets the flags, so both methods must keep the
 * same number-to-screen mapping. On the first creation in a process, a background task fetches the
 * store listing and reads the published version. If that version is newer than the installed one,
 * the task offers an update dialog. Back presses try to show a rating dialog up to three times
 * before the activity closes, unless the app is already rated.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import app.handlers.MainResultCallback;
import app.handlers.RateAppClickListener;
import app.handlers.ShowMainCallback;
import app.support.AdPreferences;
import app.support.LocaleHelper;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixvaria.wifi.wifipasswordshow.R;
import com.ixvaria.wifi.wifipasswordshow.utils.AppOpenManager;

import dialog.RateDialog;

import java.util.Locale;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class MainActivity extends AppCompatActivity {
	/**
	 * Static, so it survives recreation of this activity within the process; only the first
	 * onCreate in a process starts the version check.
	 */
	public static boolean firstLaunch = true;

	public AdView bannerAdView;
	public AdPreferences adHelper;
	public InterstitialAd interstitialAd;
	/**
	 * 0 means no screen is waiting. Values 1 to 6 name the screen onResume opens, with the same
	 * numbers as in onClick.
	 */
	public int pendingScreen = 0;
	/**
	 * Counts presses that went to the rate dialog; it is not reset within one activity instance.
	 */
	public int backPressCount = 0;
	public VersionCheckTask versionCheckTask;
	public RateDialog rateDialog;


	@Override
	public final void attachBaseContext(Context base) {
		SharedPreferences mainPref = PreferenceManager.getDefaultSharedPreferences(base);
		String language = mainPref.getString("ST_LANGUAGE", "");
		// "ja_JP" is cut to "ja"; an empty value, or one of two letters or fewer, uses the device
		// language instead.
		if (!language.isEmpty() && language.length() > 2) {
			language = language.substring(0, 2);
		} else {
			language = Locale.getDefault().getLanguage();
		}
		super.attachBaseContext(LocaleHelper.setLocale(base, language));
	}

	@Override
	public final void onBackPressed() {
		// For an unrated app, presses one to three raise the count to 1, 2 and 3. Each tries to
		// show the dialog, but nothing new is shown if it is already up. The fourth press, or any
		// press once the app is rated, takes the default back handling.
		if (!adHelper.isRated() && backPressCount < 3) {
			backPressCount += 1;
			// show can throw, for example after the activity state is saved. The exception is
			// logged and the press still counts.
			try {
				if (!adHelper.isRated()) {
					if (rateDialog != null && !rateDialog.isShowing) {
						rateDialog.show(getSupportFragmentManager(), "Rate");
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			super.onBackPressed();
		}
	}

	@SuppressLint("NonConstantResourceId")
	@OnClick
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.txt_who_use_my_wifi:
				// With a loaded ad, the screen opens later from onResume, and the AppOpenManager
				// flag marks the interstitial as showing until then.
				if (interstitialAd != null) {
					pendingScreen = 1;

					AppOpenManager.getInstance().interstitialShowing = true;
					interstitialAd.show(this);
				} else {
					Intent intent = new Intent(this, WhoUseMyWifiActivity.class);
					startActivity(intent);
				}
				break;
			case R.id.txt_wifi_password:
				if (interstitialAd != null) {
					pendingScreen = 2;
					AppOpenManager.getInstance().interstitialShowing = true;
					interstitialAd.show(this);
				} else {
					Intent intent1 = new Intent(this, WifiPasswordActivity.class);
					startActivity(intent1);
				}
				break;
			case R.id.txt_setting:
				if (interstitialAd != null) {
					pendingScreen = 3;
					AppOpenManager.getInstance().interstitialShowing = true;
					interstitialAd.show(this);
				} else {
					Intent intent2 = new Intent(this, SettingsActivity.class);
					startActivity(intent2);
				}
				break;
			case R.id.txt_ping:
				if (interstitialAd != null) {
					pendingScreen = 4;
					AppOpenManager.getInstance().interstitialShowing = true;
					interstitialAd.show(this);
				} else {
					Intent intent2 = new Intent(this, PingActivity.class);
					startActivity(intent2);
				}
				break;
			case R.id.txt_router_password:
				if (interstitialAd != null) {
					pendingScreen = 5;
					AppOpenManager.getInstance().interstitialShowing = true;
					interstitialAd.show(this);
				} else {
					Intent intent2 = new Intent(this, RouterPasswordActivity.class);
					startActivity(intent2);
				}
				break;
			case R.id.txt_scan_wifi:
				if (interstitialAd != null) {
					pendingScreen = 6;
					AppOpenManager.getInstance().interstitialShowing = true;
					interstitialAd.show(this);
				} else {
					Intent intent2 = new Intent(this, ScanWifiActivity.class);
					startActivity(intent2);
				}
				break;
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);
		ButterKnife.bind(this);

		adHelper = AdPreferences.getInstance(this);
		rateDialog = new RateDialog();

		if (firstLaunch) {
			firstLaunch = false;
			// check for new version
			if (versionCheckTask != null) {
				if (versionCheckTask.getStatus() == AsyncTask.Status.RUNNING) {
					versionCheckTask.cancel(true);
					versionCheckTask = null;
				}
			}
			versionCheckTask = new VersionCheckTask();
			versionCheckTask.execute();

		}

		bannerAdView = findViewById(R.id.adView);
		// The banner starts GONE and stays so when ads are off; ShowMainCallback receives its ad
		// events.
		bannerAdView.setVisibility(View.GONE);
		if (adHelper.shouldShowAds()) {
			bannerAdView.loadAd(new AdRequest.Builder().build());
			bannerAdView.setAdListener(new ShowMainCallback(this));
		}

		adHelper = AdPreferences.getInstance(this);
		AdRequest adRequest = new AdRequest.Builder().build();
		if (adHelper.shouldShowAds()) {
			// Until interstitialAd is set from outside this class, every menu tap opens its screen
			// directly.
			InterstitialAd.load(this, getString(R.string.txt_interstitial_ad_unit_id), adRequest, new MainResultCallback(this));
		}
	}

	@Override
	public final void onResume() {
		// opens the screen chosen before the interstitial was shown
		if (pendingScreen != 0) {
			Intent intent;
			switch (pendingScreen) {
				case 1:
					intent = new Intent(this, WhoUseMyWifiActivity.class);
					startActivity(intent);
					break;
				case 2:
					intent = new Intent(this, WifiPasswordActivity.class);
					startActivity(intent);
					break;
				case 3:
					intent = new Intent(this, SettingsActivity.class);
					startActivity(intent);
					break;
				case 4:
					intent = new Intent(this, PingActivity.class);
					startActivity(intent);
					break;
				case 5:
					intent = new Intent(this, RouterPasswordActivity.class);
					startActivity(intent);
					break;
				case 6:
					intent = new Intent(this, ScanWifiActivity.class);
					startActivity(intent);
					break;
			}
			pendingScreen = 0;
			AppOpenManager.getInstance().interstitialShowing = false;
		}

		super.onResume();
	}

	@Override
	public final void onDestroy() {
		// Cancelling a running task means onPostExecute is skipped, so no dialog is built for a
		// destroyed screen.
		if (versionCheckTask != null) {
			if (versionCheckTask.getStatus() == AsyncTask.Status.RUNNING) {
				versionCheckTask.cancel(true);
				versionCheckTask = null;
			}
		}
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		// The check is started only once per process, so a task cancelled on pause is not retried
		// when the activity resumes.
		if (versionCheckTask != null) {
			if (versionCheckTask.getStatus() == AsyncTask.Status.RUNNING) {
				versionCheckTask.cancel(true);
				versionCheckTask = null;
			}
		}
		super.onPause();
	}

	// asks the user to update to the newer version
	void showUpdateMessage() {
		// OK hands this activity to RateAppClickListener; Cancel only closes the dialog. The
		// dialog is called from onPostExecute on the main thread.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Update new version!");
		builder.setNegativeButton(getString(android.R.string.cancel), null);
		builder.setPositiveButton(getString(android.R.string.ok), new RateAppClickListener(this));
		builder.create().show();
	}

	@SuppressLint("StaticFieldLeak")
	public final class VersionCheckTask extends AsyncTask<Void, Void, String> {
		@Override
		public final String doInBackground(Void... params) {
			try {
				// The store.url system property points runs and tests at this machine.
				String versionURL = System.getProperty("store.url", "https://play.google.com/store/apps/details?id=") + getPackageName() + "&hl=it";
				Connection connection = Jsoup.connect(versionURL);
				connection.timeout(30000);
				connection.userAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36");
				connection.referrer("http://www.google.com");
				Document document = connection.get();
				// Takes the element at index 7 among the selector's matches, so the result depends
				// on the page's markup.
				Element element = document.select(".hAyfc .htlgb").get(7);
				if (element != null) {
					return element.text();
				}
			} catch (Exception ignored) {
			}
			return null;
		}

		@Override
		public final void onPostExecute(String availableVersion) {
			super.onPostExecute(availableVersion);

			// Null or empty means the check failed, and nothing is shown.
			if (availableVersion != null && !availableVersion.isEmpty()) {
				try {
					// Compared part by part as numbers, so "1.10.0" is newer than "1.5.08"; only a
					// newer value prompts, and a part that is not a number prompts nothing.
					String[] available = availableVersion.split("\\."), installed = "1.5.08".split("\\.");
					int order = 0;
					for (int i = 0; order == 0 && i < Math.max(available.length, installed.length); i++) {
						order = Integer.compare(i < available.length ? Integer.parseInt(available[i]) : 0, i < installed.length ? Integer.parseInt(installed[i]) : 0);
					}
					if (order > 0) {
						showUpdateMessage();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
