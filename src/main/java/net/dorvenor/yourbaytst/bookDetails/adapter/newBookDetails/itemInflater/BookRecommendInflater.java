/*
 * Binds the row that shows other books readers liked by passing the item's whole list of book
 * models to the holder's nested adapter.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.itemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import java.util.List;

import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder.BookRecommendViewHolder;
import net.dorvenor.yourbaytst.detailsPage.entity.TstReturnOtherLikesBookListObj;

public class BookRecommendInflater {

    /**
     * The nested adapter receives the full list in one call on each bind, so rebinding the row
     * swaps in whatever list the current item carries.
     */
    public static void bind(
            BookRecommendViewHolder holder,
            int position,
            AbsMultiColAdapter.NormalItem<List<TstReturnOtherLikesBookListObj.OtherLikesBookModel>> item
    ) {
        holder.otherLikesAdapter.setItems(item.getObject());
    }

}
