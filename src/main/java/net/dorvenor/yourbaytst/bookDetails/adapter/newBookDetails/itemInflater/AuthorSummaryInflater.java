/*
 * Binds an author-summary row by handing the row item's shared book info model to the holder's
 * data binding, which the layout then reads for its views.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.itemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder.AuthorSummaryViewHolder;
import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj;

public class AuthorSummaryInflater {

    /**
     * The position argument is not read; the displayed content depends only on the model carried
     * by the item.
     */
    public static void bind(
            AuthorSummaryViewHolder holder,
            int position,
            AbsMultiColAdapter.NormalItem<TstReturnBookCommonInfoObj.BookCommonInfoModel> item
    ) {
        holder.dataBinding.setBookCommonInfo(item.getObject());
    }

}
