package app.handlers;

import android.view.View;

import com.ixvaria.wifi.wifipasswordshow.activity.MainActivity;

public final class ShowMainCallback extends adevents.SimpleCallback {
    public final MainActivity activity;

    public ShowMainCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onShow() {
        // The banner becomes visible only once onShow fires.
        this.activity.bannerAdView.setVisibility(View.VISIBLE);
    }
}
