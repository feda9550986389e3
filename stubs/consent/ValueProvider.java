// Stand-in for the consent SDK (not served by any registry): a provider.
package consent;

public interface ValueProvider {
    Object get();
}
