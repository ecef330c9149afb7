/*
 * Binds a book's story summary to an expandable text view and turns its expand action into
 * navigation. The listener is attached once in the constructor. Because of that, it reads the
 * currently bound item through getData when it fires rather than capturing a model. An expand
 * opens the story summary page for the book id and sends an action log with code 5; a contract
 * event does nothing.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.dalrelor.commonLib.common.adapter.IAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookCommonInfoObj.BookCommonInfoModel;
import net.dorvenor.yourbaytst.bookDetails.utils.NewBookActionUtils;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsStorySummaryBinding;

/**
 * 故事概要 ViewHolder
 */
public class StorySummaryViewHolder extends BaseInflateViewHolder<NormalItem<BookCommonInfoModel>, ItemNewBookDetailsStorySummaryBinding> {

    public StorySummaryViewHolder(ViewGroup parent, IAdapter adapter) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_new_book_details_story_summary, parent, false)
                , (AbsMultiColAdapter<?>) adapter);
        dataBinding.txtContent.setExpandOrContractClickListener((type) -> {
            if(type.equals(StatusType.STATUS_EXPAND)) {
                // Returns without navigating when canGetValidData reports no usable bound item,
                // since the holder exists and listens before its first bind.
                if(!canGetValidData()) return;
                BookCommonInfoModel bookCommonInfoModel = getData().getObject();
                TstWebUrlOpenUtils.startBookStorySummaryPage(itemView.getContext(), String.valueOf(bookCommonInfoModel.getBookId()));
                NewBookActionUtils.upLog(5, bookCommonInfoModel.getBookId());
            }
        }, false);
    }

    @Override
    protected boolean useBinding() {
        return true;
    }

    @Override
    public void doInflate(NormalItem<BookCommonInfoModel> bookCommonInfoModelNormalItem) {
        super.doInflate(bookCommonInfoModelNormalItem);
        dataBinding.setBookCommonInfo(bookCommonInfoModelNormalItem.getObject());
    }

}
