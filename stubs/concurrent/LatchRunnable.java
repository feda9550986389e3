// Stand-in for the crash reporting SDK's internals (not served by any registry): a task chosen by kind; kind 1 flushes the owner's queue, then counts the latch down.
package concurrent;

import java.util.concurrent.CountDownLatch;

import app.async.TaskOwner;

public class LatchRunnable implements Runnable {
    private final int kind;
    private final TaskOwner owner;
    private final CountDownLatch latch;

    public LatchRunnable(int kind, TaskOwner owner, CountDownLatch latch) {
        this.kind = kind;
        this.owner = owner;
        this.latch = latch;
    }

    @Override
    public void run() {
        if (kind != 1) {
            return;
        }
        try {
            owner.flush();
        } catch (Exception ignored) {
        } finally {
            latch.countDown();
        }
    }
}
