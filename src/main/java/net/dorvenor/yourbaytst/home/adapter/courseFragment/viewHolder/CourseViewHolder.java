/*
 * Shows one course entry through data binding and opens the course details screen when the row is
 * tapped. doInflate gives the bound course bean to the layout binding, and onItemClicked reads the
 * same kind of bean from the clicked item to pass its id to CourseDetailsActivity.
 */
package net.dorvenor.yourbaytst.home.adapter.courseFragment.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.course.activity.CourseDetailsActivity;
import net.dorvenor.yourbaytst.databinding.ItemCourseFragmentCourseBinding;
import net.dorvenor.yourbaytst.home.entity.TstReturnCourseEntranceObj;

public class CourseViewHolder extends AbsMultiColAdapter.ClickableNormalViewHolder<NormalItem<
        TstReturnCourseEntranceObj.CourseEntranceModel.CourseBean>, ItemCourseFragmentCourseBinding> {

    public CourseViewHolder(ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_course_fragment_course, parent, false), adapter);
    }

    /**
     * The course is read from the item passed in rather than from a stored field. getId is called
     * on it directly, so the item must carry a non-null course.
     */
    @Override
    protected void onItemClicked(NormalItem<TstReturnCourseEntranceObj.CourseEntranceModel.CourseBean> item,
                                 GroupDataItem groupDataItem) {
        TstReturnCourseEntranceObj.CourseEntranceModel.CourseBean course = item.getObject();
        CourseDetailsActivity.open(itemView.getContext(), course.getId());
    }

    @Override
    protected boolean useBinding() {
        return true;
    }

    @Override
    public void doInflate(NormalItem<TstReturnCourseEntranceObj.CourseEntranceModel.CourseBean> data) {
        super.doInflate(data);
        TstReturnCourseEntranceObj.CourseEntranceModel.CourseBean course = data.getObject();
        // Sets the layout's courseBean binding variable on every bind, which replaces the course a
        // recycled row showed before.
        dataBinding.setCourseBean(course);
    }
}
