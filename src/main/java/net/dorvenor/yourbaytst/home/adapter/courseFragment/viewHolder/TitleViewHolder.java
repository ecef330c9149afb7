/*
 * Displays a group heading in the course list, taking its text from the group that the bound title
 * item belongs to.
 */
package net.dorvenor.yourbaytst.home.adapter.courseFragment.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.TitleItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemCourseFragmentTitleBinding;

public class TitleViewHolder extends BaseInflateViewHolder<TitleItem, ItemCourseFragmentTitleBinding> {

    public TitleViewHolder(ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_course_fragment_title, parent, false), adapter);
    }

    @Override
    protected boolean useBinding() {
        return true;
    }

    @Override
    public void doInflate(TitleItem data) {
        super.doInflate(data);
        // The text comes from the item's GroupDataItem, not from the item itself. It is set again
        // on every bind, so a recycled row never keeps an old heading.
        dataBinding.txtTitle.setText(data.getGroupDataItem().getGroupTitle());
    }
}
