// Stand-in for the ads SDK's internals (not served by any registry): the web view that renders an ad.
package adinternal;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public class AdWebView extends WebView {
    public boolean detachedForOverlay;

    public AdWebView(Context context) {
        super(context);
    }

    public Context getAdContext() {
        return getContext();
    }

    public View getView() {
        return this;
    }

    public void setDetachedForOverlay(boolean detached) {
        detachedForOverlay = detached;
    }
}
