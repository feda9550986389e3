// Stand-in for the consent SDK (not served by any registry): the form that an info update found due.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public class FormLoader {
    public final AtomicReference<FormSpec> pendingForm = new AtomicReference<>();
    public ValueProvider builderProvider;
}
