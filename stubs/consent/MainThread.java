// Stand-in for the consent SDK (not served by any registry): the main-thread check.
package consent;

import android.os.Looper;

public final class MainThread {
    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
