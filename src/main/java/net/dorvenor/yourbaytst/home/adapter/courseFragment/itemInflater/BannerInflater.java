/*
 * Fills a banner view holder with a list of banner items, opens the web page of a tapped item, and
 * starts the banner.
 */
package net.dorvenor.yourbaytst.home.adapter.courseFragment.itemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.home.adapter.courseFragment.viewHolder.BannerViewHolder;
import net.dorvenor.yourbaytst.home.entity.commonData.BannerItemBean;

/**
 * 描述:	{@link CourseFragmentAdapter} 的 {@link AbsMultiColAdapter.NormalItem} 数据绑定类
 */
public class BannerInflater {

	public static void bind(BannerViewHolder holder, int position,
	                        AbsMultiColAdapter.NormalItem<List<BannerItemBean>> normalItem) {

		// An empty list as judged by ListUtils returns early, leaving the banner with whatever
		// data and listener it already had.
		if (ListUtils.isEmpty(normalItem.getObject())) {
			return;
		}

		holder.dataBinding.banner.setDatas(normalItem.getObject());
		// The listener is replaced on every bind, and taps on items without a URL do nothing.
		holder.dataBinding.banner.setOnBannerListener((OnBannerListener<BannerItemBean>) (bean, i) -> {
			if (bean.hasUrl()) {
				WebActivity.start(holder.itemView.getContext(), bean.getWebUrl());
			}
		});
		holder.dataBinding.banner.start();

	}
}
