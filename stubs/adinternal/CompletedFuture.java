// Stand-in for the ads SDK's internals (not served by any registry): a future that is already done.
package adinternal;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class CompletedFuture implements Future<Object> {
    private final Object value;

    CompletedFuture(Object value) {
        this.value = value;
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return value;
    }
}
