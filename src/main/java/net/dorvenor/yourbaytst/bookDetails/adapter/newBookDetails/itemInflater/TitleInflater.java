/*
 * Builds a group title for the book details list, appending a badge icon after the text for one
 * group id and leaving every other title unchanged before setting it on the binding.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.itemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.adapter.NewBookDetailsAdapter;
import net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetails.viewHolder.TitleViewHolder;

public class TitleInflater {

    public static void bind(
            TitleViewHolder holder,
            int position,
            AbsMultiColAdapter.TitleItem titleItem,
            NewBookDetailsAdapter adapter
    ) {
        // Title and id both come from the item's group data, so the badge rule depends only on the
        // group, not on the row position.
        CharSequence title = titleItem.getGroupDataItem().getGroupTitle();
        CharSequence realTitle;

        int groupId = titleItem.getGroupDataItem().getGroupId();
        // this group's title gets a VIP badge
        if (groupId == 20) {
            // The margin of 8 is placed between the text and the icon; e.g. a title in group 20
            // becomes text, gap, icon, while group 21 keeps the plain text.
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
