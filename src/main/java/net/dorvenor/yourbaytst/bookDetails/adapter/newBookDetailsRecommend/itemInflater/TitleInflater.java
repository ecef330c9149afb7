/*
 * Builds a group title for the recommend info list, appending a badge icon after the text for four
 * group ids and using the plain title for any other group before setting it on the binding.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.itemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.adapter.NewBookDetailsRecommendInfoAdapter;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder.TitleViewHolder;

public class TitleInflater {

    public static void bind(
            TitleViewHolder holder,
            int position,
            AbsMultiColAdapter.TitleItem titleItem,
            NewBookDetailsRecommendInfoAdapter adapter
    ) {
        // Title and id come from the item's group data, so the choice depends only on the group
        // id.
        CharSequence title = titleItem.getGroupDataItem().getGroupTitle();
        CharSequence realTitle;

        int groupId = titleItem.getGroupDataItem().getGroupId();
        // these groups' titles get a VIP badge
        if (groupId == 40
                || groupId == 50
                || groupId == 70
                || groupId == 90) {
            // The margin of 8 separates the text from the icon; e.g. group 50 gets text, gap,
            // icon, while group 60 falls through to the plain title.
            realTitle = TextEffectUtils.from(title)
                    .addMargin(8.0F)
                    .add(R.drawable.icon_vip_black_rect, 16, 3)
                    .get();
        } else {
            realTitle = title;
        }
        // The position and adapter arguments are not read in this method.
        holder.dataBinding.setTitle(realTitle);
    }

}
