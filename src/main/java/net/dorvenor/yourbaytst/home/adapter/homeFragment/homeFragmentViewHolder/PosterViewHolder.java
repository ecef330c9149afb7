/*
 * Shows one poster in the home list by binding its PosterBean to the layout; a tap opens the
 * poster's URL in a WebActivity and logs an action code chosen by the poster's index.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentPosterBinding;
import net.dorvenor.yourbaytst.home.adapter.HomeFragmentAdapter;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;
import net.dorvenor.yourbaytst.home.utils.NewHomeActionUtils;

public class PosterViewHolder extends AbsMultiColAdapter.ClickableNormalViewHolder<NormalItem<TstReturnNewHomepageObj.PosterBean>,
        ItemHomeFragmentPosterBinding> {

    public PosterViewHolder(ViewGroup parent, HomeFragmentAdapter parentAdapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_fragment_poster, parent, false), parentAdapter);
    }

    @Override
    protected void onItemClicked(NormalItem<TstReturnNewHomepageObj.PosterBean> normalItem, GroupDataItem groupDataItem) {
        // A null or empty URL ends the tap here, before any page opens or anything is logged.
        if (TextUtils.isEmpty(normalItem.getObject().getUrl())) return;
        WebActivity.start(itemView.getContext(), normalItem.getObject().getUrl());
        // Index 1 logs code 28 and any other index, such as 0 or 2, logs 31; the value sent with
        // it is 0 in both cases.
        NewHomeActionUtils.upLog(normalItem.getObject().getIndex() == 1 ? 28 :
                31, 0);
    }

    @Override
    public void doInflate(NormalItem<TstReturnNewHomepageObj.PosterBean> data) {
        TstReturnNewHomepageObj.PosterBean posterBean = data.getObject();
        dataBinding.setPosterBean(posterBean);
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
