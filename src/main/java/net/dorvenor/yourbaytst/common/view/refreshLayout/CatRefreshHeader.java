/*
 * Shows a CatDrawable in an ImageView as a SmartRefreshLayout header, sized 60 dp square and
 * pinned to the bottom centre with a 15 dp bottom margin. The refresh layout reports every state
 * change to onStateChanged, which keeps the cat animating in all states but None.
 */
package net.dorvenor.yourbaytst.common.view.refreshLayout;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.impl.RefreshHeaderWrapper;

import net.dorvenor.yourbaytst.common.drawable.CatDrawable;

/**
 * 下拉刷新头部：居中的小猫动画，下拉和刷新时播放，结束后停止
 */
public class CatRefreshHeader extends RefreshHeaderWrapper {

    /**
     * One drawable per header, so the constructor attaches the same instance that onStateChanged
     * later starts and stops.
     */
    private final CatDrawable catDrawable = new CatDrawable();

    public CatRefreshHeader(Context context) {
        // The wrapper is given a fresh ImageView, which is then reached through mWrappedView and
        // cast back.
        super(new ImageView(context));
        ImageView imageView = (ImageView) mWrappedView;
        int size = ScreenUtils.dp2px(60);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.bottomMargin = ScreenUtils.dp2px(15);
        imageView.setLayoutParams(params);
        imageView.setImageDrawable(catDrawable);
    }

    /**
     * 头部内容的上边距（例如让出状态栏）
     *
     * @param isDp margin 是否以 dp 为单位，否则为 px
     */
    public void setTopMargin(int margin, boolean isDp) {
        // Only the top padding changes. For example, (24, true) converts 24 dp to pixels first,
        // while (24, false) uses 24 px as given.
        setPadding(getPaddingLeft(), isDp ? ScreenUtils.dp2px(margin) : margin, getPaddingRight(), getPaddingBottom());
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // None is the idle state. Pulling, releasing and refreshing all keep the animation
        // running.
        if (newState == RefreshState.None) {
            catDrawable.stop();
        } else {
            catDrawable.start();
        }
    }
}
