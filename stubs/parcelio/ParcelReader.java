// Stand-in for Play services' binder and parcel internals (not served by any registry): the safe-parcel reader.
package parcelio;

import android.os.Parcel;

public final class ParcelReader {
    /** Reads a header written for id and returns where its fields end. */
    public static int readHeader(Parcel parcel, int id) {
        int header = parcel.readInt();
        if (header != (0xFFFF0000 | id)) {
            throw new IllegalArgumentException("Expected object header " + id + ", got 0x" + Integer.toHexString(header));
        }
        int size = parcel.readInt();
        int start = parcel.dataPosition();
        if (size < 0 || start + size > parcel.dataSize()) {
            throw new IllegalArgumentException("Size " + size + " runs past the parcel");
        }
        return start + size;
    }

    /** Reads a field header; the id is in the low 16 bits. */
    public static int readField(Parcel parcel) {
        return parcel.readInt();
    }

    public static int fieldId(int field) {
        return field & 0xFFFF;
    }

    /** The field's size, read after the header when it does not fit in 16 bits. */
    public static int fieldSize(Parcel parcel, int field) {
        return (field & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : field >>> 16;
    }
}
