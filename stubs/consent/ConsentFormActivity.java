// Stand-in for the consent SDK (not served by any registry): the plain consent form; the answer is stored as consent_status 3 (obtained).
package consent;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConsentFormActivity extends Activity {
    static ConsentLoadListener pending;
    private ConsentLoadListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = pending;
        pending = null;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.WHITE);
        TextView text = new TextView(this);
        text.setText("This app asks for your consent to use your data for ads.");
        text.setTextColor(Color.BLACK);
        layout.addView(text);
        for (String answer : new String[]{"Consent", "Do not consent"}) {
            Button button = new Button(this);
            button.setText(answer);
            button.setOnClickListener(v -> {
                ConsentRegistry.of(this).consentInformation().storage.prefs.edit().putInt("consent_status", 3).commit();
                finish();
            });
            layout.addView(button);
        }
        setContentView(layout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            listener.onConsentFormFailed(null);
        }
    }
}
