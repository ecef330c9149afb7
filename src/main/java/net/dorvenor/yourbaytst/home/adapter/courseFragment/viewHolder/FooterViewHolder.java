/*
 * Holds the footer row of the course list. It inflates its layout with data binding on and adds no
 * binding logic of its own, so the item's payload plays no part here.
 */
package net.dorvenor.yourbaytst.home.adapter.courseFragment.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemCourseFragmentFooterBinding;

public class FooterViewHolder extends BaseInflateViewHolder<NormalItem<Object>, ItemCourseFragmentFooterBinding> {

    public FooterViewHolder(ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_course_fragment_footer, parent, false), adapter);
    }

    /**
     * Turns on data binding for this holder, as every holder in this package does.
     */
    @Override
    protected boolean useBinding() {
        return true;
    }
}
