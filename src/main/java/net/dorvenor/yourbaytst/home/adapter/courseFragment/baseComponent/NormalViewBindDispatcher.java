/*
 * Routes a normal multi-column adapter item to the binder that matches the holder's concrete
 * class.
 */
package net.dorvenor.yourbaytst.home.adapter.courseFragment.baseComponent;

import com.dalrelor.commonLib.common.adapter.IAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.home.adapter.courseFragment.itemInflater.BannerInflater;
import net.dorvenor.yourbaytst.home.adapter.courseFragment.itemInflater.CourseInflater;
import net.dorvenor.yourbaytst.home.adapter.courseFragment.viewHolder.BannerViewHolder;
import net.dorvenor.yourbaytst.home.adapter.courseFragment.viewHolder.CourseViewHolder;

/**
 * 描述:	{@link CourseFragmentAdapter} 的 {@link IAdapter.BaseViewHolder} 的数据分配类
 */
public class NormalViewBindDispatcher {

	/**
	 * Banner holders go to BannerInflater and course holders go to CourseInflater, and any other
	 * holder type is left unbound. The raw NormalItem is handed on, so the payload type is not
	 * checked here.
	 */
	public static void dispatchBind(IAdapter.BaseViewHolder holder, int position, AbsMultiColAdapter.NormalItem normalItem) {
		if (holder instanceof BannerViewHolder) {
			BannerInflater.bind(((BannerViewHolder) holder), position, normalItem);
		} else if (holder instanceof CourseViewHolder) {
			CourseInflater.bind(((CourseViewHolder) holder), position, normalItem);
		}
	}
}
