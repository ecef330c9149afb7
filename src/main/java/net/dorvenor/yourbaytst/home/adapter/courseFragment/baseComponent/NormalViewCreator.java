/*
 * Builds the view holder for a course-list row from its view type. Each of the three recognised
 * types (the banner, course and footer constants of CourseFragmentAdapter) gets a new holder whose
 * layout is inflated into parent and which is given the adapter.
 */
package net.dorvenor.yourbaytst.home.adapter.courseFragment.baseComponent;

import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.home.adapter.CourseFragmentAdapter;
import net.dorvenor.yourbaytst.home.adapter.courseFragment.viewHolder.BannerViewHolder;
import net.dorvenor.yourbaytst.home.adapter.courseFragment.viewHolder.CourseViewHolder;
import net.dorvenor.yourbaytst.home.adapter.courseFragment.viewHolder.FooterViewHolder;

public class NormalViewCreator {

    public static BaseInflateViewHolder<? extends NormalItem<?>, ?> create(
            ViewGroup parent, int viewType, AbsMultiColAdapter<?> adapter) {
        switch (viewType) {
            case CourseFragmentAdapter.ITEM_TYPE_BANNER: {
                return new BannerViewHolder(parent, adapter);
            }
            case CourseFragmentAdapter.ITEM_TYPE_COURSE: {
                return new CourseViewHolder(parent, adapter);
            }
            case CourseFragmentAdapter.ITEM_TYPE_FOOTER: {
                return new FooterViewHolder(parent, adapter);
            }
            default: {
                // Unmatched types return null rather than throwing, so a caller must check the
                // result before using it.
                return null;
            }
        }
    }

}
