package com.ixvaria.wifi.wifipasswordshow;

import android.app.Application;
import android.util.Log;

import androidx.activity.result.a_2;
import androidx.lifecycle.s_2;

import com.ixvaria.wifi.wifipasswordshow.activity.SplashActivity;
import com.ixvaria.wifi.wifipasswordshow.utils.AppOpenManager;

import app.support.AdPreferences;

import e.j_2;

import f5.ks;

/**
 * Application entry point. It sets up the resume ad manager and applies the saved night-mode
 * choice before any activity starts.
 */
public class WuApplication extends Application {

  /**
   * Assigned in onCreate, so it is null until the application has been created.
   */
  public static WuApplication instance;

  public ks helper;

  @Override
  public final void onCreate() {
    super.onCreate();
    instance = this;
    helper = new ks();
    //Start Open app ResumeAd
    AppOpenManager appOpenManager = AppOpenManager.getInstance();
    final String ID_AD_RESUME = this.getString(R.string.txt_ad_open_app_resume);
    appOpenManager.myApplication = this;
    registerActivityLifecycleCallbacks(appOpenManager);
    s_2.x.u.a(appOpenManager);
    // The id is set before fetchAd, which runs on the next line.
    appOpenManager.appResumeAdId = ID_AD_RESUME;
    appOpenManager.fetchAd();
    // No resume ad over the splash screen
    Log.d("AppOpenManager",
        a_2.c("disableAppResumeWithActivity: ").append(SplashActivity.class.getName()).toString());
    appOpenManager.disabledAppOpenList.add(SplashActivity.class);

    //end Open app ResumeAd
    AppOpenManager.getInstance().appResumeAdId = getString(R.string.txt_ad_open_app_resume);
    // The high and medium ids are assigned after fetchAd has already run.
    AppOpenManager.getInstance().appResumeAdHighId = getString(R.string.txt_ad_open_app_resume_high);
    AppOpenManager.getInstance().appResumeAdMediumId = getString(R.string.txt_ad_open_app_resume_medium);

    // Night mode values: 2 = yes, -1 = follow system, 1 = no
    String theme = AdPreferences.getInstance(this).preferences.getString("THEME", "theme_default");
    // The default "theme_default" matches no case, so night mode stays as it was unless a known
    // value was saved.
    switch (theme){
      case "dark_theme":
        j_2.w(2);
        break;
      case "default_theme":
        j_2.w(-1);
        break;
      case "light_theme":
        j_2.w(1);
        break;
    }
  }

}
