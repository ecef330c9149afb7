/*
 * Binds a recommended-function row by giving both the wrapped item and its function bean to the
 * row's data binding.
 */
package net.dorvenor.yourbaytst.parentingQuestion.adapter.itemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder.ProfessionalRecommendViewHolder;
import net.dorvenor.yourbaytst.parentingQuestion.entity.TstReturnParentingQuestionObj;

public class ProfessionalRecommendInflater {
    public static void bind(ProfessionalRecommendViewHolder viewHolder, int dataPos, AbsMultiColAdapter.NormalItem<TstReturnParentingQuestionObj.FuncBean> normalItem) {
        // The adapter's item is cast to the entity NormalItem type that this binding setter
        // accepts.
        viewHolder.dataBinding.setNormalItem((com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem) normalItem);
        viewHolder.dataBinding.setFuncBean(normalItem.getObject());
    }
}
