/*
 * Shows one middle banner in the home list. doInflate hands the banner object to the layout
 * binding, and a tap, routed by the clickable base holder to onItemClicked, opens the banner's
 * Android URL in a WebActivity and logs action code 6.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentFixedBannerBinding;
import net.dorvenor.yourbaytst.home.adapter.HomeFragmentAdapter;
import net.dorvenor.yourbaytst.home.entity.TstReturnMiddleBannerObj;
import net.dorvenor.yourbaytst.home.utils.NewHomeActionUtils;

public class FixedBannerViewHolder extends AbsMultiColAdapter.ClickableNormalViewHolder<NormalItem<TstReturnMiddleBannerObj.MiddleBanner>,
        ItemHomeFragmentFixedBannerBinding> {

    ImageView imgBanner;
    ConstraintLayout layRoot;

    public FixedBannerViewHolder(ViewGroup parent, HomeFragmentAdapter parentAdapter, int viewType) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_fragment_fixed_banner, parent, false), parentAdapter);
    }

    @Override
    protected void onItemClicked(NormalItem<TstReturnMiddleBannerObj.MiddleBanner> normalItem, GroupDataItem groupDataItem) {
        String androidUrl = normalItem.getObject().androidUrl();
        // With a null or empty Android URL the tap does nothing: the method returns before opening
        // a page or logging.
        if (TextUtils.isEmpty(androidUrl)) return;
        WebActivity.start(itemView.getContext(), androidUrl);
        NewHomeActionUtils.upLog(6, 0);
    }

    @Override
    public void doInflate(NormalItem<TstReturnMiddleBannerObj.MiddleBanner> data) {
        // The layout reads its displayed values from the bound banner, so this single call
        // refreshes a recycled holder.
        dataBinding.setMiddleBanner(data.getObject());
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
