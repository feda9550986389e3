// Stand-in for the ads SDK's internals (not served by any registry): the main-thread handler.
package adutil;

import android.os.Handler;
import android.os.Looper;

public final class UiHandlers {
    public static Handler main = new Handler(Looper.getMainLooper());
}
