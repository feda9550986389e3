// Stand-in for the consent SDK (not served by any registry): the error handed to the app's listeners.
package consentapi;

public class FormError extends consent.ConsentError {
    public FormError(int errorCode, String message) {
        super(errorCode, message);
    }
}
