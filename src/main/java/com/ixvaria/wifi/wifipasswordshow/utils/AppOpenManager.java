/*
 * Manages full-screen app-open ads shown when the app returns to the foreground. The activity
 * lifecycle callbacks track the current activity and call loadAd on every resume; loadAd requests
 * three ad units, but only when none is cached. On ON_START the observer picks the high ad, then
 * the medium ad, then the plain ad. It shows a progress dialog over the current activity and posts
 * a task to run after 800 ms. Shared state is the three cached ads, the current activity and the
 * progress dialog, which showProgress sets and dismissProgress closes.
 */
package com.ixvaria.wifi.wifipasswordshow.utils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

import app.support.AppOpenFetchTask;
import app.support.AppOpenLoadTask;
import app.support.AppOpenShowTask;
import app.support.FullScreenCallback;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Replaced each time loadAd actually sends requests.
     */
    public AppOpenAd.AppOpenAdLoadCallback appOpenLoadCallback;
    public AppOpenAd.AppOpenAdLoadCallback resumeHighLoadCallback;
    public AppOpenAd.AppOpenAdLoadCallback resumeMediumLoadCallback;
    /**
     * Filled in asynchronously by the load callbacks; a non-null value means that unit has an ad
     * ready.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd resumeMediumAd = null;
    public AppOpenAd resumeHighAd = null;
    /**
     * The last activity started or resumed. It is set to null whenever any activity is destroyed.
     */
    public Activity currentActivity;
    public KProgressHUD progressDialog = null;
    /**
     * When false, onStart only logs.
     */
    public boolean appResumeEnabled = true;
    // use this variable to check whether interstitial ad is showing or not
    public boolean interstitialShowing = false;
    /**
     * Passed unchanged to AppOpenAd.load, so each id must be assigned before loadAd runs.
     */
    public String resumeHighAdUnitId = ""; // enter resume high ad unit id
    public String resumeMediumAdUnitId = ""; // enter resume medium ad unit id
    public String appOpenAdUnitId = "";
    /**
     * Static, so it is shared across instances; onStart only reads it.
     */
    public static boolean isShowingAd = false;
    public static volatile AppOpenManager INSTANCE;
    /**
     * onStart checks currentActivity.getClass() against this list, so entries must be Class
     * objects.
     */
    public final ArrayList excludedActivities = new ArrayList();
    /**
     * Context for AppOpenAd.load. The constructor leaves it null, so it must be assigned before
     * loadAd.
     */
    public Application application;

    public void loadAd() {
        // only request new ads when none is cached
        boolean noneLoaded = true;
        if (appOpenAd != null || resumeHighAd != null || resumeMediumAd != null) {
            noneLoaded = false;
        }
        if (!noneLoaded) {
            return;
        }
        // Each callback stores its ad on success and only logs on failure. A failed unit stays
        // null and is requested again only once all three are null.
        appOpenLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(AppOpenManager.LOG_TAG, "error in loading");
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                AppOpenManager.this.appOpenAd = ad;
            }
        };

        resumeHighLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(AppOpenManager.LOG_TAG, "error in loading appResumeHighAd");
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                AppOpenManager.this.resumeHighAd = ad;
            }
        };
        resumeMediumLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(AppOpenManager.LOG_TAG, "error in loading appResumeMediumAd");
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                AppOpenManager.this.resumeMediumAd = ad;
            }
        };
        // One request object is reused for all three units.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = builder.build();
        AppOpenAd.load(application, appOpenAdUnitId, request, appOpenLoadCallback);
        AppOpenAd.load(application, resumeHighAdUnitId, request, resumeHighLoadCallback);
        AppOpenAd.load(application, resumeMediumAdUnitId, request, resumeMediumLoadCallback);

    }

    /**
     * Synchronized, so concurrent first calls create a single instance.
     */
    public synchronized static AppOpenManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AppOpenManager();
        }
        return INSTANCE;
    }

    public AppOpenManager() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // if app resume is not enabled
        if (!appResumeEnabled) {
            Log.d(LOG_TAG, "onResume: app resume is disabled");
            // if interstitial ad is currently showing

        } else if (interstitialShowing) {
            Log.d(LOG_TAG, "onResume: isInterstitialShowing");

            // is one of the excluded activities
        } else if (excludedActivities.contains(currentActivity.getClass())) {
            // do nothing

        } else if (isShowingAd || !(appOpenAd != null || resumeHighAd != null || resumeMediumAd != null)) {
            // Reached when an ad is already showing or none is cached. loadAd sends requests only
            // in the second case, because it returns early while any ad exists.
            Log.d(LOG_TAG, "Can not show ad.");
            loadAd();
        } else {
            Log.d(LOG_TAG, "Will show ad.");

            // A single callback object is attached to whichever ad is chosen.
            FullScreenCallback fullScreenCallback = new FullScreenCallback(this);

            // Priority is high, then medium, then the plain ad. With only medium and plain cached,
            // medium is used.
            if (resumeHighAd != null) {
                resumeHighAd.setFullScreenContentCallback(fullScreenCallback);
                showProgress();

                // The progress dialog stays up for 800 ms before the posted task runs. The
                // no-argument Handler binds to the calling thread's looper.
                new Handler().postDelayed(new AppOpenShowTask(this), 800);

            } else if (resumeMediumAd != null) {
                resumeMediumAd.setFullScreenContentCallback(fullScreenCallback);
                showProgress();

                new Handler().postDelayed(new AppOpenLoadTask(this), 800);

            } else if(appOpenAd == null) {
                Log.d(LOG_TAG, "Can not show ad.");
                loadAd();
            }else {
                appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                showProgress();

                new Handler().postDelayed(new AppOpenFetchTask(this), 800);
            }
        }
        Log.d(LOG_TAG, "onStart");
    }


    public void dismissProgress() {
        // dismiss progress
        try {
            // Checking the inner dialog makes a call before any showProgress, or a repeated call,
            // do nothing. Any exception is printed and swallowed.
            if (progressDialog != null && progressDialog.dialog != null && progressDialog.dialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showProgress() {
        try {
            // Skips a finishing activity. A null currentActivity throws, which lands in the catch
            // block, so no HUD appears.
            if (!currentActivity.isFinishing()) {
                KProgressHUD hud = new KProgressHUD(currentActivity);
                hud.spinIndeterminate();
                // The text is set on the dialog field and also on its view when the view already
                // exists, so the label appears either way.
                KProgressHUD.ProgressDialog labelDialog = hud.dialog;
                labelDialog.label = "Welcome Back!";
                TextView labelView = labelDialog.labelText;
                if (labelView != null) {
                    labelView.setText("Welcome Back!");
                    labelDialog.labelText.setVisibility(View.VISIBLE);
                }
                KProgressHUD.ProgressDialog detailsDialog = hud.dialog;
                detailsDialog.detailsLabel = "Loading ad...";
                TextView detailsView = detailsDialog.detailsText;
                if (detailsView != null) {
                    detailsView.setText("Loading ad...");
                    detailsDialog.detailsText.setVisibility(View.VISIBLE);
                }
                // Back press can cancel the HUD, and cancelling triggers no extra action.
                hud.dialog.setCancelable(true);
                hud.dialog.setOnCancelListener(null);
                hud.animateSpeed = 1;
                hud.dimAmount = 0.5F;
                Dialog dialog = hud.dialog;
                // Shows the dialog only when it is not already visible.
                if (dialog == null || !dialog.isShowing()) {
                    hud.dialog.show();
                }
                // Stored so dismissProgress can close this HUD later.
                progressDialog = hud;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed update currentActivity, but only resume triggers loadAd.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        Log.d(LOG_TAG, "onActivityResumed: " + currentActivity);
        // Refills the ad cache on each resume; this does nothing while any ad is cached.
        loadAd();
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
