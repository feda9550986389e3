// Stand-in for Play services' binder and parcel internals (not served by any registry): the safe-parcel writer: a header 0xFFFF0000|id with the size, then fields as (size<<16)|id and the value.
package parcelio;

import android.os.Parcel;

public final class ParcelWriter {
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeInt(Parcel parcel, int fieldId, int value) {
        parcel.writeInt((4 << 16) | fieldId);
        parcel.writeInt(value);
    }

    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
