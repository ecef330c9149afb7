/*
 * Binds the question-description row by setting the item's parenting question model on the data
 * binding. All display work is left to that binding.
 */
package net.dorvenor.yourbaytst.parentingQuestion.adapter.itemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder.QuestionDescribeViewHolder;
import net.dorvenor.yourbaytst.parentingQuestion.entity.TstReturnParentingQuestionObj;

public class QuestionDescribeInflater {
    public static void bind(QuestionDescribeViewHolder viewHolder, int dataPos, AbsMultiColAdapter.NormalItem<TstReturnParentingQuestionObj.ParentingQuestionModel> normalItem) {
        viewHolder.dataBinding.setParentingQuestion(normalItem.getObject());
    }
}
