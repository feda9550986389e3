// Stand-in for the ads SDK's internals (not served by any registry): the runtime: its bitmap cache, debug gestures and settings.
package adruntime;

import android.app.AlertDialog;
import android.content.Context;

import java.util.HashMap;

import adutil.SharedSettings;

public class AdRuntime {
    public static AdRuntime instance = new AdRuntime();
    public final BitmapCache bitmapCache = new BitmapCache();
    public final DebugGestures debugGestures = new DebugGestures();
    public final SettingsHolder settingsHolder = new SettingsHolder();

    public static class BitmapCache {
        /** Cached bitmaps by key. */
        public final Object q = new HashMap<String, Object>();
    }

    public static class DebugGestures {
        /** Shows the debug menu. */
        public void handle(Context context) {
            new AlertDialog.Builder(context).setTitle("Ad debug menu").setMessage("Linked debugging").show();
        }

        /** A linked-debug token is "id@version" and holds only for the SDK version it was linked with. */
        public boolean validate(Context context, String token, String version) {
            return token != null && !token.isEmpty() && token.endsWith("@" + version);
        }
    }

    public static class SettingsHolder {
        public SharedSettings settings;

        public SharedSettings settings() {
            return settings;
        }
    }
}
