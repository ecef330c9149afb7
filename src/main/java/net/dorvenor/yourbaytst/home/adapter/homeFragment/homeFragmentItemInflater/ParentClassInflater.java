/*
 * Binds a parent class item: the bean goes to the data binding for display, and then the root
 * layout is passed to the shared BaseMultiColInflater with its default parameters.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater.base.BaseMultiColInflater;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.ParentClassViewHolder;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;

/**
 * 数据填充器
 * @see NormalViewBindDispatcher
 */
public class ParentClassInflater {

    public static void bind(ParentClassViewHolder viewHolder,
                            int position,
                            AbsMultiColAdapter.NormalItem<TstReturnNewHomepageObj.ParentClassBean.ParentClassItemBean> item) {
        final TstReturnNewHomepageObj.ParentClassBean.ParentClassItemBean data = item.getObject();
        viewHolder.dataBinding.setParentClass(data);

        BaseMultiColInflater.Params params = BaseMultiColInflater.Params.defaultConfig();
        // TopicBookSheetInflater makes the same call with the same defaults, so changing those
        // defaults alters both sections. The cast to the library's dataItem.NormalItem throws
        // ClassCastException unless the item is an instance of that class.
        BaseMultiColInflater.bind(viewHolder.dataBinding.layRoot, (com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem) item, params);
    }
}
