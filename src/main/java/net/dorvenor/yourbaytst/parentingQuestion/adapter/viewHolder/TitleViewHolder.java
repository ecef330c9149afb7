/*
 * Renders the title row that ParentingQuestionAdapter places before a group, which its showTitle
 * allows only for group 30.
 */
package net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.TitleItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemParentingQuestionTitleBinding;

public class TitleViewHolder extends BaseInflateViewHolder<TitleItem, ItemParentingQuestionTitleBinding> {

    public TitleViewHolder(ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parenting_question_title, parent, false), adapter);
    }

    @Override
    public void doInflate(TitleItem groupTitleItem) {
        // The text comes from the group the title belongs to, not from the TitleItem itself, so
        // changing a group's title changes this row.
        dataBinding.setTitle(groupTitleItem.getGroupDataItem().getGroupTitle());
    }

    @Override
    protected boolean useBinding() {
        return true;
    }

}
