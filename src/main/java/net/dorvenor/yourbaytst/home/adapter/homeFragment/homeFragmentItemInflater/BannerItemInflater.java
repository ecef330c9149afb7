/*
 * Fills a banner carousel with a list of banner beans, attaches a click handler that logs each
 * click and opens the banner's web page when it has one, and then starts the carousel.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.dialog.BottomPopSimpleInputDialog;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.utils.StatisticsUtils;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.BannerViewHolder;
import net.dorvenor.yourbaytst.home.entity.commonData.BannerItemBean;
import net.dorvenor.yourbaytst.home.utils.NewHomeActionUtils;
import net.dorvenor.yourbaytst.live.activity.LiveActivity;

/**
 * 数据填充器
 * @see NormalViewBindDispatcher
 */
public class BannerItemInflater {

    public static void bind(BannerViewHolder viewHolder,
                            int position,
                            AbsMultiColAdapter.NormalItem<List<BannerItemBean>> item) {
        // An empty list returns before setDatas and start, so a reused holder keeps whatever
        // banner data and listener it was given on an earlier bind.
        if (ListUtils.isEmpty(item.getObject())) { return; }

        viewHolder.banner.setDatas(item.getObject());
        // Every click is logged with the banner id, but only banners whose hasUrl() is true open
        // WebActivity and record the click statistic with that URL.
        viewHolder.banner.setOnBannerListener((OnBannerListener<BannerItemBean>) (data, position1) -> {
            NewHomeActionUtils.upLog(4, data.getId());
            if (data.hasUrl()) {
                WebActivity.start(viewHolder.itemView.getContext(), data.getWebUrl());
                StatisticsUtils.EventRecorder.clickHomeBanner(data.getWebUrl());
            }
        });
        viewHolder.banner.start();
    }

    /**
     * 输入 字符串, 打开直播
     */
    private static boolean openLiveWithInput(BannerViewHolder viewHolder, BottomPopSimpleInputDialog dialog, String input) {
        LiveActivity.open(viewHolder.itemView.getContext(), input, "HOMEPAGE");
        return false;
    }

}
