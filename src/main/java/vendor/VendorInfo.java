package vendor;

/**
 * A row of the user table: what the user saved for a MAC address.
 */
public class VendorInfo {
    public String mac;
    public String brand;
    public String icon;
    public String display;
    public int favorite;
}
