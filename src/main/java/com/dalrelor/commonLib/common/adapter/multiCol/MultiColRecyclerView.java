/*
 * A RecyclerView subclass that adds no behaviour of its own. Its three constructors pass straight
 * to the matching RecyclerView ones, so it can be built in code or inflated from XML with
 * attributes and a default style.
 */
package com.dalrelor.commonLib.common.adapter.multiCol;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 展示 {@link AbsMultiColAdapter} 的 RecyclerView，配合 {@link MultiColLayoutManager} 使用
 */
public class MultiColRecyclerView extends RecyclerView {

    public MultiColRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MultiColRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiColRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
