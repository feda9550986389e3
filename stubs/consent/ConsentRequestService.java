// Stand-in for the consent SDK (not served by any registry): the consent request service and its executor.
package consent;

import java.util.concurrent.Executor;

public class ConsentRequestService {
    public final Executor executor;

    public ConsentRequestService(Executor executor) {
        this.executor = executor;
    }
}
