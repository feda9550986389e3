// Stand-in for the consent SDK (not served by any registry): what the form pipeline is built from.
package consent;

import java.util.concurrent.Executor;

public class ConsentModule {
    public InstanceFactory contextFactory;
    public ValueProvider loaderProvider;
    public DeviceInfoFactory deviceInfo = new DeviceInfoFactory();
    public ValueProvider backgroundExecutor;
    public Executor mainExecutor;
}
