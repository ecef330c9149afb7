/*
 * Binds a recommended book sheet: the bean is set on the data binding, and then the root layout is
 * handed to BaseMultiColInflater with its default parameters.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater.base.BaseMultiColInflater;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.TopicBookSheetViewHolder;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;

/**
 * 数据填充器
 * @see NormalViewBindDispatcher
 */
public class TopicBookSheetInflater {

    public static void bind(TopicBookSheetViewHolder viewHolder,
                            int position,
                            AbsMultiColAdapter.NormalItem<TstReturnNewHomepageObj.RecommendBookSheetListBean.BookSheetBean> item) {
        final TstReturnNewHomepageObj.RecommendBookSheetListBean.BookSheetBean data = item.getObject();
        viewHolder.dataBinding.setBookSheetBean(data);

        BaseMultiColInflater.Params params = BaseMultiColInflater.Params.defaultConfig();
        // This mirrors ParentClassInflater's call, so both sections share the same defaults. The
        // item must be an instance of the library's dataItem.NormalItem, or the cast throws
        // ClassCastException.
        BaseMultiColInflater.bind(viewHolder.dataBinding.layRoot, (com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem) item, params);
    }
}
