/*
 * Hands a course item's bean to the course holder's data binding, which renders it.
 */
package net.dorvenor.yourbaytst.home.adapter.courseFragment.itemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.home.adapter.courseFragment.viewHolder.CourseViewHolder;
import net.dorvenor.yourbaytst.home.entity.TstReturnCourseEntranceObj;

/**
 * 描述:	{@link CourseFragmentAdapter} 的 {@link AbsMultiColAdapter.NormalItem} 数据绑定类
 */
public class CourseInflater {

	public static void bind(CourseViewHolder holder, int position,
	                        AbsMultiColAdapter.NormalItem<TstReturnCourseEntranceObj.CourseEntranceModel.CourseBean> normalItem) {

		TstReturnCourseEntranceObj.CourseEntranceModel.CourseBean object = normalItem.getObject();
		// The bean goes straight into the binding without a null check, and any view update
		// follows from the binding's own setter.
		holder.dataBinding.setCourseBean(object);
	}
}
