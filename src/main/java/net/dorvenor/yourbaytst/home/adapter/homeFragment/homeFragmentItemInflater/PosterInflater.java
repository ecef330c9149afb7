/*
 * Binds one poster bean to its row by setting it on the holder's data binding, so the layout
 * derives everything the poster shows from that bean.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.PosterViewHolder;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;

/**
 * 数据填充器
 * @see NormalViewBindDispatcher
 */
public class PosterInflater {

    public static void bind(PosterViewHolder viewHolder,
                            int position,
                            AbsMultiColAdapter.NormalItem<TstReturnNewHomepageObj.PosterBean> item) {
        final TstReturnNewHomepageObj.PosterBean data = item.getObject();

        viewHolder.dataBinding.setPosterBean(data);
    }
}
