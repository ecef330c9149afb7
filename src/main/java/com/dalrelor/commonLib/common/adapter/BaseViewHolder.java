package com.dalrelor.commonLib.common.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link BaseAdapter} 的 ViewHolder
 *
 * @param <DATA>         条目数据类型
 * @param <DATA_BINDING> 条目布局的 databinding，useBinding() 返回 false 时为 null
 */
public class BaseViewHolder<DATA, DATA_BINDING extends ViewDataBinding> extends RecyclerView.ViewHolder {

    protected final BaseAdapter<?, ?> adapter;

    public DATA_BINDING dataBinding;

    public BaseViewHolder(@NonNull View itemView, BaseAdapter<?, ?> adapter) {
        super(itemView);
        this.adapter = adapter;
        // Bound here, so subclasses can use dataBinding right after super().
        if (useBinding()) {
            dataBinding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * @return 是否使用 binding 实现
     */
    protected boolean useBinding() {
        return false;
    }

    /**
     * 通知适配器本条目被点击
     */
    protected void notifyItemClickEvent() {
        int position = getAdapterPosition();
        // NO_POSITION occurs when the holder is removed or its adapter position is not yet known
        // after a data change. The click is then ignored.
        if (adapter == null || position == RecyclerView.NO_POSITION) return;
        adapter.notifyItemClick(position);
    }
}
