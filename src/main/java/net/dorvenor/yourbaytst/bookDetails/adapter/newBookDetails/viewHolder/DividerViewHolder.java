/*
 * Draws a divider row by passing the item's DividerParam to the layout's data binding. The layout
 * reads its settings from that object on each bind.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.DividerParam;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsDividerBinding;

public class DividerViewHolder extends BaseInflateViewHolder<NormalItem<DividerParam>, ItemNewBookDetailsDividerBinding> {
    public DividerViewHolder(ViewGroup viewGroup, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_new_book_details_divider, viewGroup, false), adapter);
    }

    @Override
    public void doInflate(NormalItem<DividerParam> item) {
        super.doInflate(item);
        // Setting the params on every bind lets a recycled divider take on the new row's settings.
        dataBinding.setParams(item.getObject());
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
