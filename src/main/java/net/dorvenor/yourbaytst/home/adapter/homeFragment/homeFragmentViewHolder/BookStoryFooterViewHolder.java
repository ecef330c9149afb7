/*
 * Footer row of a story album group on the home page: tapping it opens the album's audio page for
 * the item's StoryListItemBean and logs the tap with that same id.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentBookStoryFooterBinding;
import net.dorvenor.yourbaytst.home.adapter.HomeFragmentAdapter;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj.StoryListBean.StoryListItemBean;
import net.dorvenor.yourbaytst.home.utils.NewHomeActionUtils;

public class BookStoryFooterViewHolder extends AbsMultiColAdapter.ClickableNormalViewHolder<NormalItem<StoryListItemBean>, ItemHomeFragmentBookStoryFooterBinding> {

    public BookStoryFooterViewHolder(ViewGroup parent, HomeFragmentAdapter adapter) {
        // Inflates with attachToRoot false because the RecyclerView adds the view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_fragment_book_story_footer, parent, false), adapter);
    }

    @Override
    protected void onItemClicked(NormalItem<StoryListItemBean> dataItem, GroupDataItem itemInGroup) {
        // Opening comes before logging, and both read getObject().getId(), so the item must carry
        // a non-null StoryListItemBean.
        TstWebUrlOpenUtils.startAudioAlbum(itemView.getContext(), dataItem.getObject().getId());
        NewHomeActionUtils.upLog(19, dataItem.getObject().getId());
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
