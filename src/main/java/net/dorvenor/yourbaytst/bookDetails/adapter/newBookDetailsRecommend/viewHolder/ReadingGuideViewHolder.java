/*
 * Shows a single reading guide text by passing the bound item's string straight to the layout's
 * data binding.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemNewBookRecommendInfoReadingGuideBinding;

public class ReadingGuideViewHolder extends BaseInflateViewHolder<NormalItem<String>, ItemNewBookRecommendInfoReadingGuideBinding> {

    /**
     * Inflates the reading guide layout without attaching it to the parent, which is what
     * RecyclerView requires of an item view.
     */
    public ReadingGuideViewHolder(@NonNull ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_book_recommend_info_reading_guide, parent, false), adapter);
    }

    @Override
    public void doInflate(NormalItem<String> rawObj) {
        super.doInflate(rawObj);

        // The string is handed over as it is; formatting and any empty text are left to the
        // layout.
        dataBinding.setContent(rawObj.getObject());
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
