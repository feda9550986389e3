// Stand-in for the ads SDK's internals (not served by any registry): an overlay that cannot be made.
package ads;

public class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }
}
