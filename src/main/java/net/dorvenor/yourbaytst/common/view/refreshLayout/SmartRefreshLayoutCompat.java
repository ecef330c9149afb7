/*
 * Extends SmartRefreshLayout with a way to enter the refreshing state from code, opening the
 * header as if it had been pulled.
 */
package net.dorvenor.yourbaytst.common.view.refreshLayout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * SmartRefreshLayout，另可由代码直接进入刷新状态
 */
public class SmartRefreshLayoutCompat extends SmartRefreshLayout {

    public SmartRefreshLayoutCompat(Context context) {
        super(context);
    }

    public SmartRefreshLayoutCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayoutCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 展开头部进入刷新状态；已在刷新或加载中时不做任何事
     *
     * @param notify 是否回调刷新监听
     */
    public void setStateRefreshing(boolean notify) {
        // Any non-idle state returns early, so a repeated call never reopens the header or fires
        // the listener twice.
        if (mState != RefreshState.None) {
            return;
        }
        setState(RefreshState.Refreshing);
        // The state is set first, then the header is animated open to its full height.
        animateSpinner(mHeaderHeight, null);
        // With notify false, the caller does its own loading and only the header is shown.
        if (notify && mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }
}
