// Stand-in for the consent SDK (not served by any registry): the device model the form is made for.
package consent;

public class DeviceInfoFactory implements ValueProvider {
    @Override
    public Object get() {
        return android.os.Build.MODEL;
    }
}
