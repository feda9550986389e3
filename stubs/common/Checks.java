// Stand-in for the ads SDK's internals (not served by any registry): argument checks.
package common;

public final class Checks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
