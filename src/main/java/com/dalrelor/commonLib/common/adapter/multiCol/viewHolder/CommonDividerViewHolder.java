/*
 * Inflates the divider row layout and binds each NormalItem's DividerParam to it through data
 * binding. doInflate runs the base class's doInflate with the item, then passes the item's object
 * to the binding's setParams, and useBinding answers true.
 */
package com.dalrelor.commonLib.common.adapter.multiCol.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.R;
import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.DividerParam;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.databinding.ItemMultiColRecyclerViewCommonDividerBinding;

public class CommonDividerViewHolder extends BaseInflateViewHolder<NormalItem<DividerParam>,ItemMultiColRecyclerViewCommonDividerBinding> {
    public CommonDividerViewHolder(ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multi_col_recycler_view_common_divider, parent, false), adapter);
    }

    @Override
    public void doInflate(NormalItem<DividerParam> data) {
        super.doInflate(data);
        // A null object reaches setParams unchanged, because this holder supplies no default
        // divider.
        dataBinding.setParams(data.getObject());
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
