// Stand-in for the ads SDK's internals (not served by any registry): the runtime's settings, loaded from and saved to shared preferences.
package adutil;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.CountDownLatch;

public class SharedSettings {
    public final Object lock = new Object();
    public boolean linkedDebugEnabled;
    public String linkedDebugToken = "";
    private final CountDownLatch loaded = new CountDownLatch(1);
    private SharedPreferences prefs;

    public SharedSettings(final Context context) {
        new Thread(() -> {
            SharedPreferences p = context.getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
            synchronized (lock) {
                prefs = p;
                linkedDebugEnabled = p.getBoolean("linked_debug", false);
                linkedDebugToken = p.getString("linked_debug_token", "");
            }
            loaded.countDown();
        }).start();
    }

    public void awaitLoaded() {
        try {
            loaded.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void setLinkedDebugEnabled(boolean enabled) {
        synchronized (lock) {
            linkedDebugEnabled = enabled;
            prefs.edit().putBoolean("linked_debug", enabled).apply();
        }
    }

    public void setLinkedDebugToken(String token) {
        synchronized (lock) {
            linkedDebugToken = token;
            prefs.edit().putString("linked_debug_token", token).apply();
        }
    }
}
