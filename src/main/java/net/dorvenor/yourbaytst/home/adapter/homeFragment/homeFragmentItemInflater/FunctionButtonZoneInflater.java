/*
 * Binds one function button, setting its badge, icon, label and edge padding from the icon bean on
 * every bind.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.utils.ImageLoader;

import net.dorvenor.yourbaytst.home.adapter.HomeFragmentAdapter;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.FunctionButtonZoneViewHolder;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;

/**
 * 数据填充器
 * @see NormalViewBindDispatcher
 */
public class FunctionButtonZoneInflater {

    public static void bind(FunctionButtonZoneViewHolder viewHolder,
                            int position,
                            AbsMultiColAdapter.NormalItem<TstReturnNewHomepageObj.IconBean> item,
                            HomeFragmentAdapter adapter) {
        final TstReturnNewHomepageObj.IconBean data = item.getObject();

        // Both branches touch the badge, so a recycled holder never shows a tip left over from a
        // different icon: the text is set when hasTip() is true, and the badge is hidden
        // otherwise.
        if (data.hasTip()) { viewHolder.badgeView.setBadgeText(data.getTip()); }
        else { viewHolder.badgeView.hide(false); }

        ImageLoader.load(data.getSrc(), viewHolder.imgIcon);
        viewHolder.txtName.setText(data.getLabel());

        // 调整两侧边缘的 padding
        viewHolder.dataBinding.setLeftPadding(item.isFirst() ? 16 : 0);
        // Together with the left padding, only the outermost buttons get 16: the first on its
        // left, the last on its right, and a lone button on both sides.
        viewHolder.dataBinding.setRightPadding(item.isLast() ? 16 : 0);
    }
}
