// Stand-in for the consent SDK (not served by any registry): the provider of the context the form is shown from.
package consent;

public class FormViewFactory implements ValueProvider {
    private final ValueProvider formViewSource;

    public FormViewFactory(InstanceFactory contextFactory, ValueProvider formViewSource, ValueProvider loaderProvider,
                           DeviceInfoFactory deviceInfo, ValueProvider taskProvider, ValueProvider backgroundExecutor) {
        this.formViewSource = formViewSource;
    }

    @Override
    public Object get() {
        return formViewSource.get();
    }
}
