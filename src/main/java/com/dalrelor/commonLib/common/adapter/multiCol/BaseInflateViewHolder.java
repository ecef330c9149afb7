package com.dalrelor.commonLib.common.adapter.multiCol;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.adapter.IAdapter;

/**
 * {@link AbsMultiColAdapter} 的 ViewHolder，数据通过 {@link #doInflate(Object)} 填充到视图
 *
 * @param <DATA>         绑定的条目（TitleItem / NormalItem）
 * @param <DATA_BINDING> 条目布局的 databinding，useBinding() 返回 false 时为 null
 */
public class BaseInflateViewHolder<DATA, DATA_BINDING extends ViewDataBinding> extends IAdapter.BaseViewHolder<DATA> {

    /**
     * Stays null when useBinding() returns false.
     */
    public DATA_BINDING dataBinding;

    public BaseInflateViewHolder(@NonNull View itemView, AbsMultiColAdapter<?> adapter) {
        super(itemView, adapter);
        // Bound here, so subclasses can use dataBinding right after super().
        if (useBinding()) {
            dataBinding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * @return 是否使用 binding 实现
     */
    protected boolean useBinding() {
        // This is called from the constructor before subclass fields are assigned, so an override
        // must return a constant and not read instance state.
        return false;
    }

    /**
     * 将数据填充到视图，子类覆盖实现
     */
    public void doInflate(DATA data) {
    }
}
