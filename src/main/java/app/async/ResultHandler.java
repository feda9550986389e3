/*
 * On a null error, starts a new thread running a LatchRunnable given the service and a one-count
 * latch. It then waits on that latch for up to two seconds and reports success to the listener
 * with the stored session info. A non-null error goes straight to the listener's onError and
 * starts no thread. The three final fields are set once in the constructor and only read here.
 */
package app.async;

import crash.report.CrashSessionInfo;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import concurrent.LatchRunnable;
import tasks.LoadCallback;

public final class ResultHandler {
    public final TaskOwner service;
    public final LoadCallback listener;
    public final CrashSessionInfo callback;

    public final void handleResult(Exception error) {
        TaskOwner service = this.service;
        LoadCallback listener = this.listener;
        CrashSessionInfo callback = this.callback;
        if (error == null) {
            CountDownLatch latch = new CountDownLatch(1);
            (new Thread(new LatchRunnable(1, service, latch))).start();
            TimeUnit unit = TimeUnit.SECONDS;
            boolean interrupted = false;

            // Wait up to two seconds for the background task, restoring the interrupt flag afterwards.
            try {
                long waitNanos = unit.toNanos(2L);
                long deadline = System.nanoTime() + waitNanos;

                while (true) {
                    try {
                        // The boolean that await returns is ignored, so onSuccess runs whether the
                        // latch reached zero or the two seconds ran out.
                        latch.await(waitNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                        // After an interrupt, the wait resumes with only the time left before the
                        // deadline. For example, an interrupt at 1.5 s leaves about 0.5 s, and a
                        // negative value makes await return at once.
                        waitNanos = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            listener.onSuccess(callback);
        } else {
            listener.onError(error);
        }
    }

    public ResultHandler(LoadCallback listener, CrashSessionInfo callback, TaskOwner service) {
        this.service = service;
        this.listener = listener;
        this.callback = callback;
    }
}
