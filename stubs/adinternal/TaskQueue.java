// Stand-in for the ads SDK's internals (not served by any registry): a queue of results.
package adinternal;

import java.util.ArrayDeque;
import java.util.Deque;

public class TaskQueue {
    public final Deque<Object> deque = new ArrayDeque<>();
}
