// Stand-in for the consent SDK (not served by any registry): the provider of the form's host context.
package consent;

public class FormBridgeFactory implements ValueProvider {
    private final FormViewFactory viewFactory;

    public FormBridgeFactory(ValueProvider formViewSource, FormViewFactory viewFactory) {
        this.viewFactory = viewFactory;
    }

    @Override
    public Object get() {
        return viewFactory.get();
    }
}
