/*
 * Shows a recommendation card whose tap opens a web page, taken from the bound book model, in
 * WebActivity and then records an action log for that book. The click listener is rebuilt on every
 * bind, so it always refers to the item currently shown.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookRecommendInfoObj;
import net.dorvenor.yourbaytst.bookDetails.utils.NewBookActionUtils;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.databinding.ItemNewBookRecommendInfoBrainAuthenticateBinding;

public class BrainAuthenticateViewHolder extends BaseInflateViewHolder<NormalItem<TstReturnBookRecommendInfoObj.BookRecommendInfoModel>, ItemNewBookRecommendInfoBrainAuthenticateBinding> {

    /**
     * The layout is inflated with attachToRoot false because the list attaches the row view
     * itself.
     */
    public BrainAuthenticateViewHolder(@NonNull ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_book_recommend_info_brain_authenticate, parent, false),
                adapter
        );
    }

    @Override
    protected boolean useBinding() {
        return true;
    }

    @Override
    public void doInflate(NormalItem<TstReturnBookRecommendInfoObj.BookRecommendInfoModel> item) {
        super.doInflate(item);

        // The lambda captures this bind's item, so after the holder is recycled the tap uses the
        // new item's page and book id rather than a stale one.
        dataBinding.setOnGoDetailsListener(v -> {
                    TstReturnBookRecommendInfoObj.BookRecommendInfoModel object = item.getObject();
                    WebActivity.start(itemView.getContext(), object.getBrainActivation());

                    // Logs action code 12 with the book id, only after the web page has been
                    // started.
                    NewBookActionUtils.upLog(12, object.getBookId());
                }
        );
    }
}
