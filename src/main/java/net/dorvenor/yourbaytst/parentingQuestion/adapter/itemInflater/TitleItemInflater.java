/*
 * Binds a group header row. The title text is read from the group data item that the title item
 * belongs to, not from the title item itself.
 */
package net.dorvenor.yourbaytst.parentingQuestion.adapter.itemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.parentingQuestion.adapter.ParentingQuestionAdapter;
import net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder.TitleViewHolder;

public class TitleItemInflater {

    public static void bind(TitleViewHolder viewHolder, int dataPos, AbsMultiColAdapter.TitleItem titleItem, ParentingQuestionAdapter adapter) {
        viewHolder.dataBinding.setTitle(titleItem.getGroupDataItem().getGroupTitle());
    }
}
