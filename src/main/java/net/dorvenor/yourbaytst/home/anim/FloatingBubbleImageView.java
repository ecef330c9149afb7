/*
 * Shows a stack of three full-size images that float up one at a time as circular bubbles. The
 * images are loaded from a list of URLs, taken in turn. Each cycle moves the topmost child along a
 * random cubic Bezier curve while fading it out. It then moves that child to the bottom of the
 * stack and schedules the next cycle after 200 ms. The `urlList`, `pointer`, `animator` and `stop`
 * fields are shared across these steps. Attaching to the window or becoming visible starts the
 * loop; detaching or becoming hidden resets it.
 */
package net.dorvenor.yourbaytst.home.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.ImageLoader;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.RandomUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import net.dorvenor.yourbaytst.home.anim.besselAnim.BesselAnimatorPath;
import net.dorvenor.yourbaytst.home.anim.besselAnim.PathEvaluator;
import net.dorvenor.yourbaytst.home.anim.besselAnim.PathPoint;

public class FloatingBubbleImageView extends FrameLayout {
    /**
     * Holds its own copy of the URLs; `setUrlList` clears and refills it.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * Index of the next URL `getNextUrl` will return; wraps back to 0 at the end of the list.
     */
    private int pointer = 0;
    /**
     * The current bubble cycle; `isRunning` and `resetAnim` read it.
     */
    private AnimatorSet animator;
    /**
     * When true, no new cycle starts and a finishing cycle leaves the views in place. It starts as
     * true, so nothing runs until `startAnim`.
     */
    private boolean stop = true;

    public FloatingBubbleImageView(Context context) {
        super(context);
        init();
    }

    public FloatingBubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloatingBubbleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FloatingBubbleImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Adds three children that fill the layout. `FrameLayout` draws later children over earlier
     * ones, so the last child is the one that floats.
     */
    protected void init() {
        for (int i = 0; i < 3; i++) {
            LayoutParams params = generateDefaultLayoutParams();
            params.width = LayoutParams.MATCH_PARENT;
            params.height = LayoutParams.MATCH_PARENT;
            addView(new ImageViewAnimCompat(getContext()), params);
        }
    }

    /**
     * Replaces the URLs and restarts from the first one. Each child loads the next URL in turn:
     * with two URLs, the children get url0, url1, url0, and `pointer` ends at 1. An empty list
     * clears every image and leaves the animation stopped.
     */
    public void setUrlList(List<String> list) {
        urlList.clear();
        urlList.addAll(list);

        resetAnim();

        pointer = 0;
        if (ListUtils.isEmpty(list)) {
            for (int i = 0, size = getChildCount(); i < size; i++) {
                ImageViewAnimCompat getChild = (ImageViewAnimCompat) getChildAt(i);
                getChild.setImageResource(0);
            }
        } else {
            for (int i = 0, size = getChildCount(); i < size; i++) {
                ImageViewAnimCompat getChild = (ImageViewAnimCompat) getChildAt(i);

                ImageLoader.load(getNextUrl(), getChild, ImageLoader.Option.get().circle());
            }
            invalidate();

            startAnim();
        }
    }

    /**
     * Returns `urlList[pointer]` and then advances `pointer`, wrapping to 0. With three URLs it
     * yields 0, 1, 2, 0 and so on. Calling it with an empty list would throw, so both callers
     * check for emptiness first.
     */
    public synchronized String getNextUrl() {
        if (pointer == urlList.size()) {
            pointer = 0;
        }
        return urlList.get(pointer++);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnim();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        resetAnim();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Any state other than `VISIBLE` stops the loop and restores the children.
        if (visibility == View.VISIBLE) {
            startAnim();
        } else {
            resetAnim();
        }
    }

    public synchronized boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    /**
     * Resets first so a running cycle is cancelled before `stop` is cleared and a new cycle
     * begins.
     */
    public synchronized void startAnim() {
        resetAnim();

        stop = false;

        startBubbleAnim();
    }

    /**
     * Restores the children only when a cycle was running. `stop` is set in every case, so a
     * delayed restart that is still pending will not start a new cycle.
     */
    public synchronized void resetAnim() {
        if (isRunning()) {
            animator.cancel();
            resetAllChildState();
        }
        stop = true;
    }

    /**
     * The topmost child, which is the one that floats in each cycle.
     */
    private View getLastChild() {
        return getChildAt(getChildCount() - 1);
    }

    /**
     * Runs one bubble cycle. It returns early when there are no URLs, when stopped, or when a
     * cycle is already running.
     */
    private synchronized void startBubbleAnim() {
        if (ListUtils.isEmpty(urlList)) return;
        if (stop) return;
        if (isRunning()) return;

        // Child 0, at the bottom of the stack, gets a fresh image now. Because each cycle moves
        // the top child to index 0, this view will rise to the top later.
        ImageViewAnimCompat getChild = (ImageViewAnimCompat) getChildAt(0);
        ImageLoader.load(getNextUrl(), getChild, ImageLoader.Option.get().circle());

        ImageViewAnimCompat getLastChild = (ImageViewAnimCompat) getLastChild();

        BesselAnimatorPath path = new BesselAnimatorPath();
        // The path starts at the view's resting translation (0, 0).
        path.moveTo(0, 0);

        // Negative y is upward, so the curve ends 100 dp above its start.
        final int ctlPoint_1 = -ScreenUtils.dp2px(100);
        // Picks the sign of the first sideways bulge.
        final int endPoint_x = RandomUtils.getRandom(2) == 1 ? 1 : -1;

        final int h = -ctlPoint_1;
        // the second control point mirrors the first one, scaled by 50%..100%
        final int ctlPoint_x = endPoint_x * RandomUtils.getRandom(h / 3, h / 5 * 4);
        // Control points sit at one third and two thirds of the height, on opposite sides, which
        // gives an S-shaped path ending straight above the start. If 100 dp is 300 px, the
        // controls are at (±100..240, -100) and (opposite, -200), and the end is at (0, -300).
        path.thirdBesselCurveTo(
                ctlPoint_x,
                ctlPoint_1 / 3,
                -(ctlPoint_x * RandomUtils.getRandom(5, 10) / 10f),
                ctlPoint_1 / 3 * 2,
                0,
                ctlPoint_1);

        ArrayList<PathPoint> pathPoints = path.getPoints();

        // Both animators share this random 1300–1800 ms length, so the fade ends exactly when the
        // bubble reaches the top of its path.
        int duration = RandomUtils.getRandom(1300, 1800);
        // `ObjectAnimator` drives the "position" property by calling
        // `ImageViewAnimCompat.setPosition`. `PathEvaluator` interpolates between each pair of
        // path points.
        ObjectAnimator transXpAnimator = ObjectAnimator.ofObject(getLastChild, "position", new PathEvaluator(), pathPoints.toArray());
        transXpAnimator.setDuration(duration);
        // Starts slowly and speeds up as it rises.
        transXpAnimator.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(getLastChild, "alpha", 1f, 0f);
        alphaAnimator.setDuration(duration);

        // Stored in the field so `isRunning` and `resetAnim` can see this cycle.
        animator = new AnimatorSet();
        animator.playTogether(transXpAnimator, alphaAnimator);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The child being restored is still last at this point; its alpha and translation
                // are reset before any reordering.
                ImageViewAnimCompat getLastChild = (ImageViewAnimCompat) getLastChild();
                getLastChild.setAlpha(1f);
                getLastChild.setPosition(new PathPoint(0, 0, 0));

                if (stop) return;

                // Moving the floated view to index 0 brings the next child to the top and keeps
                // its layout params.
                removeView(getLastChild);
                addView(getLastChild, 0, getLastChild.getLayoutParams());

                // The restart check runs under the same monitor as `resetAnim`, so a stop made
                // during the 200 ms gap is respected.
                AppUtils.runOnUIDelayed(() -> {
                    synchronized (FloatingBubbleImageView.this) {
                        if (!isRunning() && !stop) {
                            startBubbleAnim();
                        }
                    }
                }, 200);
            }
        });
        animator.start();
    }

    /**
     * Puts every child back to fully opaque with zero translation.
     */
    private void resetAllChildState() {
        for (int i = 0, size = getChildCount(); i < size; i++) {
            ImageViewAnimCompat getChild = (ImageViewAnimCompat) getChildAt(i);
            getChild.setAlpha(1f);
            getChild.setPosition(new PathPoint(0, 0, 0));
        }
    }

    /**
     * Gives `ObjectAnimator` a `setPosition` setter for the "position" property.
     */
    public static class ImageViewAnimCompat extends AppCompatImageView {
        public ImageViewAnimCompat(Context context) {
            super(context);
        }

        public ImageViewAnimCompat(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public ImageViewAnimCompat(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        /**
         * Only the point's x and y become translation; any control-point fields are ignored.
         */
        public void setPosition(PathPoint value) {
            setTranslationX(value.mX);
            setTranslationY(value.mY);
        }
    }
}
