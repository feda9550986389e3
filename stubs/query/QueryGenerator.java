// Stand-in for the ads SDK's internals (not served by any registry): makes ad queries; finished results wait in a queue.
package query;

import adinternal.TaskQueue;

public class QueryGenerator {
    public final TaskQueue pendingResults = new TaskQueue();
}
