/*
 * Draws a recording indicator dot for the frame-animation base class, alternating between two
 * frames: a red oval and a light gray oval. Each frame bitmap is built the first time a given
 * frame index and size is requested. It is then kept in a cache keyed by both values, so later
 * requests reuse it instead of redrawing the oval.
 */
package net.dorvenor.yourbaytst.audioRecorder.drawable;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import com.dalrelor.commonLib.common.drawable.BaseFrameAnimDrawable;
import com.dalrelor.commonLib.common.utils.DrawableUtils;
import com.dalrelor.commonLib.common.utils.SoftHashMap;

import java.text.MessageFormat;

/**
 * 录音时使用的闪动红点
 */
public class FlashingRedDotDrawable extends BaseFrameAnimDrawable {
    protected SoftHashMap<String, Bitmap> frameCache = new SoftHashMap<>();

    @Override
    protected Bitmap getCurrentBitmap(int currentFrame, int width, int height) {
        // MessageFormat groups the digits of numbers, so frame 1 at 1080x1080 yields the key
        // 1_size:1,080_1,080; keys stay distinct per frame and size either way.
        String frameKey = MessageFormat.format("{0}_size:{1}_{2}", currentFrame, width, height);
        Bitmap currentFrameBitmap = frameCache.get(frameKey);
        if (currentFrameBitmap == null) {
            switch (currentFrame) {
                case 0:
                    ShapeDrawable dotDrawable = new ShapeDrawable(new OvalShape());
                    dotDrawable.setIntrinsicWidth(width);
                    dotDrawable.setIntrinsicHeight(height);
                    // SRC_IN keeps the oval's shape and replaces its color with red.
                    dotDrawable.setColorFilter(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN));
                    currentFrameBitmap = DrawableUtils.drawableToBitmap(dotDrawable);
                    break;
                case 1:
                    dotDrawable = new ShapeDrawable(new OvalShape());
                    dotDrawable.setIntrinsicWidth(width);
                    dotDrawable.setIntrinsicHeight(height);
                    dotDrawable.setColorFilter(new PorterDuffColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN));
                    currentFrameBitmap = DrawableUtils.drawableToBitmap(dotDrawable);
                    break;
            }

            frameCache.put(frameKey, currentFrameBitmap);
        }


        return currentFrameBitmap;
    }

    @Override
    protected int getFrameCnt() {
        // Frame indices 0 and 1 are the only ones with a case in getCurrentBitmap.
        return 2;
    }

    @Override
    protected long getDuration() {
        return 500;
    }
}
