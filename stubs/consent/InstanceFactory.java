// Stand-in for the consent SDK (not served by any registry): a provider of one given instance.
package consent;

public class InstanceFactory implements ValueProvider {
    private final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
