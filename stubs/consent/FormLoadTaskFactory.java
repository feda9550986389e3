// Stand-in for the consent SDK (not served by any registry): the provider of the form load task.
package consent;

import android.content.Context;

import java.util.concurrent.Executor;

public class FormLoadTaskFactory implements ValueProvider {
    private final Executor mainExecutor;
    private final InstanceFactory formFactory;
    private final FormBridgeFactory bridgeFactory;

    public FormLoadTaskFactory(InstanceFactory contextFactory, Executor mainExecutor, ValueProvider formViewSource,
                               ValueProvider backgroundExecutor, InstanceFactory formFactory, FormBridgeFactory bridgeFactory) {
        this.mainExecutor = mainExecutor;
        this.formFactory = formFactory;
        this.bridgeFactory = bridgeFactory;
    }

    @Override
    public Object get() {
        return new FormLoadTask((Context) bridgeFactory.get(), mainExecutor, (FormSpec) formFactory.get());
    }
}
