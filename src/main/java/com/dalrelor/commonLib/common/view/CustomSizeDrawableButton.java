/*
 * A Button with a rounded gradient background whose compound drawables are all scaled to one
 * configured size. Every path that changes drawables ends in the overridden setCompoundDrawables:
 * the constructor chain, the per-side setters, clearDrawable and the size setters. It runs resize
 * on each non-null drawable before passing the four to the parent. drawableSize and scaleType come
 * from layout attributes in init. Drawables already present are pushed through
 * setCompoundDrawables again whenever the size changes, so their bounds follow the new value.
 */
package com.dalrelor.commonLib.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.dalrelor.commonLib.R;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;

/**
 * 用于快速设置Button Drawable的View
 */
public class CustomSizeDrawableButton extends GradientRoundCornerButton
{
    /**
     * These values match the scaleType attribute read in init; any other value leaves a drawable's
     * bounds untouched by resize.
     */
    public static final int SCALE_TYPE_FIT_XY = 0;
    public static final int SCALE_TYPE_FIT_WIDTH = 1;
    public static final int SCALE_TYPE_FIT_HEIGHT = 2;
    //Drawable显示大小
    private int drawableSize;
    //缩放类型 0是整个都缩放 1是按照宽度等比缩放 2是按照高度等比缩放
    private int scaleType = SCALE_TYPE_FIT_XY;
    
    public CustomSizeDrawableButton(Context context)
    {
        this(context, null);
    }
    
    public CustomSizeDrawableButton(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }
    
    public CustomSizeDrawableButton(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    
    
    private void init(Context context, AttributeSet attrs)
    {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSizeDrawableButton);
        // Without the attribute the size stays 0, so every resized drawable gets empty bounds; the
        // float dimension is truncated to whole pixels.
        drawableSize = (int) typedArray.getDimension(R.styleable.CustomSizeDrawableButton_drawableSize, 0);
        scaleType = typedArray.getInt(R.styleable.CustomSizeDrawableButton_scaleType, SCALE_TYPE_FIT_XY);
        typedArray.recycle();
        // Drawables set from XML while the parent was constructed are re-applied here, so resize
        // can use the attribute values just read.
        Drawable[] drawableArray = getCompoundDrawables();
        setCompoundDrawables(drawableArray[0], drawableArray[1], drawableArray[2], drawableArray[3]);
    }
    
    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom)
    {
        if (left != null)
        {
            resize(left);
        }
        if (top != null)
        {
            resize(top);
        }
        if (right != null)
        {
            resize(right);
        }
        if (bottom != null)
        {
            resize(bottom);
        }
        // The parent receives the same drawable objects whose bounds were just set; null sides
        // stay empty.
        super.setCompoundDrawables(left, top, right, bottom);
    }
    
    /**
     * Bounds come from the intrinsic aspect ratio; in FIT_XY the longer side gets drawableSize.
     * For example, size 48 with an intrinsic 100x50 drawable takes the width>height branch and
     * gives bounds of 48 by (int)(48*0.5)=24.
     */
    private void resize(Drawable customDrawable)
    {
        float width = customDrawable.getIntrinsicWidth();
        float height = customDrawable.getIntrinsicHeight();
        if(scaleType == SCALE_TYPE_FIT_XY)
        {
            if(width == height)
            {
                customDrawable.setBounds(0, 0, drawableSize, drawableSize);
            }
            else if(width > height)
            {
                customDrawable.setBounds(0, 0, drawableSize, (int)(drawableSize * (height / width)));
            }
            else
            {
                customDrawable.setBounds(0, 0, (int)(drawableSize * (width / height)), drawableSize);
            }
        }
        else if(scaleType == SCALE_TYPE_FIT_WIDTH)
        {
            // Width is fixed and height scales by intrinsic height/width, so a 40x80 drawable at
            // size 30 gets bounds of 30 by 60.
            customDrawable.setBounds(0, 0, drawableSize, (int)((float)customDrawable.getIntrinsicHeight() / customDrawable.getIntrinsicWidth() * drawableSize));
        }
        else if(scaleType == SCALE_TYPE_FIT_HEIGHT)
        {
            // Height is fixed and width scales by this ratio, so a 40x80 drawable at size 30 gives
            // rate 0.5 and bounds of 15 by 30.
            float rate = (float)customDrawable.getIntrinsicWidth() / customDrawable.getIntrinsicHeight();
            customDrawable.setBounds(0, 0, (int)(rate * drawableSize), drawableSize);
        }
    }
    
    /**
     * The current four drawables are read so only the left side is replaced; the other sides pass
     * through resize again with the current settings.
     */
    public void setLeftDrawable(Drawable leftDrawable)
    {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(leftDrawable, drawables[1], drawables[2], drawables[3]);
    }
    
    public void setRightDrawable(Drawable rightDrawable)
    {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], rightDrawable, drawables[3]);
    }
    
    public void setTopDrawable(Drawable topDrawable)
    {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], topDrawable, drawables[2], drawables[3]);
    }
    
    public void setBottomDrawable(Drawable bottomDrawable)
    {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], bottomDrawable);
    }
    
    /**
     * The resource is loaded through ResUtils.getDrawable and then handled by the Drawable
     * overload.
     */
    public void setLeftDrawable(int drawableRs)
    {
        setLeftDrawable(ResUtils.getDrawable(drawableRs));
    }
    
    public void setRightDrawable(int drawableRs)
    {
        setRightDrawable(ResUtils.getDrawable(drawableRs));
    }
    
    public void setTopDrawable(int drawableRs)
    {
        setTopDrawable(ResUtils.getDrawable(drawableRs));
    }
    
    public void setBottomDrawable(int drawableRs)
    {
        setBottomDrawable(ResUtils.getDrawable(drawableRs));
    }
    
    /**
     * Four nulls skip resize and remove every compound drawable.
     */
    public void clearDrawable()
    {
        setCompoundDrawables(null, null, null, null);
    }
    
    /**
     * 设置Drawable显示大小,单位为dp,内部会自动转换为px
     * @param drawableSize dp单位
     */
    public void setDrawableSizeInDp(int drawableSize)
    {
        // The value is converted with ScreenUtils.dp2px and then handled exactly as
        // setDrawableSizeInPx.
        setDrawableSizeInPx(ScreenUtils.dp2px(drawableSize));
    }
    
    /**
     * 设置drawable显示大小,单位为px
     * @param drawableSize px单位
     */
    public void setDrawableSizeInPx(int drawableSize)
    {
        // The field must change before the re-push below, because resize reads it for each
        // existing drawable.
        this.drawableSize = drawableSize;
        Drawable[] drawableArray = getCompoundDrawables();
        setCompoundDrawables(drawableArray[0], drawableArray[1], drawableArray[2], drawableArray[3]);
    }
}
