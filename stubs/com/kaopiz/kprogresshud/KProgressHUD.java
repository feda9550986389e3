// Stand-in for KProgressHUD (not served by any registry): a plain dialog with a spinner and the
// label and details texts its callers set.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {
    public ProgressDialog dialog;
    /** Dim amount behind the dialog. */
    public float dimAmount;
    public int animateSpeed;

    public KProgressHUD(Context context) {
        dialog = new ProgressDialog(context);
    }

    /** Spinning, indeterminate style: the only one this stand-in draws. */
    public void spinIndeterminate() {
        dialog.spinner.setIndeterminate(true);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class ProgressDialog extends Dialog {
        /** Label and details texts, and the views that show them. */
        public String label;
        public String detailsLabel;
        public final TextView labelText;
        public final TextView detailsText;
        final ProgressBar spinner;

        public ProgressDialog(Context context) {
            super(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(48, 48, 48, 48);
            spinner = new ProgressBar(context);
            labelText = new TextView(context);
            detailsText = new TextView(context);
            labelText.setVisibility(View.GONE);
            detailsText.setVisibility(View.GONE);
            layout.addView(spinner);
            layout.addView(labelText);
            layout.addView(detailsText);
            setContentView(layout);
        }
    }
}
