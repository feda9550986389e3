/*
 * Parcelable that holds one int code. writeToParcel opens a header, writes the code as field 2,
 * and then closes the header with the position returned when it was opened.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcel extends parcelable.SafeParcelableBase {
    public static final Parcelable.Creator<IntParcel> CREATOR = new IntParcelCreator();
    public final int code;

    public IntParcel(int code) {
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int startPos = parcelio.ParcelWriter.beginHeader(dest, 20293);
        parcelio.ParcelWriter.writeInt(dest, 2, this.code);
        parcelio.ParcelWriter.finishHeader(dest, startPos);
    }
}
