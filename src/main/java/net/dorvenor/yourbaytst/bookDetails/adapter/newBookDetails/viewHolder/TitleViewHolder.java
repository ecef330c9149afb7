/*
 * Renders the header title of each group in the list from the group data item attached to the
 * title item. The title is kept as a CharSequence so that, for one group id, it can be swapped for
 * a styled sequence. That sequence appends a drawable after a margin, and the result is then
 * handed to the binding.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.TitleItem;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemNewBookDetailsTitleBinding;

/**
 * 所有 Title 的 ViewHolder
 */
public class TitleViewHolder extends BaseInflateViewHolder<TitleItem, ItemNewBookDetailsTitleBinding> {
    @Override
    protected boolean useBinding() {
        return true;
    }

    public TitleViewHolder(ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_new_book_details_title, parent, false)
                , adapter);
    }

    @Override
    public void doInflate(TitleItem titleItem) {
        CharSequence title = titleItem.getGroupDataItem().getGroupTitle();
        // group 20 gets a VIP badge after its title
        if (titleItem.getGroupDataItem().getGroupId() == 20) {
            final TextEffectUtils textEffectUtils = TextEffectUtils.from(title);
            // The badge lands after the title text because from(title) starts the sequence with
            // it; all other groups pass the plain title through unchanged.
            title = textEffectUtils.addMargin(8.0F)
                    .add(R.drawable.icon_vip_black_rect, 16, 3)
                    .get();
        }
        dataBinding.setTitle(title);
    }
}
