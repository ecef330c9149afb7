/*
 * Shows the book's basic information row. The layout is inflated once, and on each bind the item's
 * common-info model goes to the data binding, which fills the views.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsBookInfoBinding;

public class BookInfoViewHolder extends BaseInflateViewHolder<NormalItem<TstReturnBookCommonInfoObj.BookCommonInfoModel>, ItemNewBookDetailsBookInfoBinding> {

    public BookInfoViewHolder(ViewGroup viewGroup, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_new_book_details_book_info, viewGroup, false), adapter);
    }

    @Override
    public void doInflate(NormalItem<TstReturnBookCommonInfoObj.BookCommonInfoModel> item) {
        // The base inflate step runs first. The model is then replaced, so a recycled holder shows
        // the new item's book instead of the previous one.
        super.doInflate(item);
        dataBinding.setBookCommonInfo(item.getObject());
    }

    @Override
    protected boolean useBinding() {
        return true;
    }

}
