/*
 * An EditText whose compound drawables are scaled to one size read from XML attributes. Every
 * drawable passed to setCompoundDrawables, including the ones the super constructor applies from
 * XML, goes through resize, which sets its bounds according to the scale type. Because the super
 * constructor runs before the size is read, init reapplies the XML drawables afterwards.
 */
package com.dalrelor.commonLib.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.dalrelor.commonLib.R;

/**
 * 用于快速设置EditText Drawable大小的View
 */
public class CustomerSizeDrawableEditText extends AppCompatEditText
{
    /**
     * These are the values of the scaleType attribute; with any other value, resize leaves a
     * drawable's bounds unchanged.
     */
    public static final int SCALE_TYPE_FIT_XY = 0;
    public static final int SCALE_TYPE_FIT_WIDTH = 1;
    public static final int SCALE_TYPE_FIT_HEIGHT = 2;
    //Drawable显示大小, 0 leaves drawables at their own bounds
    private int drawableSize;
    //缩放类型 0是整个都缩放 1是按照宽度等比缩放 2是按照高度等比缩放
    private int scaleType = SCALE_TYPE_FIT_XY;

    public CustomerSizeDrawableEditText(Context context)
    {
        this(context, null);
    }

    public CustomerSizeDrawableEditText(Context context, AttributeSet attrs)
    {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public CustomerSizeDrawableEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Reads the same drawableSize and scaleType attributes as CustomerSizeDrawableTextView.
     */
    private void init(Context context, AttributeSet attrs)
    {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomerSizeDrawableTextView);
        // getDimension converts the attribute to pixels, and the cast truncates, so 24.7px becomes
        // 24.
        drawableSize = (int) typedArray.getDimension(R.styleable.CustomerSizeDrawableTextView_drawableSize, 0);
        scaleType = typedArray.getInt(R.styleable.CustomerSizeDrawableTextView_scaleType, SCALE_TYPE_FIT_XY);
        typedArray.recycle();
        // The array order is left, top, right, bottom, which matches the setter's parameters.
        Drawable[] drawableArray = getCompoundDrawables();
        // Re-sets the XML drawables so they pass through resize().
        setCompoundDrawables(drawableArray[0], drawableArray[1], drawableArray[2], drawableArray[3]);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom)
    {
        // Called by the super constructor before drawableSize is read; size 0 skips the resize.
        if (drawableSize > 0)
        {
            for (Drawable drawable : new Drawable[]{left, top, right, bottom})
            {
                if (drawable != null)
                {
                    resize(drawable);
                }
            }
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    private void resize(Drawable customDrawable)
    {
        // The intrinsic sizes are kept as floats so that the ratios below are not integer
        // divisions.
        float width = customDrawable.getIntrinsicWidth();
        float height = customDrawable.getIntrinsicHeight();
        if (scaleType == SCALE_TYPE_FIT_XY)
        {
            // The longer side gets drawableSize, the other keeps the aspect.
            if (width == height)
            {
                customDrawable.setBounds(0, 0, drawableSize, drawableSize);
            }
            else if (width > height)
            {
                // For example, with drawableSize 48 and a 200x100 drawable, the height becomes
                // (int)(48 * 0.5) = 24, giving 48x24.
                customDrawable.setBounds(0, 0, drawableSize, (int) (drawableSize * (height / width)));
            }
            else
            {
                customDrawable.setBounds(0, 0, (int) (drawableSize * (width / height)), drawableSize);
            }
        }
        else if (scaleType == SCALE_TYPE_FIT_WIDTH)
        {
            // The width is fixed to drawableSize and the height follows the aspect ratio; for
            // example, size 48 on a 100x200 drawable gives 48x96.
            customDrawable.setBounds(0, 0, drawableSize, (int) (height / width * drawableSize));
        }
        else if (scaleType == SCALE_TYPE_FIT_HEIGHT)
        {
            // The height is fixed and the width follows the aspect ratio; for example, size 48 on
            // a 200x100 drawable gives 96x48.
            customDrawable.setBounds(0, 0, (int) (width / height * drawableSize), drawableSize);
        }
    }
}
