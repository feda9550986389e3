// Stand-in for Play services' binder and parcel internals (not served by any registry): the wrapped object a loader call returns.
package wrapped;

import android.os.IBinder;
import android.os.IInterface;

public interface DynamiteLoadResult extends WrappedObject {
    static DynamiteLoadResult asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(ObjectWrapper.DESCRIPTOR);
        if (local instanceof DynamiteLoadResult) {
            return (DynamiteLoadResult) local;
        }
        return () -> binder;
    }
}
