// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview.BannerViewPager): an image carousel on a ViewPager2 with an
// optional endless loop, auto-play at a fixed interval (paused while touched, while the lifecycle is paused and while
// detached), page clicks and a row of slider dots. It also answers the youth-banner style calls setDatas,
// setOnBannerListener and start that the project makes on it.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 mViewPager;
    private final IndicatorView mIndicatorView;
    private final CompositePageTransformer mCompositeTransformer = new CompositePageTransformer();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private BaseBannerAdapter<T> mBannerAdapter;
    private boolean mCanLoop = true;
    private boolean mAutoPlay = true;
    private int mInterval = 3000;
    private int mPageStyle = 0;
    private boolean mCreated;
    private boolean mLooping;
    private List<T> mPendingData;
    private OnPageClickListener mOnPageClickListener;
    private OnBannerListener<T> mOnBannerListener;
    private Lifecycle mLifecycle;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            if (mBannerAdapter == null || mBannerAdapter.getListSize() <= 1) {
                mLooping = false;
                return;
            }
            int next = mViewPager.getCurrentItem() + 1;
            if (next >= mBannerAdapter.getItemCount()) {
                mViewPager.setCurrentItem(startPosition(), false);
            } else {
                mViewPager.setCurrentItem(next, true);
            }
            mHandler.postDelayed(this, mInterval);
        }
    };

    private final LifecycleEventObserver mLifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorView = new IndicatorView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = dp2px(10);
        addView(mIndicatorView, lp);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mBannerAdapter != null && mBannerAdapter.getListSize() > 0) {
                    mIndicatorView.onPageScrolled(mBannerAdapter.getRealPosition(position), positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mBannerAdapter != null && mBannerAdapter.getListSize() > 0) {
                    mIndicatorView.onPageSelected(mBannerAdapter.getRealPosition(position));
                }
            }
        });
    }

    private int dp2px(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics()));
    }

    // ------------------------------------------------------------ builder calls

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        if (mLifecycle != null) {
            mLifecycle.removeObserver(mLifecycleObserver);
        }
        mLifecycle = lifecycle;
        if (lifecycle != null) {
            lifecycle.addObserver(mLifecycleObserver);
        }
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mBannerAdapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mBannerAdapter;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> addPageTransformer(ViewPager2.PageTransformer transformer) {
        if (transformer != null) {
            mCompositeTransformer.addTransformer(transformer);
            mViewPager.setPageTransformer(mCompositeTransformer);
        }
        return this;
    }

    /** 0 = one full-width page at a time (the only style this stand-in draws). */
    public BannerViewPager<T> setPageStyle(int pageStyle) {
        // The value is stored and never read, so every style shows one full-width page here. The
        // library instead lays out its multi-page styles from this value.
        mPageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicatorView.normalColor = normalColor;
        mIndicatorView.checkedColor = checkedColor;
        mIndicatorView.invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int sliderWidth) {
        mIndicatorView.sliderWidth = sliderWidth;
        mIndicatorView.requestLayout();
        return this;
    }

    /** 0 = the checked dot jumps on page change; any other mode = it slides along with the page. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        mIndicatorView.slideMode = slideMode;
        mIndicatorView.invalidate();
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
        return this;
    }

    public void create() {
        create(mPendingData);
    }

    public void create(List<T> data) {
        if (mBannerAdapter == null) {
            throw new IllegalStateException("You must set an adapter for BannerViewPager");
        }
        mBannerAdapter.setCanLoop(mCanLoop);
        mBannerAdapter.setPageClickListener(this::onPageClicked);
        mViewPager.setAdapter(mBannerAdapter);
        mCreated = true;
        if (data != null) {
            refreshData(data);
        }
    }

    private void onPageClicked(View view, int realPosition) {
        if (mOnPageClickListener != null) {
            mOnPageClickListener.onPageClick(view, realPosition);
        }
        if (mOnBannerListener != null) {
            mOnBannerListener.OnBannerClick(getData().get(realPosition), realPosition);
        }
    }

    // ------------------------------------------------------------ data and loop

    public List<T> getData() {
        if (mBannerAdapter == null || !mCreated) {
            return mPendingData == null ? Collections.emptyList() : mPendingData;
        }
        return mBannerAdapter.getData();
    }

    public void refreshData(List<T> list) {
        if (!mCreated) {
            mPendingData = list == null ? null : new ArrayList<>(list);
            return;
        }
        stopLoop();
        mBannerAdapter.setData(list);
        mBannerAdapter.setCanLoop(mCanLoop);
        mBannerAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(startPosition(), false);
        mIndicatorView.setPageCount(mBannerAdapter.getListSize());
        mIndicatorView.onPageSelected(0);
        startLoop();
    }

    private int startPosition() {
        if (mBannerAdapter == null || !mBannerAdapter.isCanLoop()) {
            return 0;
        }
        return BaseBannerAdapter.LOOP_REPEAT / 2 * mBannerAdapter.getListSize();
    }

    public int getCurrentItem() {
        return mBannerAdapter == null ? 0 : mBannerAdapter.getRealPosition(mViewPager.getCurrentItem());
    }

    public void startLoop() {
        stopLoop();
        if (mAutoPlay && mCreated && mBannerAdapter != null && mBannerAdapter.getListSize() > 1) {
            mLooping = true;
            mHandler.postDelayed(mLoopRunnable, mInterval);
        }
    }

    public void stopLoop() {
        mLooping = false;
        mHandler.removeCallbacks(mLoopRunnable);
    }

    public boolean isLooping() {
        return mLooping;
    }

    // ------------------------------------------------------------ youth-banner style calls

    public BannerViewPager<T> setDatas(List<T> list) {
        refreshData(list);
        return this;
    }

    public BannerViewPager<T> setOnBannerListener(OnBannerListener<T> listener) {
        mOnBannerListener = listener;
        return this;
    }

    public BannerViewPager<T> start() {
        if (!mCreated && mBannerAdapter != null) {
            create();
        }
        startLoop();
        return this;
    }

    // ------------------------------------------------------------ view events

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /** The row of slider dots under the pages. */
    private static class IndicatorView extends View {
        int normalColor = 0x88FFFFFF;
        int checkedColor = 0xFFFFFFFF;
        int sliderWidth;
        int slideMode;
        private int pageCount;
        private int position;
        private float offset;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        IndicatorView(Context context) {
            super(context);
            sliderWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    context.getResources().getDisplayMetrics()));
        }

        void setPageCount(int count) {
            pageCount = count;
            setVisibility(count > 1 ? VISIBLE : GONE);
            requestLayout();
        }

        void onPageSelected(int realPosition) {
            position = realPosition;
            offset = 0;
            invalidate();
        }

        void onPageScrolled(int realPosition, float positionOffset) {
            if (slideMode != 0) {
                position = realPosition;
                offset = positionOffset;
                invalidate();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = pageCount <= 0 ? 0 : pageCount * sliderWidth + (pageCount - 1) * sliderWidth;
            setMeasuredDimension(width, sliderWidth);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (pageCount <= 1) {
                return;
            }
            float radius = sliderWidth / 2f;
            paint.setColor(normalColor);
            for (int i = 0; i < pageCount; i++) {
                canvas.drawCircle(radius + i * 2f * sliderWidth, radius, radius, paint);
            }
            float checkedX = position * 2f * sliderWidth;
            if (position == pageCount - 1 && offset > 0) {
                // Moving from the last page back to the first.
                checkedX = checkedX * (1 - offset);
            } else {
                checkedX += offset * 2f * sliderWidth;
            }
            paint.setColor(checkedColor);
            canvas.drawCircle(radius + checkedX, radius, radius, paint);
        }
    }
}
