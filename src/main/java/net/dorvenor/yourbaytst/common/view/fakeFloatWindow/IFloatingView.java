package net.dorvenor.yourbaytst.common.view.fakeFloatWindow;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * <p/>
 * 浮动窗口对外的使用接口
 */
public interface IFloatingView {

    /**
     * 添加view
     */
    FloatingView add();

    /**
     * 从Parent中移除View
     */
    FloatingView remove();

    /**
     * Activity中添加浮动控件
     *
     * @param activity 宿主activity
     */
    FloatingView attach(Activity activity);

    /**
     * 从Activity中移除浮动控件
     *
     * @param activity 宿主activity
     */
    FloatingView detach(Activity activity);

    /**
     * FrameLayout添加
     *
     * @param frameLayout 宿主
     */
    FloatingView attach(FrameLayout frameLayout);

    /**
     * 从FrameLayout中移除FloatingView
     *
     * @param frameLayout 宿主
     */
    FloatingView detach(FrameLayout frameLayout);

    /**
     * 获取EnFloatingView
     */
    EnFloatingView getView();

    /**
     * 设置layoutParams
     */
    FloatingView layoutParams(ViewGroup.LayoutParams params);

    /**
     * 设置icon图标
     */
    FloatingView icon(int res);

    /**
     * 设置事件监听器
     */
    FloatingView listener(MagnetViewListener magnetViewListener);
}
