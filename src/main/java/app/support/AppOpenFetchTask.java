/*
 * A Runnable that first dismisses the manager's progress display, then shows the manager's
 * appOpenAd on its currentActivity, reading both fields when run executes.
 */
package app.support;

import com.ixvaria.wifi.wifipasswordshow.utils.AppOpenManager;

public final class AppOpenFetchTask implements Runnable {
    public final AppOpenManager manager;

    public AppOpenFetchTask(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        AppOpenManager manager = this.manager;
        manager.dismissProgress();
        manager.appOpenAd.show(manager.currentActivity);
    }
}
