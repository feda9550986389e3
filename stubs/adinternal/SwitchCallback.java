// Stand-in for the consent SDK (not served by any registry): a callback chosen by kind; kind 7 hands a form error to the dismissed listener.
package adinternal;

import consent.ConsentLoadListener;
import consentapi.FormError;

public class SwitchCallback {
    private final int kind;
    private final Object target;

    public SwitchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void deliverError(FormError error) {
        if (kind == 7) {
            ((ConsentLoadListener) target).onConsentFormFailed(error);
        }
    }
}
