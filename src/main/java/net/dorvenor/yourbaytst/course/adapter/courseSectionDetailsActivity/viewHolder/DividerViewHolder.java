/*
 * Draws a fixed separator row between sections. The constructor inflates the divider layout
 * without attaching it to the parent, and binding only defers to the base holder.
 */
package net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;

public class DividerViewHolder extends BaseInflateViewHolder<NormalItem<Object>, ViewDataBinding> {

    public DividerViewHolder(ViewGroup parent, AbsMultiColAdapter<?> baseAdapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_section_details_divider, parent, false), baseAdapter);
    }

    @Override
    public void doInflate(NormalItem<Object> item) {
        super.doInflate(item);
    }

}
