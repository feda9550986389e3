/*
 * Turns a tap on a router row into a DialogRouterPassword and shows it through the activity's
 * fragment manager with the tag "Router". The tapped item is passed as a Parcelable argument under
 * "DEVICE".
 */
package app.handlers;

import android.os.Bundle;

import com.ixvaria.wifi.wifipasswordshow.activity.RouterPasswordActivity;
import com.ixvaria.wifi.wifipasswordshow.ui.DialogRouterPassword;

import router.RouterPasswordItem;
import wifi.adapter.RouterPasswordAdapter;

/**
 * Opens a router's default login in DialogRouterPassword.
 */
public final class RouterPasswordListener implements RouterPasswordAdapter.OnItemClickListener {
    public final RouterPasswordActivity activity;

    public RouterPasswordListener(RouterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(RouterPasswordItem item) {
        DialogRouterPassword dialog = new DialogRouterPassword();
        Bundle args = new Bundle();
        // putParcelable requires RouterPasswordItem to implement Parcelable.
        args.putParcelable("DEVICE", item);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "Router");
    }
}
