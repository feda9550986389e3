// Stand-in for the ads SDK's internals (not served by any registry): a future that can be cancelled from outside.
package adinternal;

import java.util.concurrent.CompletableFuture;

public class CancellableFuture extends CompletableFuture<Object> {
}
