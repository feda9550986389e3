// Stand-in for Play services' binder and parcel internals (not served by any registry): a binder that carries a local object.
package wrapped;

import android.os.Binder;
import android.os.IBinder;

public class ObjectWrapper extends Binder implements DynamiteLoadResult {
    static final String DESCRIPTOR = "wrapped.ObjectWrapper";
    public final Object object;

    public ObjectWrapper(Object object) {
        this.object = object;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
