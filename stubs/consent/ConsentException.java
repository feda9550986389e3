// Stand-in for the consent SDK (not served by any registry): a failed consent step; codes: 1 internal, 2 internet, 3 invalid operation, 4 timeout.
package consent;

import consentapi.FormError;

public class ConsentException extends Exception {
    public final int code;

    public ConsentException(String message, int code) {
        super(message);
        this.code = code;
    }

    public FormError toFormError() {
        return new FormError(code, getMessage());
    }
}
