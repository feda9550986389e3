// Stand-in for the consent SDK (not served by any registry): memoizing providers.
package consent;

public final class SingletonProviders {
    public static ValueProvider of(final ValueProvider source) {
        return new ValueProvider() {
            private volatile Object value;

            @Override
            public Object get() {
                if (value == null) {
                    synchronized (this) {
                        if (value == null) {
                            value = source.get();
                        }
                    }
                }
                return value;
            }
        };
    }
}
