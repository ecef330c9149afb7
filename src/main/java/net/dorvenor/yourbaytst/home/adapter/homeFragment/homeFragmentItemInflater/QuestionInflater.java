/*
 * Binds one recommended question bean to its row and adds padding below the last row of the list.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.QuestionViewHolder;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;

/**
 * 数据填充器
 * @see NormalViewBindDispatcher
 */
public class QuestionInflater {

    public static void bind(QuestionViewHolder viewHolder,
                            int position,
                            AbsMultiColAdapter.NormalItem<TstReturnNewHomepageObj.RecQuestionListBean.QuestionBean> item) {
        final TstReturnNewHomepageObj.RecQuestionListBean.QuestionBean data = item.getObject();
        viewHolder.dataBinding.setQuestionBean(data);
        // The last question gets 18 of bottom padding and every other row gets 0. Setting 0
        // explicitly clears padding that a recycled holder kept from a last-row bind.
        viewHolder.dataBinding.setPaddingBottom(item.isLast() ? 18 : 0);
    }
}
