/*
 * Shows a group title row, appending a VIP badge drawable after the title for a fixed set of group
 * ids and showing the plain title for all others.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.TitleItem;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemNewBookRecommendInfoTitleBinding;

public class TitleViewHolder extends BaseInflateViewHolder<TitleItem, ItemNewBookRecommendInfoTitleBinding> {

    public TitleViewHolder(ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_book_recommend_info_title, parent, false), adapter);
    }

    @Override
    public void doInflate(TitleItem item) {
        // The title and id come from the group this title item belongs to.
        CharSequence title = item.getGroupDataItem().getGroupTitle();
        int groupId = item.getGroupDataItem().getGroupId();
        // these groups get a VIP badge after the title
        CharSequence titleV = switch (groupId) {
            case 40, 50, 70, 90 ->
                    TextEffectUtils.from(title).addMargin(8).add(R.drawable.icon_vip_black_rect, 16, 3).get();
            default -> title;
        };
        // The binding displays whichever CharSequence the switch produced.
        dataBinding.setTitle(titleV);
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
