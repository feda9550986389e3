// Stand-in for the consent SDK (not served by any registry): an error with its code and message.
package consent;

public class ConsentError {
    public final int errorCode;
    public final String message;

    public ConsentError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
