/*
 * Resolves colors, dimensions, strings, booleans, drawables, bitmaps and asset text through the
 * application context returned by AppUtils.getAppContext. The nested Dimension and Color classes
 * store their values in static finals when each nested class is first used. From then on those
 * values are not resolved again, even if the configuration changes.
 */
package com.dalrelor.commonLib.common.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.dalrelor.commonLib.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class ResUtils {

    public static Resources getResource() {
        return AppUtils.getAppContext().getResources();
    }

    public static float getDensity() {
        return AppUtils.getAppContext().getResources().getDisplayMetrics().density;
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        // 0 is never a valid resource id, so it returns null without a lookup.
        if (id == 0)
            return null;

        return ContextCompat.getDrawable(AppUtils.getAppContext(), id);
    }

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(AppUtils.getAppContext(), id);
    }

    /**
     * Resolves the color against the passed view's context rather than the application context;
     * the view parameter is named getColor.
     */
    public static int getColor(@ColorRes int id, View getColor) {
        return ContextCompat.getColor(getColor.getContext(), id);
    }

    public static float getDimension(@DimenRes int id) {
        return getResource().getDimension(id);
    }

    public static String getString(@StringRes int id) {
        return getResource().getString(id);
    }

    public static boolean getBoolean(@BoolRes int id) {
        return getResource().getBoolean(id);
    }

    public static Bitmap getBitmap(@DrawableRes int id) {
        // decodeResource returns null for resources it cannot decode as a bitmap.
        return BitmapFactory.decodeResource(getResource(), id);
    }

    public static Bitmap getBitmap(@DrawableRes int id, int width, int height) {
        // ImageUtils draws the drawable at the requested size; an id of 0 hands it a null
        // drawable.
        return ImageUtils.drawableToBitmap(getDrawable(id), width, height);
    }

    public static String readAssetsTxt(String fileName) {
        // When an IOException occurs, the stack trace is printed and this initial value is
        // returned.
        String result = "";
        try {
            //Return an AssetManager instance for your application's package
            InputStream in = getResource().getAssets().open(fileName);
            // The buffer is sized from available(), filled by a single read and decoded as UTF-8.
            int size = in.available();
            byte[] buffer = new byte[size];
            in.read(buffer);
            in.close();
            result = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * getDimension returns pixels, and the int cast truncates them. For example, 15sp at density
     * 2.75 with a font scale of 1 gives 41.25, which is stored as 41.
     */
    public static class Dimension {
        public final static int textSizeXxxxxx = (int) getDimension(R.dimen.text_size_xxxxxx);
        public final static int textSizeXxxxx = (int) getDimension(R.dimen.text_size_xxxxx);
        public final static int textSizeXxxx = (int) getDimension(R.dimen.text_size_xxxx);
        public final static int textSizeXxx = (int) getDimension(R.dimen.text_size_xxx);
        public final static int textSizeXxxMinus = (int) getDimension(R.dimen.text_size_xxx_minus);
        public final static int textSizeXx = (int) getDimension(R.dimen.text_size_xx);

        public final static int textSizeXPlus = (int) getDimension(R.dimen.text_size_x_plus);
        public final static int textSizeX = (int) getDimension(R.dimen.text_size_x);
        public final static int textSizeXMinus = (int) getDimension(R.dimen.text_size_x_minus);

        public final static int textSizeMPlus = (int) getDimension(R.dimen.text_size_m_plus);
        public final static int textSizeM = (int) getDimension(R.dimen.text_size_m);
        public final static int textSizeMMinus = (int) getDimension(R.dimen.text_size_m_minus);

        public final static int textSizeSPlus = (int) getDimension(R.dimen.text_size_s_plus);
        public final static int textSizeS = (int) getDimension(R.dimen.text_size_s);
    }

    /**
     * Each color is resolved once against the application context, when the class is first
     * initialized.
     */
    public static class Color {
        public final static int colorPrimary = getColor(R.color.colorPrimary);
        public final static int colorAccent = getColor(R.color.colorAccent);
        public final static int textColorPrimary = getColor(R.color.text_color_primary);
        public final static int textColorSecondary = getColor(R.color.text_color_secondary);
        public final static int textColorAccent = getColor(R.color.text_color_accent);
    }

}
