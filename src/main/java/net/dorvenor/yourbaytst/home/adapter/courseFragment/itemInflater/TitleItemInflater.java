/*
 * Shows the group title of a title item in the title holder's text view.
 */
package net.dorvenor.yourbaytst.home.adapter.courseFragment.itemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.home.adapter.CourseFragmentAdapter;
import net.dorvenor.yourbaytst.home.adapter.courseFragment.viewHolder.TitleViewHolder;

/**
 * 描述:	{@link CourseFragmentAdapter} 的 {@link AbsMultiColAdapter.TitleItem} 数据绑定类
 */
public class TitleItemInflater {

	public static void bind(TitleViewHolder holder, int position,
	                        AbsMultiColAdapter.TitleItem titleItem, CourseFragmentAdapter adapter) {
		// The text is set on every bind, so a recycled holder does not keep a previous group's
		// title.
		holder.dataBinding.txtTitle.setText(titleItem.getGroupDataItem().getGroupTitle());
	}
}
