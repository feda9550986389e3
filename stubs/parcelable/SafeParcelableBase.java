// Stand-in for Play services' binder and parcel internals (not served by any registry): the base of safe parcelables.
package parcelable;

import android.os.Parcelable;

public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
