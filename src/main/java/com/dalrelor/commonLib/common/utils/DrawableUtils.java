package com.dalrelor.commonLib.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableUtils {

    /**
     * Draws the drawable at its intrinsic size; a drawable without one (e.g. a plain colour) is
     * drawn on a 1x1 bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // This returns the drawable's own bitmap rather than a copy, so callers must not recycle
        // or change it.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable without an intrinsic size reports -1, and createBitmap throws on a zero or
        // negative size, so each side is clamped to at least 1.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Returns a tinted copy; the drawable is mutated first so other users of the same resource
     * keep their colour. A null drawable stays null.
     */
    public static Drawable setDrawableTintColor(Drawable drawable, int color) {
        if (drawable == null) return null;
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }
}
