/*
 * Detaches an ad web view from its parent for an overlay, keeping its context, layout params,
 * parent and position in that parent. A parent that is null or not a ViewGroup makes the
 * constructor throw OverlayException before anything is removed.
 */
package ads;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import adinternal.AdWebView;

public final class WebViewSwapper
{
    public final Context context;
    public final ViewGroup.LayoutParams layoutParams;
    public final ViewGroup parentView;
    public final int indexInParent;

    public WebViewSwapper(AdWebView webView) throws OverlayException
    {
        layoutParams = webView.getLayoutParams();
        ViewParent parent = webView.getParent();
        context = webView.getAdContext();
        boolean isViewGroup = parent instanceof ViewGroup;
        if(parent == null || !isViewGroup)
        {
            throw new OverlayException("Could not get the parent of the WebView for an overlay.");
        } else
        {
            parentView = (ViewGroup)parent;
            // The index is read before removeView, because after removal indexOfChild would no
            // longer find the view.
            indexInParent = parentView.indexOfChild(webView.getView());
            parentView.removeView(webView.getView());
            webView.setDetachedForOverlay(true);
            return;
        }
    }
}
