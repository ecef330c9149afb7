/*
 * Shows one live-stream entry by binding its model to the layout; a tap opens LiveActivity for
 * that stream's id with source HOMEPAGE and logs action code 23.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentLiveBinding;
import net.dorvenor.yourbaytst.home.adapter.HomeFragmentAdapter;
import net.dorvenor.yourbaytst.home.entity.TstReturnHomepageLiveObj;
import net.dorvenor.yourbaytst.home.utils.NewHomeActionUtils;
import net.dorvenor.yourbaytst.live.activity.LiveActivity;

import org.apache.commons.lang3.StringUtils;

public class LiveViewHolder extends AbsMultiColAdapter.ClickableNormalViewHolder<NormalItem<TstReturnHomepageLiveObj.HomepageLiveModel>,
        ItemHomeFragmentLiveBinding> {

    public LiveViewHolder(ViewGroup parent, HomeFragmentAdapter parentAdapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_fragment_live, parent, false), parentAdapter);
    }


    @Override
    protected void onItemClicked(NormalItem<TstReturnHomepageLiveObj.HomepageLiveModel> normalItem, GroupDataItem groupDataItem) {
        String id = normalItem.getObject().getId();
        LiveActivity.open(itemView.getContext(), id, "HOMEPAGE");
        // The id is a string, so it is logged as an int only when isNumeric accepts it: "123" logs
        // 123, while "abc", an empty string or null log 0.
        NewHomeActionUtils.upLog(23, StringUtils.isNumeric(id) ?
                Integer.parseInt(id) : 0);
    }

    @Override
    public void doInflate(NormalItem<TstReturnHomepageLiveObj.HomepageLiveModel> data) {
        dataBinding.setLiveModel(data.getObject());
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
