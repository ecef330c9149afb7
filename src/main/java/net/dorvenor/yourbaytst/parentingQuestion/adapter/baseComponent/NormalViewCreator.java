/*
 * Maps a row's item type to a freshly inflated holder for every non-title row of the
 * parenting-question list. It passes the owning adapter to each holder so that clicks and data
 * lookups go back through it.
 */
package net.dorvenor.yourbaytst.parentingQuestion.adapter.baseComponent;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.parentingQuestion.adapter.ParentingQuestionAdapter;
import net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder.DividerViewHolder;
import net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder.OtherQuestionViewHolder;
import net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder.ProfessionalRecommendOpenVipViewHolder;
import net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder.ProfessionalRecommendThumbsUpViewHolder;
import net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder.ProfessionalRecommendTitleViewHolder;
import net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder.ProfessionalRecommendViewHolder;
import net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder.QuestionDescribeViewHolder;

public class NormalViewCreator {


    /**
     * Static factory called from ParentingQuestionAdapter.onCreateNormalViewHolder, where viewType
     * is the item type the adapter reported, unchanged. For example, 21 yields a
     * ProfessionalRecommendViewHolder and 23 a ProfessionalRecommendThumbsUpViewHolder.
     */
    public static BaseInflateViewHolder<? extends NormalItem<?>, ? extends ViewDataBinding> create(ViewGroup parent,
                                                                                                   int viewType,
                                                                                                   AbsMultiColAdapter<?> absMultiColAdapter) {
        // The cases use the adapter's ITEM_TYPE constants, which are compile-time ints, so this
        // switch follows any change to those values.
        switch (viewType) {
            case ParentingQuestionAdapter.ITEM_TYPE_DIVIDER:
                return new DividerViewHolder(parent, absMultiColAdapter);
            case ParentingQuestionAdapter.ITEM_TYPE_QUESTION_CONTENT:
                return new QuestionDescribeViewHolder(parent, absMultiColAdapter);
            case ParentingQuestionAdapter.ITEM_TYPE_PROFESSIONAL_RECOMMEND_TITLE:
                return new ProfessionalRecommendTitleViewHolder(parent, absMultiColAdapter);
            case ParentingQuestionAdapter.ITEM_TYPE_PROFESSIONAL_RECOMMEND_VIP:
                return new ProfessionalRecommendOpenVipViewHolder(parent, absMultiColAdapter);
            case ParentingQuestionAdapter.ITEM_TYPE_PROFESSIONAL_RECOMMEND_ITEM:
                return new ProfessionalRecommendViewHolder(parent, absMultiColAdapter);
            case ParentingQuestionAdapter.ITEM_TYPE_PROFESSIONAL_RECOMMEND_THUMB_UP:
                return new ProfessionalRecommendThumbsUpViewHolder(parent, absMultiColAdapter);
            case ParentingQuestionAdapter.ITEM_TYPE_OTHER_QUESTION:
                return new OtherQuestionViewHolder(parent, absMultiColAdapter);
        }
        // Any value without a case, including the title type 2, returns null. Title rows are
        // created by the adapter's own onCreateTitleViewHolder, so a new row type needs its own
        // case here.
        return null;
    }
}
