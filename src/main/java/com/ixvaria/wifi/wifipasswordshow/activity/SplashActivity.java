/*
 * Chooses what runs before the first real screen and then routes to it. onCreate prepares a shared
 * dismissal callback, marks ads as enabled, and submits a consent information request on the
 * consent service's executor; SplashConsentListener and ConsentUpdateListener receive its outcome.
 * showSplashAds requests a native ad on first open, plus three interstitials at high, medium and
 * low priority, and schedules SplashPollTask. showAdThenStart shows the best interstitial held
 * after a brief loading dialog, or goes straight to startMain. Dismissing the ad also ends in
 * startMain, which opens LanguageActivity on first open and MainActivity otherwise.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.ixvaria.wifi.wifipasswordshow.R;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.HideAdsClickListener;
import app.handlers.SplashConsentListener;
import app.handlers.ConsentUpdateListener;
import app.handlers.SplashPollTask;
import app.handlers.SplashCallback;
import app.handlers.SplashAdCallback;
import app.handlers.SplashAdCallback2;
import app.handlers.SplashAdLoader;
import app.handlers.SplashNativeAdListener;

import app.support.AdPreferences;

import consent.ConsentDebugSettings;
import consent.ConsentInfoRequest;
import consent.ConsentInfoStore;
import consent.ConsentRegistry;
import consent.ConsentRequestParameters;
import consent.ConsentRequestService;

public class SplashActivity extends AppCompatActivity {

    public AdPreferences preferences;
    /**
     * Stays true until the first onResume, the one right after onCreate, which must not try to
     * show an ad yet.
     */
    public boolean skipFirstResume = true;
    public static final int INITIAL_DELAY = 0;
    public InterstitialAd highInterstitial;
    public InterstitialAd mediumInterstitial;
    public InterstitialAd lowInterstitial;
    public FullScreenContentCallback adListener;
    public KProgressHUD progressHud;
    public ImageView iconView;
    public Handler handler = new Handler();
    public int startDelay = 0;
    public int retryCount = 0;
    /**
     * Set once an interstitial is on screen, so the resume that follows it does not start another.
     */
    public boolean adDisplayed = false;

    /**
     * Closes the loading dialog only when it exists and is showing. Any exception from the dialog
     * is printed and ignored.
     */
    public final void dismissProgress() {
        try {
            if (progressHud != null && progressHud.dialog != null && progressHud.dialog.isShowing()) {
                progressHud.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showSplashAds() {
        // IS_FIRST_OPEN defaults to true, so a device with no stored value counts as a first open
        // and gets the native ad request.
        if (preferences.prefs.getBoolean("IS_FIRST_OPEN", true)) {
            String adUnitId = getString(R.string.txt_native_language_high);
            SplashNativeAdListener adLoadedListener = new SplashNativeAdListener();
            SplashAdLoader adListener = new SplashAdLoader(this);
            AdLoader adLoader = new AdLoader.Builder(this, adUnitId).forNativeAd(adLoadedListener)
                    .withAdListener(adListener).build();
            AdRequest.Builder builder2 = new AdRequest.Builder();
            adLoader.loadAd(new AdRequest(builder2));
        }
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        // All three interstitials share one AdRequest and load side by side, each reporting to its
        // own callback.
        InterstitialAd.load(this, getString(R.string.txt_inter_splash_high), adRequest, new SplashCallback(this));
        InterstitialAd.load(this, getString(R.string.txt_inter_splash_medium), adRequest, new SplashAdCallback(this));
        InterstitialAd.load(this, getString(R.string.txt_inter_splash), adRequest, new SplashAdCallback2(this));


        // SplashPollTask runs 5000 ms after the loads are started, on the activity's handler.
        handler.postDelayed(new SplashPollTask(this), 5000);
    }

    public final void showLoadingDialog() {
        try {
            // Skipped while the activity is finishing, so no dialog is put over a window that is
            // going away.
            if (!isFinishing()) {
                progressHud = new KProgressHUD(SplashActivity.this);
                progressHud.spinIndeterminate();
                progressHud.dialog.label = ("Loading ad...");
                TextView textView = progressHud.dialog.labelText;
                if (textView != null) {
                    textView.setText("Loading ad...");
                    progressHud.dialog.labelText.setVisibility(View.VISIBLE);
                }
                // Not cancelable, so back cannot remove the dialog during the 800 ms before the ad
                // appears.
                progressHud.dialog.setCancelable(false);
                progressHud.dialog.setOnCancelListener(null);
                progressHud.animateSpeed = 1;
                progressHud.dimAmount = 0.5f;
                // Shows the dialog only if it is not already up.
                if (!(progressHud.dialog != null && progressHud.dialog.isShowing()))
                    progressHud.dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Keeps the screen on while the splash waits for consent and ads.
        getWindow().getDecorView().setKeepScreenOn(true);

        iconView = findViewById(R.id.img_icon_app);

        // Shared by whichever interstitial is shown. On dismissal it drops all three references
        // and moves to the next screen; on showing it sets adDisplayed.
        adListener = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {

                lowInterstitial = null;
                highInterstitial = null;
                mediumInterstitial = null;
                startMain();
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdShowedFullScreenContent() {
                adDisplayed = true;
            }
        };
        preferences = AdPreferences.getInstance(this);
        // Ads are switched on each time the splash is created. commit writes the change before
        // returning.
        preferences.editor.putBoolean("IS_SHOW_ADS", true);
        preferences.editor.commit();

        iconView.setOnClickListener(
                new HideAdsClickListener(SplashActivity.this));

        ConsentDebugSettings.Builder builder = new ConsentDebugSettings.Builder(this);
        builder.debugGeography = 1;
        ConsentDebugSettings params = builder.build();

        ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
        paramsBuilder.consentDebugSettings = params;
        paramsBuilder.tagForUnderAgeOfConsent = false;
        ConsentRequestParameters requestParams = new ConsentRequestParameters(paramsBuilder);

        ConsentInfoStore consentInformation = ConsentRegistry.of(this).consentInformation();
        SplashConsentListener onSuccessListener = new SplashConsentListener(SplashActivity.this);

        ConsentUpdateListener onConsentFormDismissedListener = new ConsentUpdateListener(SplashActivity.this);
        // ready is set under the store's lock before the request is handed to the service
        // executor.
        synchronized (consentInformation.lock) {
            consentInformation.ready = true;
        }
        ConsentRequestService consentService = consentInformation.service;
        consentService.executor.execute(new ConsentInfoRequest(consentService, this, requestParams, onSuccessListener, onConsentFormDismissedListener));
    }

    public final void startMain() {
        if (preferences.prefs.getBoolean("IS_FIRST_OPEN", true)) {
            startActivity(new Intent(SplashActivity.this, LanguageActivity.class));
        } else {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
        }
        // finish removes the splash from the back stack, so pressing back on the next screen does
        // not return here.
        finish();
    }

    public final void showAdThenStart() {
        // Tries high, then medium, then low priority. Only the first non-null interstitial is
        // shown; the others are dropped when it is dismissed.
        if (highInterstitial != null) {
            highInterstitial.setFullScreenContentCallback(adListener);
            showLoadingDialog();

            // The loading dialog stays up for 800 ms and is closed just before the ad is shown.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    highInterstitial.show(SplashActivity.this);
                }
            }, 800);
        } else if (mediumInterstitial != null) {
            mediumInterstitial.setFullScreenContentCallback(adListener);
            showLoadingDialog();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    mediumInterstitial.show(SplashActivity.this);
                }
            }, 800);
        } else if (lowInterstitial != null) {
            lowInterstitial.setFullScreenContentCallback(adListener);
            showLoadingDialog();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    lowInterstitial.show(SplashActivity.this);
                }
            }, 800);
        } else {
            // With no interstitial loaded, the next screen opens at once.
            startMain();
        }
    }


    @Override
    public final void onResume() {
        super.onResume();

        // The first resume follows onCreate directly and is skipped. Later ones, such as returning
        // to the app, show an ad or move on, unless an ad is already on screen.
        if (skipFirstResume) {
            skipFirstResume = false;
            return;
        }
        if (!adDisplayed) {
            showAdThenStart();
        }
    }
}
