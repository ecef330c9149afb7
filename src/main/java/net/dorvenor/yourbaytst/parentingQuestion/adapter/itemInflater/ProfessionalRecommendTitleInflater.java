/*
 * Binds a title row by setting the item's wrapped String as the description on the row's data
 * binding.
 */
package net.dorvenor.yourbaytst.parentingQuestion.adapter.itemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder.ProfessionalRecommendTitleViewHolder;

public class ProfessionalRecommendTitleInflater {
    public static void bind(ProfessionalRecommendTitleViewHolder viewHolder, int dataPos, AbsMultiColAdapter.NormalItem<String> normalItem) {
        viewHolder.dataBinding.setDescription(normalItem.getObject());
    }
}
