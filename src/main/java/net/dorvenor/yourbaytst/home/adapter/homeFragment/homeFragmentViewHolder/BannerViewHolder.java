/*
 * Shows the home page's banner row as an auto-playing, looping image pager. The constructor sets
 * the pager up once. doInflate then feeds it the BannerItemBean list carried by the item and
 * restarts the loop. A page click reads the bean back from the pager's own data, logs it and opens
 * its web page.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.CompositePageTransformer;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.dialog.BottomPopSimpleInputDialog;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.utils.StatisticsUtils;
import net.dorvenor.yourbaytst.common.view.banner.BannerImageAdapter;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentBannerBinding;
import net.dorvenor.yourbaytst.home.entity.commonData.BannerItemBean;
import net.dorvenor.yourbaytst.home.utils.NewHomeActionUtils;
import net.dorvenor.yourbaytst.live.activity.LiveActivity;

public class BannerViewHolder extends BaseInflateViewHolder<NormalItem<List<BannerItemBean>>, ItemHomeFragmentBannerBinding> {

    public BannerViewPager<BannerItemBean> banner;

    public BannerViewHolder(ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_fragment_banner, parent, false), adapter);
        banner = dataBinding.banner;

        // The pager is tied to a lifecycle only when the parent's context is a LifecycleOwner; any
        // other context leaves it without one.
        if (parent.getContext() instanceof LifecycleOwner) {
            banner.setLifecycleRegistry(((LifecycleOwner) parent.getContext()).getLifecycle());
        }

        // Pages change every 5000 ms and loop. The indicator uses the app's primary and accent
        // colours with a 5dp slider.
        banner.setAdapter(new BannerImageAdapter())
                .setCanLoop(true)
                .addPageTransformer(new CompositePageTransformer())
                .setPageStyle(0)
                .setInterval(5000)
                .setAutoPlay(true)
                .setIndicatorSliderColor(ResUtils.Color.colorPrimary, ResUtils.Color.colorAccent)
                .setIndicatorSliderWidth(ScreenUtils.dp2px(5))
                .setIndicatorSlideMode(3)
                .setOnPageClickListener((v, position) -> {
                    // position indexes the pager's current data, which is the list last passed to
                    // refreshData in doInflate.
                    BannerItemBean itemBean = banner.getData().get(position);
                    NewHomeActionUtils.upLog(4, itemBean.getId());
                    // The click is logged in every case, but the web page opens and the banner
                    // click is recorded only when the bean has a URL.
                    if (itemBean.hasUrl()) {
                        WebActivity.start(dataBinding.getRoot().getContext(), itemBean.getWebUrl());
                        StatisticsUtils.EventRecorder.clickHomeBanner(itemBean.getWebUrl());
                    }
                })
                .create();
    }

    private boolean onInputConfirmed(BottomPopSimpleInputDialog dialog, String input) {
        LiveActivity.open(dataBinding.getRoot().getContext(), input, "HOMEPAGE");

        return false;
    }

    @Override
    public void doInflate(NormalItem<List<BannerItemBean>> normalItem) {
        // An empty list returns early, so the pager keeps the pages it showed before and its loop
        // is not restarted.
        if (ListUtils.isEmpty(normalItem.getObject())) {
            return;
        }
        banner.refreshData(normalItem.getObject());
        banner.startLoop();
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
