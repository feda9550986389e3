/*
 * Polls the splash screen once a second. It shows an ad if one of the three interstitials is ready
 * and none has been shown, and starts the main screen after enough attempts or failures.
 */
package app.handlers;

import com.ixvaria.wifi.wifipasswordshow.activity.SplashActivity;

public final class SplashPollTask implements Runnable {
    public final SplashActivity activity;

    public SplashPollTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        int count = splashActivity.retryCount + 1;
        splashActivity.retryCount = count;
        if (!splashActivity.adDisplayed && (splashActivity.highInterstitial != null || splashActivity.mediumInterstitial != null || splashActivity.lowInterstitial != null)) {
            splashActivity.showAdThenStart();
        } else if (count >= 10 || splashActivity.startDelay >= 3) {
            splashActivity.startMain();
        } else {
            splashActivity.handler.postDelayed(this, 1000);
        }
    }
}
