// Stand-in for the consent SDK (not served by any registry): a provider chosen by kind; kind 5 gives the application context.
package adinternal;

import android.content.Context;

import consent.InstanceFactory;
import consent.ValueProvider;

public class IndexedFactory implements ValueProvider {
    private final int kind;
    private final InstanceFactory factory;

    public IndexedFactory(int kind, InstanceFactory factory) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public Object get() {
        return kind == 5 ? ((Context) factory.get()).getApplicationContext() : factory.get();
    }
}
