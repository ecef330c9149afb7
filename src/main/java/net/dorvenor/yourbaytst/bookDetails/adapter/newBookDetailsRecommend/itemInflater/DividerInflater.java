/*
 * Binds a divider row in the recommend list by passing the item's divider parameters to the
 * holder's data binding.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.itemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.DividerParam;

import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.DividerViewHolder;

public class DividerInflater {
    /**
     * Position is not read; the row's look depends only on the divider parameters carried by the
     * item.
     */
    public static void bind(DividerViewHolder holder, int position, AbsMultiColAdapter.NormalItem<DividerParam> item) {
        holder.dataBinding.setParams(item.getObject());
    }
}
