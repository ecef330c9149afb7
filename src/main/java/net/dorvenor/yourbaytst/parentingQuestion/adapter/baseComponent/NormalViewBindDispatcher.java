/*
 * Routes binding of a list item to the static bind method that matches its view holder's runtime
 * type. A multi-column adapter can call this one entry point with any holder, and each item kind
 * keeps its binding logic in its own inflater class. The same position and data model are passed
 * through unchanged, so each inflater decides how to read the generic NormalItem.
 */
package net.dorvenor.yourbaytst.parentingQuestion.adapter.baseComponent;

import com.dalrelor.commonLib.common.adapter.IAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.parentingQuestion.adapter.itemInflater.OtherQuestionInflater;
import net.dorvenor.yourbaytst.parentingQuestion.adapter.itemInflater.ProfessionalRecommendInflater;
import net.dorvenor.yourbaytst.parentingQuestion.adapter.itemInflater.ProfessionalRecommendOpenVipInflater;
import net.dorvenor.yourbaytst.parentingQuestion.adapter.itemInflater.ProfessionalRecommendThumbsUpInflater;
import net.dorvenor.yourbaytst.parentingQuestion.adapter.itemInflater.ProfessionalRecommendTitleInflater;
import net.dorvenor.yourbaytst.parentingQuestion.adapter.itemInflater.QuestionDescribeInflater;
import net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder.OtherQuestionViewHolder;
import net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder.ProfessionalRecommendOpenVipViewHolder;
import net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder.ProfessionalRecommendThumbsUpViewHolder;
import net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder.ProfessionalRecommendTitleViewHolder;
import net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder.ProfessionalRecommendViewHolder;
import net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder.QuestionDescribeViewHolder;

public class NormalViewBindDispatcher {
    /**
     * The checks run top to bottom and only the first matching branch binds. If one of these
     * holder classes extends another, the earlier check wins. A holder that matches none of the
     * six types is left unbound with no error, so a newly added holder type must get its own
     * branch here or its views will keep stale content.
     */
    public static void dispatchBind(IAdapter.BaseViewHolder holder, int pos, AbsMultiColAdapter.NormalItem dataModel) {
        if (holder instanceof OtherQuestionViewHolder) {
            OtherQuestionInflater.bind((OtherQuestionViewHolder) holder, pos, dataModel);
        } else
        if (holder instanceof ProfessionalRecommendOpenVipViewHolder) {
            ProfessionalRecommendOpenVipInflater.bind((ProfessionalRecommendOpenVipViewHolder) holder, pos, dataModel);
        } else
        if (holder instanceof ProfessionalRecommendThumbsUpViewHolder) {
            ProfessionalRecommendThumbsUpInflater.bind((ProfessionalRecommendThumbsUpViewHolder) holder, pos, dataModel);
        } else
        if (holder instanceof ProfessionalRecommendTitleViewHolder) {
            ProfessionalRecommendTitleInflater.bind((ProfessionalRecommendTitleViewHolder) holder, pos, dataModel);
        } else
        if (holder instanceof ProfessionalRecommendViewHolder) {
            ProfessionalRecommendInflater.bind((ProfessionalRecommendViewHolder) holder, pos, dataModel);
        } else
        if (holder instanceof QuestionDescribeViewHolder) {
            QuestionDescribeInflater.bind((QuestionDescribeViewHolder) holder, pos, dataModel);
        }
    }
}
