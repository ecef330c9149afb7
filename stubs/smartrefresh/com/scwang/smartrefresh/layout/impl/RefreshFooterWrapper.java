// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.impl.RefreshFooterWrapper): turns any plain view
// into a load-more footer by holding it inside a RelativeLayout.
package com.scwang.smartrefresh.layout.impl;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class RefreshFooterWrapper extends RelativeLayout implements RefreshFooter {

    protected View mWrappedView;

    public RefreshFooterWrapper(View wrapped) {
        super(wrapped.getContext());
        this.mWrappedView = wrapped;
        addView(wrapped);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
