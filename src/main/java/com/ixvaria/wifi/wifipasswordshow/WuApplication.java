package com.ixvaria.wifi.wifipasswordshow;

import android.app.Application;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ixvaria.wifi.wifipasswordshow.activity.SplashActivity;
import com.ixvaria.wifi.wifipasswordshow.utils.AppOpenManager;

import app.support.AdPreferences;
import app.support.NativeAdHolder;
import app.support.WifiStateForwarder;

/**
 * Application entry point. It sets up the resume ad manager and applies the saved night-mode
 * choice before any activity starts.
 */
public class WuApplication extends Application {

  /**
   * Assigned in onCreate, so it is null until the application has been created.
   */
  public static WuApplication instance;

  public NativeAdHolder helper;

  @Override
  public final void onCreate() {
    super.onCreate();
    instance = this;
    helper = new NativeAdHolder();
    //Start Open app ResumeAd
    AppOpenManager appOpenManager = AppOpenManager.getInstance();
    final String ID_AD_RESUME = this.getString(R.string.txt_ad_open_app_resume);
    appOpenManager.application = this;
    registerActivityLifecycleCallbacks(appOpenManager);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
    // The id is set before fetchAd, which runs on the next line.
    appOpenManager.appOpenAdUnitId = ID_AD_RESUME;
    appOpenManager.loadAd();
    // No resume ad over the splash screen
    Log.d("AppOpenManager",
        new StringBuilder("disableAppResumeWithActivity: ").append(SplashActivity.class.getName()).toString());
    appOpenManager.excludedActivities.add(SplashActivity.class);
    registerReceiver(new WifiStateForwarder(), new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));

    //end Open app ResumeAd
    AppOpenManager.getInstance().appOpenAdUnitId = getString(R.string.txt_ad_open_app_resume);
    // The high and medium ids are assigned after fetchAd has already run.
    AppOpenManager.getInstance().resumeHighAdUnitId = getString(R.string.txt_ad_open_app_resume_high);
    AppOpenManager.getInstance().resumeMediumAdUnitId = getString(R.string.txt_ad_open_app_resume_medium);

    // Night mode values: 2 = yes, -1 = follow system, 1 = no
    String theme = AdPreferences.getInstance(this).prefs.getString("THEME", "theme_default");
    // The default "theme_default" matches no case, so night mode stays as it was unless a known
    // value was saved.
    switch (theme){
      case "dark_theme":
        AppCompatDelegate.setDefaultNightMode(2);
        break;
      case "default_theme":
        AppCompatDelegate.setDefaultNightMode(-1);
        break;
      case "light_theme":
        AppCompatDelegate.setDefaultNightMode(1);
        break;
    }
  }

}
