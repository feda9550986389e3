/*
 * Rebuilds an IntParcel by walking the parcel's fields up to the end that ParcelReader.readHeader
 * returns, keeping field 2 as the int code and skipping other fields by their size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelReader;

public final class IntParcelCreator implements Parcelable.Creator<IntParcel> {
    @Override
    public final IntParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel, 20293);
        int code = 0;
        while (parcel.dataPosition() < end) {
            int field = ParcelReader.readField(parcel);
            int size = ParcelReader.fieldSize(parcel, field);
            if (ParcelReader.fieldId(field) == 2) {
                code = parcel.readInt();
            } else {
                parcel.setDataPosition(parcel.dataPosition() + size);
            }
        }
        // Ending anywhere but exactly at end means a field ran past the declared size; a parcel
        // without field 2 still yields code 0.
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        return new IntParcel(code);
    }

    @Override
    public final IntParcel[] newArray(int size) {
        return new IntParcel[size];
    }
}
