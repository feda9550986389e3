// Stand-in for the ads SDK's internals (not served by any registry): future helpers.
package adinternal;

public final class FutureUtils {
    public static CompletedFuture completed(Object value) {
        return new CompletedFuture(value);
    }
}
