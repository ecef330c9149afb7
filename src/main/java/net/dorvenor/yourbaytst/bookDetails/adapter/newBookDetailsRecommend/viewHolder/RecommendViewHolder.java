/*
 * Shows one recommendation text block by passing the bound item's string to the layout's data
 * binding.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemNewBookRecommendInfoRecommendBinding;

public class RecommendViewHolder extends BaseInflateViewHolder<NormalItem<String>, ItemNewBookRecommendInfoRecommendBinding> {

    public RecommendViewHolder(@NonNull ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        // Inflates the recommendation layout without attaching it to the parent, as RecyclerView
        // item views must be.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_book_recommend_info_recommend, parent, false), adapter);
    }

    @Override
    public void doInflate(NormalItem<String> rawObj) {
        super.doInflate(rawObj);

        // The text goes to the layout's content variable unchanged; the layout decides how it
        // looks.
        dataBinding.setContent(rawObj.getObject());
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
