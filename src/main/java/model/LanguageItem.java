package model;

/**
 * A language offered by the picker: its flag, its name and its locale code.
 */
public class LanguageItem {
    public final int iconRes;
    public final String name;
    public final String code;

    public LanguageItem(int iconRes, String name, String code) {
        this.iconRes = iconRes;
        this.name = name;
        this.code = code;
    }
}
