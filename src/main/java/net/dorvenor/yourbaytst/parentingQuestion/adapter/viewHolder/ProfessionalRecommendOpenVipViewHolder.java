/*
 * Shows the prompt row inside the professional-recommendation section, bound to the whole question
 * model. A tap opens the VIP description through TstWebUrlOpenUtils.startVipDesc.
 */
package net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.databinding.ItemParentingQuestionProfessionalRecommendOpenVipBinding;
import net.dorvenor.yourbaytst.parentingQuestion.entity.TstReturnParentingQuestionObj;

public class ProfessionalRecommendOpenVipViewHolder extends AbsMultiColAdapter
        .ClickableNormalViewHolder<NormalItem<TstReturnParentingQuestionObj.ParentingQuestionModel>, ItemParentingQuestionProfessionalRecommendOpenVipBinding> {

    public ProfessionalRecommendOpenVipViewHolder(ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parenting_question_professional_recommend_open_vip, parent, false), adapter);
    }

    @Override
    protected void onItemClicked(NormalItem<TstReturnParentingQuestionObj.ParentingQuestionModel> item, GroupDataItem groupDataItem) {
        // The tapped item and group are ignored, so every tap goes to the same VIP description
        // using the holder view's context.
        TstWebUrlOpenUtils.startVipDesc(itemView.getContext(), "");
    }

    @Override
    public void doInflate(NormalItem<TstReturnParentingQuestionObj.ParentingQuestionModel> item) {
        // Only the question model is bound; any text or state the row shows comes from the
        // layout's use of it.
        dataBinding.setParentingQuestionModel(item.getObject());
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
