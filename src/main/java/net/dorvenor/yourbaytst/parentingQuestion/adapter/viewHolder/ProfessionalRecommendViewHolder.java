/*
 * Renders one recommended entry from a FuncBean and opens that book's details page through
 * NewBookDetailsActivity.open on tap. ParentingQuestionAdapter caps group 21 at one row for
 * non-VIP users, so fewer of these rows may appear for them.
 */
package net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.activity.NewBookDetailsActivity;
import net.dorvenor.yourbaytst.databinding.ItemParentingQuestionProfessionalRecommendBinding;
import net.dorvenor.yourbaytst.parentingQuestion.entity.TstReturnParentingQuestionObj;

public class ProfessionalRecommendViewHolder extends AbsMultiColAdapter
        .ClickableNormalViewHolder<NormalItem<TstReturnParentingQuestionObj.FuncBean>, ItemParentingQuestionProfessionalRecommendBinding> {

    public ProfessionalRecommendViewHolder(ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parenting_question_professional_recommend, parent, false), adapter);
    }

    @Override
    protected void onItemClicked(NormalItem<TstReturnParentingQuestionObj.FuncBean> item, GroupDataItem groupDataItem) {
        // The book id is taken from the tapped item's FuncBean; the group item is not used.
        NewBookDetailsActivity.open(itemView.getContext(), item.getObject().getBookId());
    }

    @Override
    public void doInflate(NormalItem<TstReturnParentingQuestionObj.FuncBean> item) {
        // Both the wrapper item and its FuncBean are bound, so the layout can read row-level data
        // as well as the entry itself.
        dataBinding.setNormalItem(item);
        dataBinding.setFuncBean(item.getObject());
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
