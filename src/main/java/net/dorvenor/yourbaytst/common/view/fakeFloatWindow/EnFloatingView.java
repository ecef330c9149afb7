/*
 * Adds one centered, fit-center image to the draggable magnet view, so dragging, edge snapping and
 * clicks all come from the parent class.
 */
package net.dorvenor.yourbaytst.common.view.fakeFloatWindow;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.dalrelor.commonLib.common.utils.ScreenUtils;

/**
 * 只含一个图标的悬浮控件
 */
public class EnFloatingView extends FloatingMagnetView {

    public final ImageView mIcon;

    public EnFloatingView(Context context) {
        super(context);
        mIcon = new ImageView(context);
        mIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A 56 dp square in pixels, for example 168 px on a screen with density 3.
        int size = ScreenUtils.dp2px(56);
        addView(mIcon, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setIconImage(@DrawableRes int resId) {
        mIcon.setImageResource(resId);
    }
}
