// Stand-in for the ads SDK's internals (not served by any registry): how an overlay's background is drawn.
package adruntime;

public class OverlayOptions {
    public String bitmapKey;
    public boolean blurEnabled;
    public float blurRadius;
}
