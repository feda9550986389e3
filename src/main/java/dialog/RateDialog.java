package dialog;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.support.AdPreferences;

import com.ixvaria.wifi.wifipasswordshow.R;

/**
 * Asks for a rating. Rating stores IS_RATED and opens this app's store page.
 */
public class RateDialog extends DialogFragment {
    public boolean isShowing;

    @Override
    public void show(FragmentManager manager, String tag) {
        isShowing = true;
        super.show(manager, tag);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        isShowing = false;
        super.onDismiss(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rate, container, false);
        view.findViewById(R.id.btn_rate).setOnClickListener(v -> rate());
        view.findViewById(R.id.btn_later).setOnClickListener(v -> dismiss());
        return view;
    }

    public void rate() {
        AdPreferences.getInstance(requireContext()).editor.putBoolean("IS_RATED", true).commit();
        String packageName = requireContext().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
        dismiss();
    }
}
