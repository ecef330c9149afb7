// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.impl.RefreshHeaderWrapper): turns any plain view
// into a refresh header by holding it inside a RelativeLayout.
package com.scwang.smartrefresh.layout.impl;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class RefreshHeaderWrapper extends RelativeLayout implements RefreshHeader {

    protected View mWrappedView;

    public RefreshHeaderWrapper(View wrapped) {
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
