/*
 * Draws the row that leads to a book's full reading record list. The base clickable holder detects
 * the tap and calls onItemClicked with the bound item. The holder then opens the record list page
 * for that book and logs action 7 with the book's id.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.IAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj;
import net.dorvenor.yourbaytst.bookDetails.utils.NewBookActionUtils;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsReadingRecordShowMoreBinding;

public class ReadingRecordShowMoreViewHolder extends AbsMultiColAdapter.ClickableNormalViewHolder<NormalItem<TstReturnBookCommonInfoObj.BookCommonInfoModel>, ItemNewBookDetailsReadingRecordShowMoreBinding> {

    public ReadingRecordShowMoreViewHolder(ViewGroup viewGroup, IAdapter adapter) {
        // The constructor accepts the general adapter interface but casts it to
        // AbsMultiColAdapter, so the adapter passed in must be one.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_new_book_details_reading_record_show_more, viewGroup, false), (AbsMultiColAdapter<?>) adapter);
    }

    @Override
    protected void onItemClicked(NormalItem<TstReturnBookCommonInfoObj.BookCommonInfoModel> data, GroupDataItem dataItem) {
        // The page helper takes the book id as a string, while the log call below takes the raw
        // id.
        TstWebUrlOpenUtils.startBookRecordListPage(itemView.getContext(), String.valueOf(data.getObject().getBookId()));
        NewBookActionUtils.upLog(7, data.getObject().getBookId());
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
