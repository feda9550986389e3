// Stand-in for the consent SDK (not served by any registry): the success listener of a consent info update.
package consent;

public interface ConsentFormListener {
}
