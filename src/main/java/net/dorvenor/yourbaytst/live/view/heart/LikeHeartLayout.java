/*
 * Spawns floating hearts on demand. Each addHeart call adds a random, tilted heart at the bottom
 * centre and grows and fades it in place. It then flies along a random Bezier path to the top edge
 * while shrinking, and is removed when the animation ends. The size cached in onMeasure sets the
 * path's start and control points, so hearts should only be added after measurement.
 */
package net.dorvenor.yourbaytst.live.view.heart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.dalrelor.commonLib.common.utils.RandomUtils;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.SoftHashMap;

import java.util.Random;

import net.dorvenor.yourbaytst.R;

public class LikeHeartLayout extends RelativeLayout {
    private Interpolator line = new LinearInterpolator();   //线性
    private Interpolator acc = new AccelerateInterpolator(); //加速
    private Interpolator dce = new DecelerateInterpolator(); //减速
    private Interpolator accdec = new AccelerateDecelerateInterpolator(); //先加速后减速

    private static final int[] HEART_DRAWABLE_RES_IDS = new int[]{
            R.drawable.live_stream_heart_1,
            R.drawable.live_stream_heart_2,
            R.drawable.live_stream_heart_3,
            R.drawable.live_stream_heart_4,
            R.drawable.live_stream_heart_5,
            R.drawable.live_stream_heart_6};

    /**
     * Decoded heart bitmaps keyed by drawable id and filled lazily by getHeart, so later hearts
     * reuse a bitmap instead of decoding it again.
     */
    private SoftHashMap<Integer, Bitmap> heartBitmapCache = new SoftHashMap<>();
    private Interpolator[] interpolators;
    private Random random = new Random();
    private static final int MAX_ROTATION_DEGREE = 30; // 随机方向（正负30度）
    /**
     * Side of the square heart view in pixels, used for the layout params, the bitmap scale and
     * the path start.
     */
    private int heartSize = ScreenUtils.dp2px(50);  // 默认心形图片大小

    private int mHeight, mWidth;

    public LikeHeartLayout(Context context) {
        super(context);
        init();
    }

    public LikeHeartLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttr(attrs);
        init();
    }

    public LikeHeartLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(attrs);
        init();
    }

    public LikeHeartLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttr(attrs);
        init();
    }

    private void initAttr(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LikeHeartLayout);
        // Index 0 of the styleable is read as a dimension, and the 50 dp default stays if it is
        // absent. Only the constructors that take attributes reach this.
        heartSize = (int) ta.getDimension(0, heartSize);
        ta.recycle();
    }

    private void init() {
        interpolators = new Interpolator[]{line, acc, dce, accdec};
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }
    
    public void addHeart() {
        ImageView child = new ImageView(getContext());
        child.setImageBitmap(getHeart());
        child.setScaleType(ImageView.ScaleType.CENTER_INSIDE);  // 此处必须设置，否则图片尺寸会适应bitmap大小产生异常情况
        LayoutParams lp = genLayoutParams();
        child.setLayoutParams(lp);
        // The tilt is the random value minus the 30 degree maximum, which centres the rotation
        // around upright.
        child.setRotation(RandomUtils.getRandom(MAX_ROTATION_DEGREE * 2) - MAX_ROTATION_DEGREE);
        addView(child);
        Animator as = getAnimator(child);
        // Removing the child when the whole sequence ends keeps finished hearts from piling up in
        // the layout.
        as.addListener(new AnimEndListener(child));
        //启动动画
        as.start();
    }

    private Animator getAnimator(View mTarget) {
        AnimatorSet inAnim = getEnterAnimator(mTarget);
        AnimatorSet bezierAnim = getProgressAnimator(mTarget);

        // The 500 ms enter set runs first, then the 3000 ms path set, so each heart lives about
        // 3.5 s. The random interpolator is set on the outer set, which hands it to its child
        // animations.
        AnimatorSet set = new AnimatorSet();
        // 进入动画
        set.playSequentially(inAnim);
        // 路径动画 & 透明度动画
        set.playSequentially(inAnim, bezierAnim);

        // 随机差值器
        set.setInterpolator(interpolators[random.nextInt(4)]);
        set.setTarget(mTarget);
        return set;
    }

    private AnimatorSet getEnterAnimator(View target) {
        // During this phase the heart stays at its bottom-centre layout position while alpha and
        // both scales rise together from 0.2 to 1.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, View.ALPHA, 0.2f, 1f); // 透明度
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, 0.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, 0.2f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.setInterpolator(new LinearInterpolator());
        set.playTogether(alpha, scaleX, scaleY);
        set.setTarget(target);
        return set;
    }


    private AnimatorSet getProgressAnimator(View target) {
        ValueAnimator bezierValueAnimator = getBezierValueAnimator(target);

        // The end scale is the random integer divided by ten, so 5 gives 0.5 and each heart
        // shrinks to a different size.
        float rand = (RandomUtils.getRandom(2, 8)) / 10.0F;

        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, View.ALPHA, 1f, 0.2f); // 透明度

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, 1f, rand);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, 1f, rand);

        AnimatorSet finalSet = new AnimatorSet();
        finalSet.setDuration(3000);
        finalSet.setInterpolator(new LinearInterpolator());
        finalSet.playTogether(bezierValueAnimator, alpha, scaleX, scaleY);
        finalSet.setTarget(target);

        return finalSet;
    }

    /**
     * The first control point uses scale 2, which keeps it in the upper half of the height; the
     * second may fall anywhere. With no padding the start point matches the child's bottom-centre
     * layout position (width 1080 and heartSize 150 give x 465), so the heart does not jump when
     * the path begins. The end point is a random x on the top edge.
     */
    private ValueAnimator getBezierValueAnimator(View target) {
        // 初始化一个的估值器
        BezierEvaluator evaluator = new BezierEvaluator(getPointF(2), getPointF(1));
        // 初始化属性值
        ValueAnimator valueAnimator = ValueAnimator.ofObject(evaluator,
                //开始
                new PointF((mWidth - heartSize) / 2, mHeight - heartSize),
                // 结束
                new PointF(random.nextInt(getWidth()), 0));

        valueAnimator.addUpdateListener(new BezierListener(target));
        return valueAnimator;
    }


    private class AnimEndListener extends AnimatorListenerAdapter {
        private View target;

        public AnimEndListener(View target) {
            this.target = target;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // This also runs when the set is cancelled, because Animator calls onAnimationEnd
            // after onAnimationCancel.
            removeView(target);
        }
    }

    private static class BezierListener implements ValueAnimator.AnimatorUpdateListener {
        private View target;

        public BezierListener(View target) {
            this.target = target;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            //获取当前点坐标
            PointF pointF = (PointF) animation.getAnimatedValue();
            // setX and setY place the view absolutely by changing its translation, so the layout
            // rules only decide where the heart sits before the path starts. Alpha is also
            // rewritten each frame, falling from 1 to 0 with the fraction.
            target.setX(pointF.x);
            target.setY(pointF.y);
            //透明度
            target.setAlpha(1 - animation.getAnimatedFraction());
        }
    }

    private Bitmap getHeart() {
        // Picks a random drawable. On a cache miss it is decoded at heartSize by heartSize and
        // stored for later hearts.
        int resId = HEART_DRAWABLE_RES_IDS[random.nextInt(HEART_DRAWABLE_RES_IDS.length)];
        Bitmap bitmap = heartBitmapCache.get(resId);
        if (bitmap == null) {
            bitmap = ResUtils.getBitmap(resId,heartSize,heartSize);
            heartBitmapCache.put(resId, bitmap);
        }

        return bitmap;
    }

    private LayoutParams genLayoutParams() {
        LayoutParams lp = new LayoutParams(heartSize, heartSize);
        lp.addRule(CENTER_HORIZONTAL, TRUE);
        lp.addRule(ALIGN_PARENT_BOTTOM, TRUE);
        return lp;
    }

    private PointF getPointF(int scale) {
        PointF pointF = new PointF();
        // nextInt needs a positive bound, so width and height must exceed 100 pixels. For example,
        // a height of 1100 gives y in 0..999, or 0..499 with scale 2.
        pointF.x = random.nextInt(mWidth-100);
        pointF.y = random.nextInt((mHeight-100)) / scale;
        return pointF;
    }
}
