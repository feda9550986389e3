package router;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A router model's default login.
 */
public class RouterPasswordItem implements Parcelable {
    public String brand = "";
    public String model = "";
    public String userName = "";
    public String password = "";

    public RouterPasswordItem() {
    }

    protected RouterPasswordItem(Parcel in) {
        brand = in.readString();
        model = in.readString();
        userName = in.readString();
        password = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brand);
        dest.writeString(model);
        dest.writeString(userName);
        dest.writeString(password);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Brand: " + brand + "\nModel: " + model + "\nUser name: " + userName + "\nPassword: " + password;
    }

    public static final Creator<RouterPasswordItem> CREATOR = new Creator<RouterPasswordItem>() {
        @Override
        public RouterPasswordItem createFromParcel(Parcel in) {
            return new RouterPasswordItem(in);
        }

        @Override
        public RouterPasswordItem[] newArray(int size) {
            return new RouterPasswordItem[size];
        }
    };
}
