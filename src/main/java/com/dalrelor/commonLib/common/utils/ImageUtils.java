package com.dalrelor.commonLib.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageUtils {

    /**
     * A web page's inline image, "data:image/<type>;base64,<content>".
     */
    public static class WebBase64Image {
        private final boolean webBase64Image;
        private final byte[] imageContent;

        WebBase64Image(boolean webBase64Image, byte[] imageContent) {
            this.webBase64Image = webBase64Image;
            this.imageContent = imageContent;
        }

        public boolean isWebBase64Image() {
            return webBase64Image;
        }

        public byte[] getImageContent() {
            return imageContent;
        }
    }

    /**
     * DOTALL lets the base64 part span line breaks. The type group has to match but is not used.
     */
    private static final Pattern WEB_BASE64_IMAGE = Pattern.compile("^data:image/([a-zA-Z0-9.+-]+);base64,(.*)$", Pattern.DOTALL);

    /**
     * Anything that is not a base64 data url gives an object whose isWebBase64Image() is false
     * and whose content is null.
     */
    public static WebBase64Image decodeWebBase64Image(String input) {
        if (input != null) {
            // matches() needs the whole string to fit, so surrounding whitespace is trimmed first.
            Matcher matcher = WEB_BASE64_IMAGE.matcher(input.trim());
            if (matcher.matches()) {
                try {
                    return new WebBase64Image(true, Base64.decode(matcher.group(2), Base64.DEFAULT));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
        return new WebBase64Image(false, null);
    }

    /**
     * The bitmap as JPEG, base64 encoded without line breaks.
     */
    public static String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Quality 100 gives the largest JPEG. JPEG has no alpha channel, so transparency is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Draws the drawable scaled to width x height; a null drawable gives null.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        if (drawable == null) return null;
        // Width and height must be positive or createBitmap throws; unlike
        // DrawableUtils.drawableToBitmap, nothing is clamped here.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The clockwise rotation that the file's EXIF orientation asks for: 0, 90, 180 or 270.
     */
    public static int getImageDegree(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // A missing tag counts as normal, and mirrored or other orientations fall to the
            // default of 0.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // An unreadable file is treated as not rotated.
            return 0;
        }
    }

    /**
     * A new bitmap turned clockwise by degree.
     */
    public static Bitmap rotate(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // filter=true smooths the resampled pixels. At 90 or 270 degrees the result has width and
        // height swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Scales to exactly width x height, ignoring the aspect ratio.
     */
    public static Bitmap scaleImageTo(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Saves as PNG into the app's cache dir and returns the file path.
     */
    public static String saveBitmapToCache(Bitmap bitmap) throws IOException {
        return saveBitmapToCache(bitmap, Bitmap.CompressFormat.PNG);
    }

    /**
     * Saves into the app's cache dir under a new name and returns the file path.
     */
    public static String saveBitmapToCache(Bitmap bitmap, Bitmap.CompressFormat format) throws IOException {
        // Any format other than PNG or JPEG is given the .webp suffix.
        String suffix = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        // The millisecond time plus 8 random letters or digits keeps two saves in the same
        // millisecond from sharing a name.
        File file = new File(FileUtils.getCacheDir(),
                "img_" + System.currentTimeMillis() + "_" + RandomUtils.getRandomNumbersAndLetters(8) + suffix);
        // The result of mkdirs is not checked; if it fails, opening the stream throws
        // FileNotFoundException.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        // try-with-resources closes the file even when compress or flush throws.
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            bitmap.compress(format, 100, outputStream);
            outputStream.flush();
        }
        return file.getAbsolutePath();
    }
}
