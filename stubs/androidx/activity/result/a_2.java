// Stand-in for Play services' binder and parcel internals (not served by any registry): two outlined helpers: the loader result reader, and new StringBuilder(String).
package androidx.activity.result;

import android.os.Parcel;

import wrapped.DynamiteLoadResult;

public final class a_2 {
    public static DynamiteLoadResult b(Parcel reply) {
        DynamiteLoadResult result = DynamiteLoadResult.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public static StringBuilder c(String s) {
        return new StringBuilder(s);
    }
}
