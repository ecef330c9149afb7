/*
 * Supplies the banner view with its pages: each page inflates item_banner, and bindData loads the
 * item's cover url into the page's image view.
 */
package net.dorvenor.yourbaytst.common.view.banner;

import android.widget.ImageView;

import com.dalrelor.commonLib.common.utils.ImageLoader;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.drawable.LoadingPlaceholderDrawable;
import net.dorvenor.yourbaytst.home.entity.commonData.BannerItemBean;

/**
 * 图片轮播：每页显示一张横幅图
 */
public class BannerImageAdapter extends BaseBannerAdapter<BannerItemBean> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }

    @Override
    protected void bindData(BaseViewHolder<BannerItemBean> holder, BannerItemBean data, int position, int pageSize) {
        // Looks up imgBanner in the holder's page view and loads the cover with a new placeholder
        // drawable on every bind.
        ImageView imageView = holder.findView(R.id.imgBanner);
        ImageLoader.load(data.getCoverUrl(), imageView, new LoadingPlaceholderDrawable(), ImageLoader.Option.get());
    }
}
