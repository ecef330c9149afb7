/*
 * Shows the page's main content row, the question description, by binding the whole question model
 * to its layout. It has no click handler of its own, since it extends the plain inflate holder
 * rather than the clickable one.
 */
package net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemParentingQuestionQuestionDescribeBinding;
import net.dorvenor.yourbaytst.parentingQuestion.entity.TstReturnParentingQuestionObj;

public class QuestionDescribeViewHolder extends BaseInflateViewHolder<NormalItem<TstReturnParentingQuestionObj.ParentingQuestionModel>, ItemParentingQuestionQuestionDescribeBinding> {

    public QuestionDescribeViewHolder(ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parenting_question_question_describe, parent, false), adapter);
    }

    @Override
    public void doInflate(NormalItem<TstReturnParentingQuestionObj.ParentingQuestionModel> item) {
        // All displayed fields come from the layout's bindings on this model; nothing is computed
        // here.
        dataBinding.setParentingQuestion(item.getObject());
    }

    @Override
    protected boolean useBinding() {
        return true;
    }

}
