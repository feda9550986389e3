/*
 * Dialog button handler that opens this app's store listing. It tries the store app's market link
 * first and falls back to the web listing when no activity can handle that link.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ixvaria.wifi.wifipasswordshow.activity.MainActivity;

public final class RateAppClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RateAppClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Uri parse = Uri.parse("market://details?id=" + this.activity.getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        // NO_HISTORY keeps the launched store screen out of the activity history once the user
        // leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            String str = "http://play.google.com/store/apps/details?id=";
            StringBuilder sb = new StringBuilder(str);
            sb.append(this.activity.getPackageName());
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb.toString())));
        }
    }
}
