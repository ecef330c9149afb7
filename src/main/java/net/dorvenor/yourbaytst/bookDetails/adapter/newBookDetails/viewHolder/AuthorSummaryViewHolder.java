/*
 * Draws the author summary row by giving the book's common-info model to the data binding of an
 * expandable text layout. Each time the reader expands or collapses the text, it logs action 23
 * with the book's id.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj;
import net.dorvenor.yourbaytst.bookDetails.utils.NewBookActionUtils;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsAuthorSummaryBinding;

public class AuthorSummaryViewHolder extends BaseInflateViewHolder<NormalItem<TstReturnBookCommonInfoObj.BookCommonInfoModel>, ItemNewBookDetailsAuthorSummaryBinding> {

    public AuthorSummaryViewHolder(ViewGroup viewGroup, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_new_book_details_author_summary, viewGroup, false), adapter);
        // The listener reads the book id from the binding when the click happens, not when the
        // holder is built. After the holder is recycled, it logs whichever book the latest
        // doInflate bound.
        dataBinding.txtContent.setExpandOrContractClickListener(expendableType -> NewBookActionUtils.upLog(23, dataBinding.getBookCommonInfo().getBookId()));
    }

    @Override
    public void doInflate(NormalItem<TstReturnBookCommonInfoObj.BookCommonInfoModel> item) {
        super.doInflate(item);
        dataBinding.setBookCommonInfo(item.getObject());
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
