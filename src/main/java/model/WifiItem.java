package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One network found by a Wi-Fi scan.
 */
public class WifiItem implements Parcelable {
    public String ssid = "";
    public String bssid = "";
    public String capabilities = "";
    public int frequency;
    public int centerFreq0;
    public int centerFreq1;
    public int channelWidth;
    public int level;

    public WifiItem() {
    }

    protected WifiItem(Parcel in) {
        ssid = in.readString();
        bssid = in.readString();
        capabilities = in.readString();
        frequency = in.readInt();
        centerFreq0 = in.readInt();
        centerFreq1 = in.readInt();
        channelWidth = in.readInt();
        level = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ssid);
        dest.writeString(bssid);
        dest.writeString(capabilities);
        dest.writeInt(frequency);
        dest.writeInt(centerFreq0);
        dest.writeInt(centerFreq1);
        dest.writeInt(channelWidth);
        dest.writeInt(level);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return ssid + " (" + bssid + ")";
    }

    public static final Creator<WifiItem> CREATOR = new Creator<WifiItem>() {
        @Override
        public WifiItem createFromParcel(Parcel in) {
            return new WifiItem(in);
        }

        @Override
        public WifiItem[] newArray(int size) {
            return new WifiItem[size];
        }
    };
}
