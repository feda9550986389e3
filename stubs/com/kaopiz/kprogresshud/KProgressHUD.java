// Stand-in for KProgressHUD (not served by any registry): a plain dialog with a spinner and the
// label and details texts its callers set, under the member names those callers use.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {
    /** The dialog. */
    public a_2 a;
    /** Dim amount behind the dialog. */
    public float b;
    /** Animation speed. */
    public int f;

    public KProgressHUD(Context context) {
        a = new a_2(context);
    }

    /** Spinning, indeterminate style: the only one this stand-in draws. */
    public void b() {
        a.spinner.setIndeterminate(true);
    }

    /** Dismisses the dialog. */
    public void a() {
        a.dismiss();
    }

    public static class a_2 extends Dialog {
        /** Label and details texts, and the views that show them. */
        public String u;
        public String v;
        public final TextView s;
        public final TextView t;
        final ProgressBar spinner;

        public a_2(Context context) {
            super(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(48, 48, 48, 48);
            spinner = new ProgressBar(context);
            s = new TextView(context);
            t = new TextView(context);
            s.setVisibility(View.GONE);
            t.setVisibility(View.GONE);
            layout.addView(spinner);
            layout.addView(s);
            layout.addView(t);
            setContentView(layout);
        }
    }
}
