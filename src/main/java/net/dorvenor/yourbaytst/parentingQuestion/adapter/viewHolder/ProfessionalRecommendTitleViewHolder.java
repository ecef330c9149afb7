/*
 * Binds the header row of the professional-recommendation section, whose item carries a plain
 * String shown as the description.
 */
package net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemParentingQuestionProfessionalRecommendTitleBinding;

public class ProfessionalRecommendTitleViewHolder extends BaseInflateViewHolder<NormalItem<String>, ItemParentingQuestionProfessionalRecommendTitleBinding> {

    /**
     * Inflates its own section-title layout, separate from the group title row that
     * TitleViewHolder uses.
     */
    public ProfessionalRecommendTitleViewHolder(ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parenting_question_professional_recommend_title, parent, false), adapter);
    }

    @Override
    public void doInflate(NormalItem<String> item) {
        // The String is passed straight to the binding's description variable without any
        // formatting.
        dataBinding.setDescription(item.getObject());
    }

    @Override
    protected boolean useBinding() {
        return true;
    }

}
