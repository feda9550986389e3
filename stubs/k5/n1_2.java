// Stand-in for the consent SDK (not served by any registry): the consent request service and its executor.
package k5;

import java.util.concurrent.Executor;

public class n1_2 {
    public final Executor c;

    public n1_2(Executor c) {
        this.c = c;
    }
}
