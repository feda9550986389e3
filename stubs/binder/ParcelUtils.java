// Stand-in for Play services' binder and parcel internals (not served by any registry): parcel helpers.
package binder;

import android.os.Parcel;

import wrapped.WrappedObject;

public final class ParcelUtils {
    public static void writeWrapper(Parcel parcel, WrappedObject wrapper) {
        parcel.writeStrongBinder(wrapper == null ? null : wrapper.asBinder());
    }
}
