/*
 * Draws a background that fills the bounds, then draws the grey logo on top, scaled to the current
 * size and placed with a centring matrix. The scaled bitmap is kept in imageMap under a key made
 * from the resource and the size, so repeated draws at one size reuse it. The setBackground
 * overloads replace the background and return this, so calls can be chained.
 */
package net.dorvenor.yourbaytst.common.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.dalrelor.commonLib.common.drawable.BaseDrawable;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.SoftHashMap;

import java.text.MessageFormat;

import net.dorvenor.yourbaytst.R;

@SuppressWarnings("unused")
public class LoadingPlaceholderDrawable extends BaseDrawable {

    protected SoftHashMap<String, Bitmap> imageMap = new SoftHashMap<>();

    protected Drawable background = new ColorDrawable(Color.rgb(242,242,242));

    private Bitmap getCurrentBitmap() {
        Rect bounds = getBounds();
        int w = bounds.width();
        int h = bounds.height();
        // A zero width or height makes the product zero, so no bitmap is loaded and draw shows
        // only the background.
        if (w * h == 0) return null;
        // MessageFormat groups digits by locale. Bounds of 300 by 200 end the key in
        // _size:300_200, and a width of 1080 shows as 1,080. Each size still gets its own key.
        String key = MessageFormat.format("{0}_size:{1}_{2}", R.drawable.img_tst_logo_grey, w, h);
        Bitmap bitmap = imageMap.get(key);
        if (bitmap == null) {
            bitmap = ResUtils.getBitmap(R.drawable.img_tst_logo_grey, w, h);
            imageMap.put(key, bitmap);
        }
        return bitmap;
    }

    public LoadingPlaceholderDrawable setBackground(int r, int g, int b) {
        this.background = new ColorDrawable(Color.rgb(r, g, b));
        return this;
    }

    public LoadingPlaceholderDrawable setBackground(int color) {
        this.background = new ColorDrawable(color);
        return this;
    }

    public LoadingPlaceholderDrawable setBackground(Drawable background) {
        // mutate lets this drawable resize the given drawable without touching others that share
        // its constant state. A null argument throws here.
        this.background = background.mutate();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // The background is resized on every draw, so it follows bounds changes with no extra
        // hook.
        background.setBounds(getBounds());
        background.draw(canvas);

        Bitmap bitmap = getCurrentBitmap();
        if (null == bitmap) return;
        // The 0.65 rate and the bitmap go to getCenterMatrix from the base class, which places the
        // logo.
        double rate = 0.65;
        Matrix matrix = getCenterMatrix(rate, bitmap);
        canvas.drawBitmap(bitmap, matrix, paint);
    }

}
