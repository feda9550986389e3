// Stand-in for Play services' binder and parcel internals (not served by any registry): parcel helpers.
package binder;

import android.os.Parcel;

import wrapped.DynamiteLoadResult;
import wrapped.WrappedObject;

public final class ParcelUtils {
    public static void writeWrapper(Parcel parcel, WrappedObject wrapper) {
        parcel.writeStrongBinder(wrapper == null ? null : wrapper.asBinder());
    }

    /** Reads the loader's answer from a reply and recycles the reply. */
    public static DynamiteLoadResult readLoadResult(Parcel reply) {
        DynamiteLoadResult result = DynamiteLoadResult.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
