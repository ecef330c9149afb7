/*
 * Binds the row held by ProfessionalRecommendOpenVipViewHolder. Only the parenting question model
 * goes to the data binding, and unlike the function rows, the wrapping item itself is not set.
 */
package net.dorvenor.yourbaytst.parentingQuestion.adapter.itemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder.ProfessionalRecommendOpenVipViewHolder;
import net.dorvenor.yourbaytst.parentingQuestion.entity.TstReturnParentingQuestionObj;

public class ProfessionalRecommendOpenVipInflater {
    public static void bind(ProfessionalRecommendOpenVipViewHolder viewHolder, int dataPos, AbsMultiColAdapter.NormalItem<TstReturnParentingQuestionObj.ParentingQuestionModel> normalItem) {
        viewHolder.dataBinding.setParentingQuestionModel(normalItem.getObject());
    }
}
