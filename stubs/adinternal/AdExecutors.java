// Stand-in for the ads SDK's internals (not served by any registry): the background executor.
package adinternal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static Executor background = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "ad-background");
        thread.setDaemon(true);
        return thread;
    });
}
