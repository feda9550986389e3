package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved network and its password.
 */
public class WifiPasswordItem implements Parcelable {
    public String name = "";
    public String password = "";

    public WifiPasswordItem() {
    }

    public WifiPasswordItem(String name, String password) {
        this.name = name;
        this.password = password;
    }

    protected WifiPasswordItem(Parcel in) {
        name = in.readString();
        password = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(password);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Wifi name: " + name + "\nPassword: " + password;
    }

    public static final Creator<WifiPasswordItem> CREATOR = new Creator<WifiPasswordItem>() {
        @Override
        public WifiPasswordItem createFromParcel(Parcel in) {
            return new WifiPasswordItem(in);
        }

        @Override
        public WifiPasswordItem[] newArray(int size) {
            return new WifiPasswordItem[size];
        }
    };
}
