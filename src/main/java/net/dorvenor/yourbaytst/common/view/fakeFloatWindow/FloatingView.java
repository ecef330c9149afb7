/*
 * Keeps one process-wide floating icon and moves it between activities. attach records an
 * Activity's content FrameLayout as the container and moves the icon into it, detach takes it out
 * again, and add and remove create and destroy the icon itself. Settings given through icon,
 * layoutParams and listener are stored and also applied to a live icon, so an icon that ensureView
 * builds later starts with them. The icon is built with the application context, and the container
 * is held weakly.
 */
package net.dorvenor.yourbaytst.common.view.fakeFloatWindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;

import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;

import java.lang.ref.WeakReference;

/**
 * 页面内的“悬浮窗”：一个 {@link EnFloatingView}，随页面 attach/detach 到当前 Activity 的内容布局上
 */
public class FloatingView implements IFloatingView {

    /**
     * Volatile, so the double-checked locking in get() publishes a fully built instance.
     */
    private static volatile FloatingView instance;

    private EnFloatingView mEnFloatingView;
    /**
     * Weak, so holding the container does not keep a finished Activity's layout alive;
     * getContainer then returns null.
     */
    private WeakReference<FrameLayout> mContainer;
    @DrawableRes
    private int mIconRes;
    private ViewGroup.LayoutParams mLayoutParams;
    private MagnetViewListener mMagnetViewListener;

    private FloatingView() {
    }

    public static FloatingView get() {
        if (instance == null) {
            synchronized (FloatingView.class) {
                if (instance == null) {
                    instance = new FloatingView();
                }
            }
        }
        return instance;
    }

    @Override
    public FloatingView add() {
        ensureView();
        FrameLayout container = getContainer();
        // The icon is built if needed. With no live container it is only created; when it sits in
        // some other parent, it is moved into the container.
        if (container != null && mEnFloatingView.getParent() != container) {
            if (mEnFloatingView.getParent() != null) {
                ((ViewGroup) mEnFloatingView.getParent()).removeView(mEnFloatingView);
            }
            container.addView(mEnFloatingView);
        }
        return this;
    }

    @Override
    public FloatingView remove() {
        if (mEnFloatingView != null) {
            // onRemove detaches the icon and calls the listener. The container is kept, so a later
            // add builds a new icon in the same place.
            mEnFloatingView.onRemove();
            mEnFloatingView = null;
        }
        return this;
    }

    @Override
    public FloatingView attach(Activity activity) {
        // Content views of any other type become null, and attach and detach treat null as a
        // no-op.
        View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return attach(content instanceof FrameLayout ? (FrameLayout) content : null);
    }

    @Override
    public FloatingView detach(Activity activity) {
        View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return detach(content instanceof FrameLayout ? (FrameLayout) content : null);
    }

    @Override
    public FloatingView attach(FrameLayout frameLayout) {
        if (frameLayout == null) return this;
        // The icon is moved only if it exists and sits elsewhere. The container is recorded either
        // way, so an add() after attach still finds it.
        if (mEnFloatingView != null && mEnFloatingView.getParent() != frameLayout) {
            if (mEnFloatingView.getParent() != null) {
                ((ViewGroup) mEnFloatingView.getParent()).removeView(mEnFloatingView);
            }
            frameLayout.addView(mEnFloatingView);
        }
        mContainer = new WeakReference<>(frameLayout);
        return this;
    }

    @Override
    public FloatingView detach(FrameLayout frameLayout) {
        if (frameLayout != null && mEnFloatingView != null && mEnFloatingView.getParent() == frameLayout) {
            frameLayout.removeView(mEnFloatingView);
        }
        // Only the recorded container is forgotten; detaching any other layout leaves the record
        // in place.
        if (getContainer() == frameLayout) {
            mContainer = null;
        }
        return this;
    }

    @Override
    public EnFloatingView getView() {
        ensureView();
        return mEnFloatingView;
    }

    @Override
    public FloatingView layoutParams(ViewGroup.LayoutParams params) {
        mLayoutParams = params;
        if (mEnFloatingView != null) {
            mEnFloatingView.setLayoutParams(params);
        }
        return this;
    }

    @Override
    public FloatingView icon(@DrawableRes int res) {
        mIconRes = res;
        // A 0 resource is stored but never set on the icon, so the icon keeps its current image.
        if (mEnFloatingView != null && res != 0) {
            mEnFloatingView.setIconImage(res);
        }
        return this;
    }

    @Override
    public FloatingView listener(MagnetViewListener magnetViewListener) {
        mMagnetViewListener = magnetViewListener;
        if (mEnFloatingView != null) {
            mEnFloatingView.setMagnetViewListener(magnetViewListener);
        }
        return this;
    }

    private FrameLayout getContainer() {
        return mContainer == null ? null : mContainer.get();
    }

    private void ensureView() {
        if (mEnFloatingView != null) return;
        synchronized (this) {
            if (mEnFloatingView != null) return;
            // The application context ties the icon to no Activity. The stored params, icon and
            // listener are applied, and the params fall back to the bottom-right default.
            EnFloatingView view = new EnFloatingView(AppUtils.getAppContext());
            view.setLayoutParams(mLayoutParams != null ? mLayoutParams : defaultLayoutParams());
            if (mIconRes != 0) view.setIconImage(mIconRes);
            view.setMagnetViewListener(mMagnetViewListener);
            mEnFloatingView = view;
        }
    }

    /**
     * 默认位于右下角
     */
    private static FrameLayout.LayoutParams defaultLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        params.bottomMargin = ScreenUtils.dp2px(100);
        params.rightMargin = ScreenUtils.dp2px(13);
        return params;
    }
}
