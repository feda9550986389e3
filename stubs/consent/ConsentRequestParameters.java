// Stand-in for the consent SDK (not served by any registry): the parameters of a consent info request.
package consent;

public class ConsentRequestParameters {
    public final boolean tagForUnderAgeOfConsent;
    public final ConsentDebugSettings debugSettings;

    public ConsentRequestParameters(Builder builder) {
        tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
        debugSettings = builder.consentDebugSettings;
    }

    public static class Builder {
        public boolean tagForUnderAgeOfConsent;
        public ConsentDebugSettings consentDebugSettings;
    }
}
