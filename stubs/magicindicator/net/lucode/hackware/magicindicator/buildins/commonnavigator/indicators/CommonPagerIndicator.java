// Stand-in for MagicIndicator 1.7.0 (…commonnavigator.indicators.CommonPagerIndicator): draws a given drawable at the
// bottom under the selected title (title width, text width, or the set width), moved by a vertical offset.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * Past the first or last title the helper clamps to that edge title, so the drawable stops there,
 * while the library extrapolates an imitative title one width further out.
 */
public class CommonPagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = IndicatorHelper.MODE_MATCH_EDGE;
    public static final int MODE_WRAP_CONTENT = IndicatorHelper.MODE_WRAP_CONTENT;
    public static final int MODE_EXACTLY = IndicatorHelper.MODE_EXACTLY;

    private Drawable mIndicatorDrawable;
    private int mMode = MODE_MATCH_EDGE;
    private float mYOffset;
    private float mDrawableWidth;
    private float mDrawableHeight;
    private List<PositionData> mPositionDataList;
    private int mPosition;
    private float mOffset;

    public CommonPagerIndicator(Context context) {
        super(context);
    }

    public void setIndicatorDrawable(Drawable drawable) {
        mIndicatorDrawable = drawable;
        invalidate();
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    /** Moves the drawable down (positive) or up (negative) from the bottom edge. */
    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
        invalidate();
    }

    public void setDrawableWidth(float drawableWidth) {
        mDrawableWidth = drawableWidth;
        invalidate();
    }

    public void setDrawableHeight(float drawableHeight) {
        mDrawableHeight = drawableHeight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndicatorDrawable == null) {
            return;
        }
        float exactWidth = mDrawableWidth > 0 ? mDrawableWidth : Math.max(0, mIndicatorDrawable.getIntrinsicWidth());
        float[] bounds = IndicatorHelper.horizontalBounds(mPositionDataList, mPosition, mOffset, mMode, exactWidth);
        if (bounds == null) {
            return;
        }
        float height = mDrawableHeight > 0 ? mDrawableHeight : Math.max(0, mIndicatorDrawable.getIntrinsicHeight());
        float bottom = getHeight() + mYOffset;
        mIndicatorDrawable.setBounds((int) bounds[0], (int) (bottom - height), (int) bounds[1], (int) bottom);
        mIndicatorDrawable.draw(canvas);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
        invalidate();
    }
}
