/*
 * Binds the middle banner bean to the fixed banner row by setting it on the holder's data binding,
 * so every field the row shows comes from the layout's expressions over that one bean.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.home.adapter.HomeFragmentAdapter;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.FixedBannerViewHolder;
import net.dorvenor.yourbaytst.home.entity.TstReturnMiddleBannerObj;

/**
 * 数据填充器
 * @see NormalViewBindDispatcher
 */
public class FixedBannerInflater {

    public static void bind(FixedBannerViewHolder viewHolder,
                            int position,
                            AbsMultiColAdapter.NormalItem<TstReturnMiddleBannerObj.MiddleBanner> item,
                            HomeFragmentAdapter adapter) {
        viewHolder.dataBinding.setMiddleBanner(item.getObject());
    }
}
