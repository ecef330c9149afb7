/*
 * Binds one home-page live model to its row by setting it on the holder's data binding, so the
 * layout reads every displayed field from that model.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.LiveViewHolder;
import net.dorvenor.yourbaytst.home.entity.TstReturnHomepageLiveObj;

/**
 * 数据填充器
 * @see NormalViewBindDispatcher
 */
public class LiveInflater {

    public static void bind(LiveViewHolder viewHolder,
                            int position,
                            AbsMultiColAdapter.NormalItem<TstReturnHomepageLiveObj.HomepageLiveModel> item) {
        final TstReturnHomepageLiveObj.HomepageLiveModel data = item.getObject();
        viewHolder.dataBinding.setLiveModel(data);
    }
}
