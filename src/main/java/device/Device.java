package device;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A device on the local network: its address, MAC, the user's name and icon for it (empty when unset), its
 * vendor and whether the user knows it (0 unknown, 1 known, 2 fixed).
 */
public class Device implements Parcelable {
    public String ip = "";
    public String mac = "";
    public String name = "";
    public String brand = "";
    public String icon = "";
    public int knownState;
    public String time = "";

    public Device() {
    }

    protected Device(Parcel in) {
        ip = in.readString();
        mac = in.readString();
        name = in.readString();
        brand = in.readString();
        icon = in.readString();
        knownState = in.readInt();
        time = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ip);
        dest.writeString(mac);
        dest.writeString(name);
        dest.writeString(brand);
        dest.writeString(icon);
        dest.writeInt(knownState);
        dest.writeString(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "IP: " + ip + "\nMAC: " + mac + "\nBrand: " + brand + "\nName: " + name;
    }

    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };
}
