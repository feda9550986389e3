// Stand-in for Play services' binder and parcel internals (not served by any registry): an object wrapped for a binder call.
package wrapped;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
