/*
 * Binds the daily book card: the view model goes into the data binding, and two nested lists,
 * today's class tags and next week's books, go into the holder's own adapters.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.DailyBookViewHolder;

/**
 * 数据填充器
 * @see NormalViewBindDispatcher
 */
public class DailyBookInflater {

    public static void bind(DailyBookViewHolder viewHolder,
                            int position,
                            AbsMultiColAdapter.NormalItem<DailyBookViewHolder.DailyBookViewModel> item) {
        DailyBookViewHolder.DailyBookViewModel data = item.getObject();
        viewHolder.dataBinding.setDailyBookViewModel(data);

        // These getter chains throw NullPointerException if the sell book bean, today's data or
        // next week's data is null.
        viewHolder.rcyTagAdapter.setList(data.getSellBookBean().getTodayData().getClassList());
        viewHolder.rcyNextWeekBookAdapter.setList(data.getSellBookBean().getNextWeek().getList());
    }
}
