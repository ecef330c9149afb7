/*
 * Shows a live-broadcast entry whose button opens LiveActivity for the current book's room and
 * then logs the action. It reads the book at click time from the adapter's
 * NewBookDetailsRecommendViewModel, not from the bound item. That is why it sets the listener once
 * in the constructor and never overrides doInflate.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalrelor.commonLib.common.adapter.IAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.activity.viewModel.NewBookDetailsRecommendViewModel;
import net.dorvenor.yourbaytst.bookDetails.adapter.NewBookDetailsRecommendInfoAdapter;
import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookRecommendInfoObj;
import net.dorvenor.yourbaytst.bookDetails.utils.NewBookActionUtils;
import net.dorvenor.yourbaytst.databinding.ItemNewBookRecommendInfoLiveInfoBinding;
import net.dorvenor.yourbaytst.live.activity.LiveActivity;

public class LiveViewHolder extends BaseInflateViewHolder<NormalItem<Object>, ItemNewBookRecommendInfoLiveInfoBinding> {

    public LiveViewHolder(@NonNull ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_book_recommend_info_live_info, parent, false),
                adapter
        );

        dataBinding.setOnGoLiveListener(v -> {
            IAdapter<?> iAdapter = getAdapter();
            // Only a NewBookDetailsRecommendInfoAdapter carries the view model, so with any other
            // adapter the tap does nothing.
            if (!(iAdapter instanceof NewBookDetailsRecommendInfoAdapter)) return;

            NewBookDetailsRecommendViewModel extraObj = ((NewBookDetailsRecommendInfoAdapter) iAdapter).getExtraData();
            // Each step of the chain is checked because the LiveData may not hold a book model
            // yet, and a tap in that window is ignored.
            if (extraObj == null || extraObj.BookRecommendInfoModel == null || extraObj.BookRecommendInfoModel.getValue() == null) return;

            TstReturnBookRecommendInfoObj.BookRecommendInfoModel object = extraObj.BookRecommendInfoModel.getValue();
            // Passes the room id with the fixed source tag "BOOK_DETAILS", then logs action code
            // 11 with the book id.
            LiveActivity.open(v.getContext(), object.getLiveInfo().getRoomId(), "BOOK_DETAILS");
            NewBookActionUtils.upLog(11, object.getBookId());
        });

    }

    @Override
    protected boolean useBinding() {
        return true;
    }

}
