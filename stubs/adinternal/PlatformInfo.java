// Stand-in for the ads SDK's internals (not served by any registry): the platform's API level.
package adinternal;

public final class PlatformInfo {
    public static int apiLevel = android.os.Build.VERSION.SDK_INT;
}
