// Stand-in for the consent SDK (not served by any registry): the failure listener of a consent info update.
package consent;

public interface ConsentInfoListener {
    void onConsentInfoUpdated(ConsentError error);
}
