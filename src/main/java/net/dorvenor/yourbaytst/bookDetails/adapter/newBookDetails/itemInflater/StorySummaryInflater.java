/*
 * Binds a story-summary row by handing the row item's book info model to the holder's data binding
 * for the layout to read.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.itemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder.StorySummaryViewHolder;
import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj;

public class StorySummaryInflater {

    /**
     * Position is not read; the same model type feeds the other book info rows in this adapter.
     */
    public static void bind(
            StorySummaryViewHolder holder,
            int position,
            AbsMultiColAdapter.NormalItem<TstReturnBookCommonInfoObj.BookCommonInfoModel> item
    ) {
        holder.dataBinding.setBookCommonInfo(item.getObject());
    }

}
