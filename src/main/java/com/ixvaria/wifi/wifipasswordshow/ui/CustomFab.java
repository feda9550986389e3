/*
 * Draws a circular count badge over the top-right corner of a floating action button and animates
 * it growing in or shrinking out. The constructor sizes the badge once from the widest expected
 * label, "99+", and sets up the paints. setNotification stores the text and, once the view is laid
 * out, runs an ObjectAnimator that drives AnimationProperty. That property's set writes the shared
 * scale field and requests a redraw, and onDraw reads notification and scale on every frame.
 */
package com.ixvaria.wifi.wifipasswordshow.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Property;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CustomFab extends FloatingActionButton {

    public final int animationDuration;

    public ObjectAnimator notificationAnimator;

    public final AnimationProperty animationProperty = new AnimationProperty();

    @NonNull
    public final Paint fillPaint;

    @NonNull
    public final Paint shadowPaint;

    @NonNull
    public final Paint textPaint;

    public final float textSize;

    /**
     * Height of "99+" at the unscaled text size. onDraw adds half of it to the centre's y to
     * roughly centre the baseline, and it is not rescaled while the text grows or shrinks.
     */
    public float textHeight;

    @NonNull
    public final Rect badgeBounds;

    @NonNull
    public final Rect fabBounds;

    @NonNull
    public String notification;

    public static final OvershootInterpolator OVERSHOOT_INTERPOLATOR = new OvershootInterpolator();
    public static final int SHADOW_COLOR = Color.parseColor("#33000000");

    /**
     * Animation progress. The {@link AnimationProperty} uses this field
     * to control how the badge will be drawn when it's being added or deleted.
     */
    public float scale;

    public CustomFab(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setUseCompatPadding(true);

        final float density = getResources().getDisplayMetrics().density;
        // The text is 11 and the padding 2 density-independent pixels, converted to raw pixels;
        // density 2 gives 22 px text and 4 px padding.
        textSize = density * 11;
        final float padding = density * 2;

        animationDuration = getResources()
                .getInteger(android.R.integer.config_shortAnimTime);

        scale = 1;

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.SANS_SERIF);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        ColorStateList backgroundColor = getBackgroundTintList();
        if (backgroundColor != null) {
            fillPaint.setColor(backgroundColor.getDefaultColor());
        } else {
            Drawable background = getBackground();
            if (background instanceof ColorDrawable) {
                fillPaint.setColor(((ColorDrawable) background).getColor());
            }
        }

        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(SHADOW_COLOR);

        final Rect maxBoundsRect = new Rect();
        textPaint.getTextBounds("99+", 0, 3, maxBoundsRect);
        textHeight = maxBoundsRect.height();
        final float textWidth = textPaint.measureText("99+");
        // Half the larger of the label's width and height, plus padding; the square bounds below
        // are twice this on each side. If "99+" measured 36 px wide and 16 px high, the value is
        // 18 + 4 = 22 and the bounds become 44 by 44.
        final float diameter = Math.max(textWidth, textHeight) / 2 + padding;

        badgeBounds = new Rect(0, 0, (int) (diameter * 2), (int) (diameter * 2));
        fabBounds = new Rect();

        notification = "";
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // Skip the badge only when there is no text and no animation is running, so a shrink-out
        // animation stays visible until it ends.
        if (notification.isEmpty() && (notificationAnimator == null || !notificationAnimator.isRunning())) {
            return;
        }

        // pin the badge to the top-right corner of the button's content area
        if (getContentRect(fabBounds)) {
            badgeBounds.offsetTo(fabBounds.left + fabBounds.width() - badgeBounds.width(), fabBounds.top);
        }

        final float cx = badgeBounds.centerX();
        final float cy = badgeBounds.centerY();

        // The radius follows animation progress. The overshoot interpolator can push scale briefly
        // above 1, so the badge pops slightly past its bounds before it settles.
        float b = badgeBounds.width() / 2f * scale;

        canvas.drawCircle(cx, cy, b, fillPaint);

        // The translucent black circle is painted over the fill at the same radius, which darkens
        // it.
        canvas.drawCircle(cx, cy, b, shadowPaint);

        textPaint.setTextSize(textSize * scale);
        canvas.drawText(notification, cx, cy + textHeight / 2f, textPaint);
    }

    public void setNotification(@NonNull String newNotification) {
        notification = newNotification;

        final FloatingActionButton fab = this;
        boolean isLaidOut = ViewCompat.isLaidOut(fab);

        if (!isLaidOut) {
            return;
        }

        // Empty text shrinks the badge from 1 to 0, and non-empty text grows it from 0 to 1.
        // Changing one non-empty label to another therefore replays the grow animation.
        float startScale = 1f, goalScale = 0f;

        if (!notification.isEmpty()) {
            startScale = 0f;
            goalScale = 1f;
        }

        if (notificationAnimator != null && notificationAnimator.isRunning()) {
            notificationAnimator.cancel();
        }
        notificationAnimator = ObjectAnimator.ofObject(this, animationProperty,
                null, startScale, goalScale);
        notificationAnimator.setInterpolator(OVERSHOOT_INTERPOLATOR);
        notificationAnimator.setDuration(animationDuration);

        notificationAnimator.start();
    }

    @NonNull
    public String getNotification() {
        return notification;
    }

    /**
     * <p><code>AnimationProperty</code> is used to animate removing and
     * adding the badge. Animation progress is managed via the {@link CustomFab#scale} field.</p>
     */
    private final class AnimationProperty extends Property<CustomFab, Float> {

        AnimationProperty() {
            super(Float.class, "animation");
        }

        @Override
        public Float get(@NonNull CustomFab object) {
            // Always 0. The animator is built with explicit start and end values, so this getter
            // is not used for the starting point.
            return 0f;
        }

        @Override
        public void set(@NonNull CustomFab object, @NonNull Float value) {
            // Writes the enclosing button's scale, not the argument's, then schedules a redraw on
            // the next animation frame so onDraw picks up the new size.
            scale = value;

            postInvalidateOnAnimation();
        }
    }

}
