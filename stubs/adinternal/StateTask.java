// Stand-in for the ads SDK's internals (not served by any registry): a task chosen by kind; kind 0 runs the runnable for the runtime.
package adinternal;

public class StateTask implements Runnable {
    private final int kind;
    private final Runnable runnable;

    public StateTask(int kind, RuntimeState state, Runnable runnable) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        if (kind == 0) {
            runnable.run();
        }
    }
}
