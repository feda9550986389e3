// Stand-in for the consent SDK (not served by any registry): a provider whose source is set after it is made.
package consent;

public class DelegateProvider implements ValueProvider {
    public ValueProvider delegate;

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
