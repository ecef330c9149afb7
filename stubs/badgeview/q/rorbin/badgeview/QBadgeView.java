// Stand-in for badgeview 1.1.3 (q.rorbin.badgeview.QBadgeView): binds to a target view by putting the target and itself
// into a new FrameLayout that takes the target's place, then draws the badge text on a background at the chosen corner.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View implements Badge {

    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBadgeRect = new RectF();
    private String mBadgeText;
    private Drawable mBadgeBackground;
    private int mBadgeGravity = Gravity.END | Gravity.TOP;
    private float mOffsetX;
    private float mOffsetY;
    private View mTargetView;

    public QBadgeView(Context context) {
        super(context);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextSize(sp2px(11));
        mBackgroundPaint.setColor(0xFFE84E40);
        mOffsetX = dp2px(1);
        mOffsetY = dp2px(1);
    }

    private float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    @Override
    public Badge bindTarget(View target) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        mTargetView = target;
        ViewGroup targetParent = (ViewGroup) target.getParent();
        // A target with no parent is only remembered here, with no container built and so no badge
        // drawn. The library throws an IllegalStateException in this case.
        if (targetParent != null) {
            int index = targetParent.indexOfChild(target);
            ViewGroup.LayoutParams targetParams = target.getLayoutParams();
            targetParent.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            container.addView(target, new FrameLayout.LayoutParams(
                    targetParams.width == ViewGroup.LayoutParams.WRAP_CONTENT ? ViewGroup.LayoutParams.WRAP_CONTENT
                            : ViewGroup.LayoutParams.MATCH_PARENT,
                    targetParams.height == ViewGroup.LayoutParams.WRAP_CONTENT ? ViewGroup.LayoutParams.WRAP_CONTENT
                            : ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            targetParent.addView(container, index, targetParams);
        }
        return this;
    }

    public View getTargetView() {
        return mTargetView;
    }

    @Override
    public Badge setBadgeText(String text) {
        mBadgeText = text;
        invalidate();
        return this;
    }

    @Override
    public String getBadgeText() {
        return mBadgeText;
    }

    @Override
    public Badge setBadgeBackground(Drawable drawable) {
        mBadgeBackground = drawable;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue ? sp2px(size) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mBadgeGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? dp2px(offsetX) : offsetX;
        mOffsetY = isDpValue ? dp2px(offsetY) : offsetY;
        invalidate();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        // The animate argument is ignored and the badge simply disappears. The library plays its
        // hide animation when animate is true.
        mBadgeText = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBadgeText == null) {
            return;
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float padding = textHeight * 0.3f;
        float height = TextUtils.isEmpty(mBadgeText) ? textHeight * 0.6f : textHeight + padding;
        float width = TextUtils.isEmpty(mBadgeText) ? height
                : Math.max(height, mTextPaint.measureText(mBadgeText) + 2 * padding);
        int layoutDirection = getLayoutDirection();
        int horizontal = Gravity.getAbsoluteGravity(mBadgeGravity, layoutDirection) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = mBadgeGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left;
        if (horizontal == Gravity.LEFT) {
            left = mOffsetX;
        } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
            left = (getWidth() - width) / 2f;
        } else {
            left = getWidth() - width - mOffsetX;
        }
        float top;
        if (vertical == Gravity.BOTTOM) {
            top = getHeight() - height - mOffsetY;
        } else if (vertical == Gravity.CENTER_VERTICAL) {
            top = (getHeight() - height) / 2f;
        } else {
            top = mOffsetY;
        }
        mBadgeRect.set(left, top, left + width, top + height);
        if (mBadgeBackground != null) {
            mBadgeBackground.setBounds((int) mBadgeRect.left, (int) mBadgeRect.top,
                    (int) mBadgeRect.right, (int) mBadgeRect.bottom);
            mBadgeBackground.draw(canvas);
        } else {
            canvas.drawRoundRect(mBadgeRect, height / 2f, height / 2f, mBackgroundPaint);
        }
        if (!TextUtils.isEmpty(mBadgeText)) {
            float textWidth = mTextPaint.measureText(mBadgeText);
            float baseline = mBadgeRect.centerY() - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(mBadgeText, mBadgeRect.centerX() - textWidth / 2f, baseline, mTextPaint);
        }
    }
}
