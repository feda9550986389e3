// Stand-in for the consent SDK (not served by any registry): the listener told when the form is dismissed or could not be shown.
package consent;

public interface ConsentLoadListener {
    void onConsentFormFailed(ConsentError error);
}
