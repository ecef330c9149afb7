/*
 * Binds a divider row by passing the item's divider parameters to the holder's data binding, which
 * applies them in the layout.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.itemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.DividerParam;

import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder.DividerViewHolder;

public class DividerInflater {

    /**
     * Position is not read; the row's look comes only from the item's parameters.
     */
    public static void bind(DividerViewHolder holder, int position, AbsMultiColAdapter.NormalItem<DividerParam> item) {
        holder.dataBinding.setParams(item.getObject());
    }
}
