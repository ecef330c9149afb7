/*
 * Binds one story list item to the book story section header by handing it to the holder's data
 * binding, so everything the header shows is derived from that bean in the layout.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;

import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.BookStoryHeaderViewHolder;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;

public class BookStoryHeaderInflater {

    public static void bind(BookStoryHeaderViewHolder viewHolder,
            @SuppressWarnings("unused") int position,
                            AbsMultiColAdapter.NormalItem<TstReturnNewHomepageObj.StoryListBean.StoryListItemBean> item) {
        final TstReturnNewHomepageObj.StoryListBean.StoryListItemBean data = item.getObject();
        viewHolder.dataBinding.setStoryListItemBean(data);
    }
}
