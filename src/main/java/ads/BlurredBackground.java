/*
 * Runs as background work that looks up the overlay's bitmap in the runtime's bitmap cache, using
 * the key from the container's overlay options. It blurs the bitmap with RenderScript's intrinsic
 * blur when the options ask for it, wraps the result in a BitmapDrawable and posts a UiActionTask
 * of kind 0 to the main handler. That task sets the drawable as the activity window's background,
 * so only the window update runs on the main thread.
 */
package ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import adruntime.AdRuntime;
import adruntime.OverlayOptions;

import adutil.BackgroundWork;
import adutil.UiHandlers;

import java.util.Map;

public final class BlurredBackground extends BackgroundWork {

    public final AdContainer owner;

    @Override
    public final void doWork() {
        // A missing cache entry ends the work here: nothing is posted and the window background is
        // left as it was.
        Bitmap bitmap = (Bitmap) ((Map) AdRuntime.instance.bitmapCache.q).get(owner.overlayInfo.overlayOptions.bitmapKey);
        if (bitmap != null) {
            Context context = owner.activity;
            OverlayOptions blurOptions = owner.overlayInfo.overlayOptions;
            boolean blur = blurOptions.blurEnabled;
            float radius = blurOptions.blurRadius;

            BitmapDrawable bitmapDrawable;
            // Blur only for radii in (0, 25].
            if (blur && !(radius <= 0) && !(radius > 25)) {
                try {
                    // Input is the cached bitmap at its own width and height, and output is
                    // created from it; the blur result later overwrites output through copyTo.
                    Bitmap input = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                    Bitmap output = Bitmap.createBitmap(input);
                    RenderScript rs = RenderScript.create(context);
                    ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                    Allocation tmpIn = Allocation.createFromBitmap(rs, input);
                    Allocation tmpOut = Allocation.createFromBitmap(rs, output);
                    intrinsicBlur.setRadius(radius);
                    intrinsicBlur.setInput(tmpIn);
                    intrinsicBlur.forEach(tmpOut);
                    tmpOut.copyTo(output);
                    tmpIn.destroy();
                    tmpOut.destroy();
                    intrinsicBlur.destroy();
                    rs.destroy();
                    bitmapDrawable = new BitmapDrawable(context.getResources(), output);
                } catch (RuntimeException e) {
                    // Any RuntimeException while blurring falls back to the unblurred cached
                    // bitmap, so a background is still posted.
                    bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                }
            } else {
                bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
            }

            // With kind 0, UiActionTask casts its target back to this object and sets the drawable
            // on the owner activity's window.
            UiHandlers.main.post(new UiActionTask(0, BlurredBackground.this, bitmapDrawable));
        }
    }

    public BlurredBackground(AdContainer ac) {
        owner = ac;
    }
}
