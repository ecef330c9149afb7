/*
 * Shows a course-page carousel of banner images that scrolls by itself and opens a web page when a
 * banner that has a URL is tapped. The constructor inflates the layout, ties the carousel to the
 * host's lifecycle when the host has one, and configures the carousel once. doInflate later hands
 * it the list carried by each bound item and starts the loop again.
 */
package net.dorvenor.yourbaytst.home.adapter.courseFragment.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.CompositePageTransformer;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.view.banner.BannerImageAdapter;
import net.dorvenor.yourbaytst.databinding.ItemCourseFragmentBannerBinding;
import net.dorvenor.yourbaytst.home.entity.commonData.BannerItemBean;

public class BannerViewHolder extends BaseInflateViewHolder<NormalItem<List<BannerItemBean>>,
        ItemCourseFragmentBannerBinding> {

    public BannerViewPager<BannerItemBean> banner;

    public BannerViewHolder(ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_course_fragment_banner, parent, false), adapter);
        this.banner = dataBinding.banner;
        // Only a context that is a LifecycleOwner, such as an activity, can supply a lifecycle;
        // with any other context the carousel is given none.
        if (parent.getContext() instanceof LifecycleOwner) {
            banner.setLifecycleRegistry(((LifecycleOwner) parent.getContext()).getLifecycle());
        }
        // With looping and autoplay both on, pages advance every 5000 ms and wrap from the last
        // page back to the first.
        banner.setAdapter(new BannerImageAdapter())
                .setCanLoop(true)
                .addPageTransformer(new CompositePageTransformer())
                .setPageStyle(0)
                .setInterval(5000)
                .setAutoPlay(true)
                .setIndicatorSliderColor(ResUtils.Color.colorPrimary, ResUtils.Color.colorAccent)
                .setIndicatorSliderWidth(ScreenUtils.dp2px(5.0F))
                .setIndicatorSlideMode(3)
                .setOnPageClickListener((clickedView, position) -> {
                    // position indexes the carousel's current data, which is the list most
                    // recently passed to refreshData.
                    BannerItemBean item = banner.getData().get(position);
                    // A banner without a URL does nothing when tapped.
                    if (item.hasUrl()) {
                        WebActivity.start(itemView.getContext(), item.getWebUrl());
                    }
                })
                .create();
    }

    @Override
    protected boolean useBinding() {
        return true;
    }

    @Override
    public void doInflate(NormalItem<List<BannerItemBean>> data) {
        super.doInflate(data);
        List<BannerItemBean> bannerItem = data.getObject();
        // An empty list returns before refreshData, so a recycled holder keeps showing the banners
        // it received last.
        if (ListUtils.isEmpty(bannerItem)) {
            return;
        }
        banner.refreshData(bannerItem);
        banner.startLoop();
    }
}
