/*
 * Maps an adapter view type to a new view holder for the section-details list, handing each holder
 * the parent to inflate into and the adapter it belongs to. Type 1 builds the intro row, 3 a
 * comment row and 0 a divider row. Any other type falls through the switch and yields null, so
 * callers must handle that case themselves.
 */
package net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.baseComponent;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.viewHolder.CommentViewHolder;
import net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.viewHolder.DividerViewHolder;
import net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.viewHolder.SectionIntroViewHolder;

public class NormalViewCreator {

    public static BaseInflateViewHolder<? extends NormalItem<?>, ? extends ViewDataBinding> create(ViewGroup parent, int viewType, AbsMultiColAdapter<?> baseAdapter) {
        switch (viewType) {
            case 1:
                return new SectionIntroViewHolder(parent, baseAdapter);
            case 3:
                return new CommentViewHolder(parent, baseAdapter);
            case 0:
                return new DividerViewHolder(parent, baseAdapter);
        }
        return null;
    }

}
