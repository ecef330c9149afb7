/*
 * Binds one recommended book sheet on the home feed to its data-binding layout and handles taps on
 * it. The constructor inflates the row layout without attaching it and passes it to the base class
 * with the owning adapter. The base class then calls doInflate to bind the item and onItemClicked
 * when the row is tapped; both receive the wrapped item.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentTopicBookSheetBinding;
import net.dorvenor.yourbaytst.home.adapter.HomeFragmentAdapter;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentItemInflater.base.BaseMultiColInflater;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;
import net.dorvenor.yourbaytst.home.utils.NewHomeActionUtils;

public class TopicBookSheetViewHolder extends AbsMultiColAdapter.ClickableNormalViewHolder<NormalItem<TstReturnNewHomepageObj.RecommendBookSheetListBean.BookSheetBean>, ItemHomeFragmentTopicBookSheetBinding> {
    public TopicBookSheetViewHolder(ViewGroup parent, HomeFragmentAdapter homeFragmentAdapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_fragment_topic_book_sheet, parent, false), homeFragmentAdapter);
    }

    /**
     * Opens the book album for the sheet's id, then reports the tap through
     * NewHomeActionUtils.upLog with action code 14 and the same id.
     */
    @Override
    protected void onItemClicked(NormalItem<TstReturnNewHomepageObj.RecommendBookSheetListBean.BookSheetBean> item, GroupDataItem groupDataItem) {
        TstWebUrlOpenUtils.startBookAlbum(itemView.getContext(), item.getObject().getBooksheetId());
        NewHomeActionUtils.upLog(14, item.getObject().getBooksheetId());
    }

    @Override
    public void doInflate(NormalItem<TstReturnNewHomepageObj.RecommendBookSheetListBean.BookSheetBean> item) {
        TstReturnNewHomepageObj.RecommendBookSheetListBean.BookSheetBean dataItem = item.getObject();
        dataBinding.setBookSheetBean(dataItem);

        // Default parameters are built fresh on every bind. They are passed with the item to the
        // shared multi-column binder, which applies them to layRoot after the sheet has been set
        // on the binding.
        BaseMultiColInflater.Params params = BaseMultiColInflater.Params.defaultConfig();
        BaseMultiColInflater.bind(dataBinding.layRoot, item, params);
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
