// Stand-in for the crash reporting SDK's internals (not served by any registry): the report queue; flush sends what waits.
package app.async;

import java.util.concurrent.ConcurrentLinkedQueue;

public class TaskOwner {
    public final ConcurrentLinkedQueue<Runnable> pending = new ConcurrentLinkedQueue<>();

    public void flush() {
        Runnable send;
        while ((send = pending.poll()) != null) {
            send.run();
        }
    }
}
