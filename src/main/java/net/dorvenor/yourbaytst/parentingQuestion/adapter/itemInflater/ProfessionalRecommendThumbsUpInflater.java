/*
 * Binds the thumbs-up row by passing the item's parenting question model to the view holder's
 * setFavorInfo. The holder does its own view updates, so this class never touches its data
 * binding.
 */
package net.dorvenor.yourbaytst.parentingQuestion.adapter.itemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder.ProfessionalRecommendThumbsUpViewHolder;
import net.dorvenor.yourbaytst.parentingQuestion.entity.TstReturnParentingQuestionObj;

public class ProfessionalRecommendThumbsUpInflater {
    public static void bind(ProfessionalRecommendThumbsUpViewHolder viewHolder, int dataPos, AbsMultiColAdapter.NormalItem<TstReturnParentingQuestionObj.ParentingQuestionModel> normalItem) {
        TstReturnParentingQuestionObj.ParentingQuestionModel questionModel = normalItem.getObject();

        viewHolder.setFavorInfo(questionModel);
    }
}
