/*
 * Data binding adapters that attach an adapter to a RecyclerView and push list data into it.
 * recyclerViewData writes into whatever adapter the view already has, so recyclerAdapter has to be
 * applied first. Data bound to any other adapter type has no effect.
 */
package com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrelor.commonLib.common.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * recyclerView相关的参数控制
 *
 *
 */
public class RecyclerViewAdapter {
    @BindingAdapter("recyclerAdapter")
    public static void setRecyclerAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        view.setAdapter(adapter);
    }

    @BindingAdapter("recyclerViewData")
    @SuppressWarnings("unchecked")
    public static void setRecyclerViewData(RecyclerView view, List list) {
        // A null list is replaced by an empty one, so a cleared binding empties the adapter
        // instead of passing null on.
        if (list == null) {
            list = new ArrayList();
        }
        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).setItemList(list);
        } else if (adapter instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter) adapter).setNewInstance(list);
        }
    }
}
