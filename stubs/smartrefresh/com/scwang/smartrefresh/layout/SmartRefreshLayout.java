// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a layout that holds one
// content view, lets the user pull it down past a header to refresh and up past a footer to load more, and fires the
// listeners. Plain version: the content, header and footer slide together by a vertical offset ("spinner").
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Nested scrolling is not handled here: pulls come only through dispatchTouchEvent. The library
 * also implements NestedScrollingParent, so a scrolling child can drive its header and footer.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    protected static final int DEFAULT_HEADER_HEIGHT_DP = 100;
    protected static final int DEFAULT_FOOTER_HEIGHT_DP = 60;
    protected static final int ANIMATION_DURATION = 300;
    /** Content moves half as far as the finger. */
    protected static final float DRAG_RATE = 0.5f;

    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected View mRefreshContent;

    protected int mHeaderHeight;
    protected int mFooterHeight;
    /** Vertical offset of the content: above 0 shows the header, below 0 shows the footer. */
    protected int mSpinner = 0;
    protected RefreshState mState = RefreshState.None;

    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mEnableAutoLoadMore = true;
    protected boolean mFooterNoMoreData = false;

    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;

    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    protected final int mTouchSlop;
    protected ValueAnimator mSpinnerAnimator;

    private float mDownX;
    private float mDownY;
    private float mDragStartY;
    private int mDragStartSpinner;
    private int mDragDirection;
    private boolean mIsBeingDragged = false;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = this::checkAutoLoadMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = dp2px(DEFAULT_HEADER_HEIGHT_DP);
        mFooterHeight = dp2px(DEFAULT_FOOTER_HEIGHT_DP);
    }

    protected int dp2px(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics()));
    }

    // ---------------------------------------------------------------- children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            } else if (mRefreshContent == null) {
                mRefreshContent = child;
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mRefreshContent == null && !isHeaderOrFooter(child)
                && !(child instanceof RefreshHeader) && !(child instanceof RefreshFooter)) {
            mRefreshContent = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mRefreshContent) {
            mRefreshContent = null;
        }
    }

    private boolean isHeaderOrFooter(View child) {
        return (mRefreshHeader != null && mRefreshHeader.getView() == child)
                || (mRefreshFooter != null && mRefreshFooter.getView() == child);
    }

    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        addEdgeView(header.getView());
        return this;
    }

    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        footer.setNoMoreData(mFooterNoMoreData);
        addEdgeView(footer.getView());
        return this;
    }

    private void addEdgeView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        MarginLayoutParams mlp;
        if (lp == null) {
            mlp = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        } else if (lp instanceof MarginLayoutParams) {
            mlp = new MarginLayoutParams((MarginLayoutParams) lp);
        } else {
            mlp = new MarginLayoutParams(lp);
        }
        addView(view, mlp);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---------------------------------------------------------------- measure / layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int hPad = getPaddingLeft() + getPaddingRight();
        int vPad = getPaddingTop() + getPaddingBottom();
        int contentW = 0;
        int contentH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || isHeaderOrFooter(child)) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            child.measure(
                    getChildMeasureSpec(widthMeasureSpec, hPad + lp.leftMargin + lp.rightMargin, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, vPad + lp.topMargin + lp.bottomMargin, lp.height));
            contentW = Math.max(contentW, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            contentH = Math.max(contentH, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        int width = resolveSize(Math.max(contentW + hPad, getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(contentH + vPad, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (mRefreshHeader != null) {
            measureEdge(mRefreshHeader.getView(), width, mHeaderHeight);
        }
        if (mRefreshFooter != null) {
            measureEdge(mRefreshFooter.getView(), width, mFooterHeight);
        }
    }

    private void measureEdge(View view, int width, int areaHeight) {
        MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        int widthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                lp.leftMargin + lp.rightMargin, lp.width);
        int avail = Math.max(0, areaHeight - lp.topMargin - lp.bottomMargin);
        int heightSpec;
        if (lp.height > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
        } else if (lp.height == LayoutParams.MATCH_PARENT) {
            heightSpec = MeasureSpec.makeMeasureSpec(avail, MeasureSpec.EXACTLY);
        } else {
            heightSpec = MeasureSpec.makeMeasureSpec(avail, MeasureSpec.AT_MOST);
        }
        view.measure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top;
            if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
                // The header sits just above the top edge, inside an area of mHeaderHeight.
                if (lp.height == LayoutParams.MATCH_PARENT) {
                    top = -mHeaderHeight + lp.topMargin;
                } else {
                    top = -lp.bottomMargin - child.getMeasuredHeight();
                }
            } else if (mRefreshFooter != null && child == mRefreshFooter.getView()) {
                // The footer sits just below the bottom edge.
                top = height + lp.topMargin;
            } else {
                top = getPaddingTop() + lp.topMargin;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            child.setTranslationY(mSpinner);
        }
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (!isEnabled() || mRefreshContent == null) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = e.getY();
                mIsBeingDragged = false;
                super.dispatchTouchEvent(e);
                // Kept true so the rest of the gesture reaches this layout even if no child takes it.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = e.getY();
                if (!mIsBeingDragged) {
                    float dy = y - mDownY;
                    if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(e.getX() - mDownX)
                            && canStartDrag(dy)) {
                        mIsBeingDragged = true;
                        mDragStartY = y;
                        mDragStartSpinner = mSpinner;
                        mDragDirection = mSpinner != 0 ? Integer.signum(mSpinner) : (dy > 0 ? 1 : -1);
                        cancelSpinnerAnimator();
                        MotionEvent cancel = MotionEvent.obtain(e);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (mIsBeingDragged) {
                    // The offset follows the finger at a fixed half rate with no upper bound. The
                    // library damps the pull and caps it at a multiple of the header or footer
                    // height.
                    int target = mDragStartSpinner + (int) ((y - mDragStartY) * DRAG_RATE);
                    target = mDragDirection > 0 ? Math.max(0, target) : Math.min(0, target);
                    moveSpinner(target, true);
                    if (mState == RefreshState.None || mState == RefreshState.PullDownToRefresh
                            || mState == RefreshState.ReleaseToRefresh || mState == RefreshState.PullUpToLoad
                            || mState == RefreshState.ReleaseToLoad) {
                        if (target > 0) {
                            setState(target >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                        } else if (target < 0) {
                            setState(-target >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                        } else {
                            setState(RefreshState.None);
                        }
                    }
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    onDragReleased();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    protected boolean canStartDrag(float dy) {
        if (mSpinner != 0) {
            return true;
        }
        if (dy > 0) {
            return mEnableRefresh && mState == RefreshState.None && !canChildScroll(mRefreshContent, -1);
        }
        return mEnableLoadMore && mState == RefreshState.None && !canChildScroll(mRefreshContent, 1);
    }

    /** True if the view or any visible view inside it can still scroll vertically in the given direction. */
    protected static boolean canChildScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canChildScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected void onDragReleased() {
        switch (mState) {
            case ReleaseToRefresh:
                startRefreshing();
                break;
            case ReleaseToLoad:
                if (mFooterNoMoreData) {
                    animateSpinner(0, RefreshState.None);
                } else {
                    startLoading();
                }
                break;
            case Refreshing:
                animateSpinner(mSpinner > 0 ? mHeaderHeight : 0, null);
                break;
            case Loading:
                animateSpinner(mSpinner < 0 ? -mFooterHeight : 0, null);
                break;
            default:
                animateSpinner(0, RefreshState.None);
                break;
        }
    }

    // ---------------------------------------------------------------- auto load more

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        cancelSpinnerAnimator();
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /** Starts loading once the content has been scrolled to its very end. */
    protected void checkAutoLoadMore() {
        if (mEnableLoadMore && mEnableAutoLoadMore && !mFooterNoMoreData && mState == RefreshState.None
                && !mIsBeingDragged && mRefreshContent != null && mLoadMoreListener != null
                && canChildScroll(mRefreshContent, -1) && !canChildScroll(mRefreshContent, 1)) {
            startLoading();
        }
    }

    // ---------------------------------------------------------------- states

    protected void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    protected void startRefreshing() {
        setState(RefreshState.Refreshing);
        animateSpinner(mHeaderHeight, null);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    protected void startLoading() {
        setState(RefreshState.Loading);
        animateSpinner(-mFooterHeight, null);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    /** Opens the header and starts a refresh as if the user had pulled; false if busy. */
    public boolean autoRefresh() {
        if (mState != RefreshState.None) {
            return false;
        }
        startRefreshing();
        return true;
    }

    /**
     * Header and footer only get onStateChanged, onMoving and onFinish in this stub. The library
     * also tells them when they are initialised and when a release animation starts.
     */
    protected void moveSpinner(int spinner, boolean isDragging) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
        if (mRefreshHeader != null && spinner >= 0) {
            mRefreshHeader.onMoving(isDragging, mHeaderHeight == 0 ? 0 : spinner / (float) mHeaderHeight,
                    spinner, mHeaderHeight);
        }
        if (mRefreshFooter != null && spinner <= 0) {
            mRefreshFooter.onMoving(isDragging, mFooterHeight == 0 ? 0 : -spinner / (float) mFooterHeight,
                    -spinner, mFooterHeight);
        }
    }

    protected void cancelSpinnerAnimator() {
        if (mSpinnerAnimator != null) {
            ValueAnimator animator = mSpinnerAnimator;
            mSpinnerAnimator = null;
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    /** Slides to the given offset; on the end the layout goes to endState (null keeps the state). */
    protected void animateSpinner(int target, RefreshState endState) {
        cancelSpinnerAnimator();
        if (mSpinner == target) {
            if (endState != null) {
                setState(endState);
            }
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(mSpinner, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> moveSpinner((int) a.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mSpinnerAnimator == animation) {
                    mSpinnerAnimator = null;
                    moveSpinner(target, false);
                    if (endState != null) {
                        setState(endState);
                    }
                }
            }
        });
        mSpinnerAnimator = animator;
        animator.start();
    }

    // ---------------------------------------------------------------- public API

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    /** Sets the pull distance that triggers a refresh, in dp. */
    public RefreshLayout setHeaderHeight(float heightDp) {
        mHeaderHeight = dp2px(heightDp);
        if (mState == RefreshState.Refreshing && mSpinner > 0) {
            moveSpinner(mHeaderHeight, false);
        }
        requestLayout();
        return this;
    }

    /** The pull distance that triggers a refresh, in pixels. */
    public int getHeaderHeight() {
        return mHeaderHeight;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /**
     * Setting a listener here does not turn loading on, so setEnableLoadMore(true) is still
     * needed. The library turns loading on together with the listener unless loading was switched
     * by hand.
     */
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    /**
     * This stub finishes at once. The library's no-argument finishRefresh waits so that the header
     * stays open for a short minimum time after it opened.
     */
    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    public RefreshLayout finishRefresh(int delayed, boolean success) {
        Runnable finish = () -> {
            if (mState != RefreshState.Refreshing) {
                return;
            }
            setState(RefreshState.RefreshFinish);
            int keep = mRefreshHeader == null ? 0 : mRefreshHeader.onFinish(this, success);
            Runnable close = () -> {
                if (mState == RefreshState.RefreshFinish) {
                    animateSpinner(0, RefreshState.None);
                }
            };
            if (keep > 0) {
                mHandler.postDelayed(close, keep);
            } else {
                close.run();
            }
        };
        if (delayed > 0) {
            mHandler.postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMoreInternal(0, success);
    }

    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        setNoMoreData(noMoreData);
        return finishLoadMoreInternal(delayed, success);
    }

    private RefreshLayout finishLoadMoreInternal(int delayed, boolean success) {
        Runnable finish = () -> {
            if (mState != RefreshState.Loading) {
                return;
            }
            setState(RefreshState.LoadFinish);
            int keep = mRefreshFooter == null ? 0 : mRefreshFooter.onFinish(this, success);
            Runnable close = () -> {
                if (mState == RefreshState.LoadFinish) {
                    animateSpinner(0, RefreshState.None);
                }
            };
            if (keep > 0) {
                mHandler.postDelayed(close, keep);
            } else {
                close.run();
            }
        };
        if (delayed > 0) {
            mHandler.postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }
}
