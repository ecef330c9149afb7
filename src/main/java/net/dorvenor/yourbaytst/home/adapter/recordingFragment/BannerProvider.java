/*
 * Renders a banner entry on the recording page list and opens its Android link when it is tapped.
 * Each view holder owns one model, created with the holder. Every bind swaps the current banner
 * into that model, which notifies data binding so bound views read the image URL again. jumpToUrl
 * always uses the banner that was bound last.
 */
package net.dorvenor.yourbaytst.home.adapter.recordingFragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalrelor.commonLib.common.utils.viewModel.BaseObservableViewModel;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.adapter.provider.BaseBindingItemProvider;
import net.dorvenor.yourbaytst.databinding.ItemHomeRecordingFragmentBannerBinding;
import net.dorvenor.yourbaytst.home.adapter.HomeRecordingFragmentAdapter;
import net.dorvenor.yourbaytst.home.entity.TstReturnRecordingPageConfObj;

public class BannerProvider extends BaseBindingItemProvider<
        TstReturnRecordingPageConfObj.RecordingPageConfData.BannerBean,
        ItemHomeRecordingFragmentBannerBinding, BannerProvider.BannerProviderModel> {

    @Override
    public void onViewHolderCreated(@NonNull BaseDataBindingHolder<ItemHomeRecordingFragmentBannerBinding> helper, int viewType) {
        super.onViewHolderCreated(helper, viewType);
        // One model per holder outlives rebinding, so convert only has to replace the banner
        // inside it.
        helper.getDataBinding().setModel(generateModel());
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemHomeRecordingFragmentBannerBinding> helper, TstReturnRecordingPageConfObj.RecordingPageConfData.BannerBean item) {
        helper.getDataBinding().getModel().setBannerBean(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_recording_fragment_banner;
    }

    @Override
    public int getItemViewType() {
        return HomeRecordingFragmentAdapter.ITEM_TYPE_BANNER;
    }



    public static class BannerProviderModel extends BaseObservableViewModel {

        @Bindable
        public String getBannerImgSrc(){
            // Reads from the banner stored by setBannerBean, so a banner must be set before the
            // layout asks for this value.
            return bannerBean.getImgUrl();
        }

        private TstReturnRecordingPageConfObj.RecordingPageConfData.BannerBean bannerBean;
        public void setBannerBean(TstReturnRecordingPageConfObj.RecordingPageConfData.BannerBean bannerBean){
            this.bannerBean = bannerBean;
            // Notifies bound views by generated property id so they re-read their values after the
            // banner changes.
            notifyPropertyChanged(7);
        }

        public void jumpToUrl(View view){
            // Uses the banner's Android-specific link, a separate field from the image URL shown
            // by getBannerImgSrc.
            WebActivity.start(view.getContext(), bannerBean.getAndroidUrl());
        }
    }
}
