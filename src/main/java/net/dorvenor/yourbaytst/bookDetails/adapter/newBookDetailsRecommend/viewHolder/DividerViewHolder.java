/*
 * Renders a divider row whose look comes from a DividerParam object handed straight to the
 * data-binding layout. It keeps no state of its own, and each bind replaces the params with those
 * of the current item.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.DividerParam;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemNewBookRecommendInfoDividerBinding;

public class DividerViewHolder extends BaseInflateViewHolder<NormalItem<DividerParam>, ItemNewBookRecommendInfoDividerBinding> {

    /**
     * Inflates without attaching to the parent, leaving attachment to the list.
     */
    public DividerViewHolder(@NonNull ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_book_recommend_info_divider, parent, false),
                adapter
        );
    }

    @Override
    protected boolean useBinding() {
        return true;
    }

    @Override
    public void doInflate(NormalItem<DividerParam> item) {
        super.doInflate(item);
        // Runs after super.doInflate. The item's DividerParam is passed unchanged, so whatever the
        // object holds, including null, reaches the layout as is.
        dataBinding.setParams(item.getObject());
    }
}
