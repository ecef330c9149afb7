/*
 * Binds a book-info row by handing the row item's book info model to the holder's data binding, so
 * the layout reads its fields from that model.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.itemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder.BookInfoViewHolder;
import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj;

public class BookInfoInflater {

    /**
     * Same model type as the other book info rows, so one fetched model can back several rows;
     * position is not read here.
     */
    public static void bind(
            BookInfoViewHolder holder,
            int position,
            AbsMultiColAdapter.NormalItem<TstReturnBookCommonInfoObj.BookCommonInfoModel> item
    ) {
        holder.dataBinding.setBookCommonInfo(item.getObject());
    }

}
