/*
 * Lays a RecyclerView out on a 1000-span grid whose span sizes come from an AbsMultiColAdapter.
 * The lookup installed at construction reads the adapter field on every call, so an adapter passed
 * to setAdapter is used from the next layout pass on.
 */
package com.dalrelor.commonLib.common.adapter.multiCol;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager 的友好封装
 */
public class MultiColLayoutManager extends GridLayoutManager {
    private AbsMultiColAdapter<?> adapter;

    public MultiColLayoutManager(Context context, AbsMultiColAdapter<?> adapter) {
        // With 1000 spans a width rate of 0.25 becomes 250 spans, four cells per row; the int cast
        // truncates, so 0.333 gives 333.
        super(context, 1000);
        this.adapter = adapter;
        init();
    }

    private void init() {
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Without an adapter every position takes 1 of the 1000 spans.
                if (adapter == null) {
                    return 1;
                }
                // 占满整行处理
                return (adapter.getItemViewType(position) == -1207) ? getSpanCount() : (int) (adapter.getWidthRate(adapter.getItemViewType(position)) * getSpanCount());
            }
        });
    }

    public void setAdapter(AbsMultiColAdapter<?> adapter) {
        this.adapter = adapter;
    }
}
