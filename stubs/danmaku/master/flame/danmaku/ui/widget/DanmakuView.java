// Stand-in for DanmakuFlameMaster 0.9.25 (master.flame.danmaku.ui.widget.DanmakuView): a view that flies comments from
// right to left across rows at the top of the view, each starting at its own time on the view's play clock. Plain
// version: comments are measured and drawn on the UI thread through the context's cache stuffer.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.parser.DanmakuFactory;

public class DanmakuView extends View {

    private final DrawHandler mClock = new DrawHandler();
    private final Danmakus mDanmakus = new Danmakus();
    private final Map<Integer, BaseDanmaku> mRowLast = new HashMap<>();
    private final TextPaint mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final float mDefaultTextSize;

    private DrawHandler.Callback mCallback;
    private DanmakuContext mContext;
    private boolean mPrepared;
    private boolean mVisible = true;
    private boolean mDrawnSinceEmpty;
    private float mRowHeight;

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDefaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics());
    }

    public void setCallback(DrawHandler.Callback callback) {
        mCallback = callback;
    }

    /** Loads the parser's comments with the given settings and reports prepared() on the main thread. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        mContext = config;
        mDanmakus.clear();
        mRowLast.clear();
        // The parser runs here, on the calling thread, before prepare returns. The library's view
        // hands parsing to its drawing handler, which by default runs on a thread of its own.
        if (parser != null) {
            parser.setConfig(config);
            IDanmakus initial = parser.getDanmakus();
            if (initial != null) {
                for (BaseDanmaku danmaku : initial.getItems()) {
                    mDanmakus.addItem(danmaku);
                }
            }
        }
        // prepared() is posted to the main looper here. In the library it is called from the
        // drawing handler's thread, which by default is not the main thread.
        mMainHandler.post(() -> {
            if (mContext != config) {
                return;
            }
            mPrepared = true;
            if (mCallback != null) {
                mCallback.prepared();
            }
        });
    }

    public boolean isPrepared() {
        return mPrepared;
    }

    public void start() {
        mClock.start();
        postInvalidateOnAnimation();
    }

    public boolean isPaused() {
        return mClock.isPaused();
    }

    public void pause() {
        mClock.pause();
    }

    public void resume() {
        mClock.resume();
        postInvalidateOnAnimation();
    }

    public void hide() {
        mVisible = false;
        invalidate();
    }

    public void show() {
        mVisible = true;
        invalidate();
    }

    public boolean isShown() {
        return mVisible && super.isShown();
    }

    public long getCurrentTime() {
        return mClock.getCurrentTime();
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        if (danmaku.duration <= 0) {
            danmaku.duration = (long) (DanmakuFactory.BASE_DURATION * (mContext == null ? 1f : mContext.scrollSpeedFactor));
        }
        mDanmakus.addItem(danmaku);
        postInvalidateOnAnimation();
    }

    public void release() {
        mClock.stop();
        mMainHandler.removeCallbacksAndMessages(null);
        if (mContext != null) {
            for (BaseDanmaku danmaku : mDanmakus.getItems()) {
                mContext.cacheStuffer.releaseResource(danmaku);
            }
        }
        mDanmakus.clear();
        mRowLast.clear();
        mPrepared = false;
        mContext = null;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        mMainHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mContext == null || !mClock.isStarted()) {
            return;
        }
        long now = mClock.getCurrentTime();
        if (mCallback != null) {
            mCallback.updateTimer(mClock.getTimer());
        }
        int width = getWidth();
        for (BaseDanmaku danmaku : mDanmakus.getItems()) {
            if (danmaku.getTime() > now) {
                break;
            }
            float progress = (now - danmaku.getTime()) / (float) Math.max(1, danmaku.duration);
            if (progress >= 1f) {
                drop(danmaku);
                continue;
            }
            applyPaint(danmaku);
            if (!danmaku.isMeasured()) {
                mContext.cacheStuffer.measure(danmaku, mPaint);
                mRowHeight = Math.max(mRowHeight, danmaku.paintHeight);
            }
            float x = width - progress * (width + danmaku.paintWidth);
            if (danmaku.rowTop < 0 && !placeInRow(danmaku, now)) {
                drop(danmaku);
                continue;
            }
            if (!danmaku.shown) {
                danmaku.shown = true;
                if (mContext.cacheStuffer.getProxy() != null) {
                    mContext.cacheStuffer.getProxy().prepareDrawing(danmaku, false);
                }
                if (mCallback != null) {
                    mCallback.danmakuShown(danmaku);
                }
            }
            if (mVisible) {
                mContext.cacheStuffer.drawDanmaku(danmaku, canvas, x, danmaku.rowTop, mPaint);
                mDrawnSinceEmpty = true;
            }
        }
        if (mDanmakus.isEmpty()) {
            if (mDrawnSinceEmpty) {
                mDrawnSinceEmpty = false;
                if (mCallback != null) {
                    mCallback.drawingFinished();
                }
            }
        } else if (!mClock.isPaused()) {
            postInvalidateOnAnimation();
        }
    }

    private void drop(BaseDanmaku danmaku) {
        mDanmakus.removeItem(danmaku);
        mRowLast.values().remove(danmaku);
        mContext.cacheStuffer.releaseResource(danmaku);
    }

    private void applyPaint(BaseDanmaku danmaku) {
        float size = danmaku.textSize > 0 ? danmaku.textSize : mDefaultTextSize;
        mPaint.setTextSize(size * mContext.scaleTextSize);
        mPaint.setColor(danmaku.textColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.clearShadowLayer();
        float value = mContext.danmakuStyleValues.length > 0 ? mContext.danmakuStyleValues[0] : 1f;
        if (mContext.danmakuStyle == DanmakuContext.DANMAKU_STYLE_SHADOW) {
            mPaint.setShadowLayer(value, 0, 0, danmaku.textShadowColor);
        } else if (mContext.danmakuStyle == DanmakuContext.DANMAKU_STYLE_STROKEN) {
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            mPaint.setStrokeWidth(value);
        }
    }

    /** Gives the comment the first row it fits in; false if every allowed row is still busy. */
    private boolean placeInRow(BaseDanmaku danmaku, long now) {
        int rows = mRowHeight > 0 ? Math.max(1, (int) (getHeight() / mRowHeight)) : 1;
        Integer maxLines = mContext.maximumLines.get(danmaku.getType());
        if (maxLines != null && maxLines > 0) {
            rows = Math.min(rows, maxLines);
        }
        boolean noOverlap = Boolean.TRUE.equals(mContext.overlappingPrevented.get(danmaku.getType()));
        int width = getWidth();
        for (int row = 0; row < rows; row++) {
            BaseDanmaku last = mRowLast.get(row);
            boolean free = last == null;
            if (!free) {
                float lastProgress = (now - last.getTime()) / (float) Math.max(1, last.duration);
                float lastRight = width - lastProgress * (width + last.paintWidth) + last.paintWidth;
                free = lastProgress >= 1f || lastRight < width;
            }
            if (free) {
                mRowLast.put(row, danmaku);
                danmaku.rowTop = row * mRowHeight;
                return true;
            }
        }
        if (noOverlap) {
            return false;
        }
        int row = (int) (Math.random() * rows);
        mRowLast.put(row, danmaku);
        danmaku.rowTop = row * mRowHeight;
        return true;
    }
}
