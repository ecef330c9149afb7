/*
 * Shows the super book recommendation area to non-VIP users as one featured book with the
 * remaining books in a three-column grid. doInflate splits the incoming list into the Model's top
 * book and its grid list. Book taps, the VIP entry and the swap-list action all go through
 * EventHandler. A swap requests a new list from the server, writes it into the homepage cache
 * while that cache is still valid, and hands it to the adapter; the adapter's rebind runs the
 * split again.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.eventHandler.ViewEventHandler;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.dalrelor.commonLib.common.utils.viewModel.BaseObservableViewModel;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleListDataObj;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.common.utils.log.CommonLogUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentSuperBookExpAreaBinding;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentSuperBookExpAreaBookBinding;
import net.dorvenor.yourbaytst.home.adapter.HomeFragmentAdapter;
import net.dorvenor.yourbaytst.home.entity.HomePageDataObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;

public class SuperBookExpAreaViewHolder extends BaseInflateViewHolder<NormalItem<List<TstReturnNewHomepageObj.UnvipRecommendBookBean>>, ItemHomeFragmentSuperBookExpAreaBinding> {
    private final SuperBookExpAreaViewHolderModel model;
    /**
     * The field initializer runs before the constructor body, so the adapter already exists when
     * the constructor attaches its click listener.
     */
    private final BaseQuickAdapter<TstReturnNewHomepageObj.UnvipRecommendBookBean, BaseDataBindingHolder<ItemHomeFragmentSuperBookExpAreaBookBinding>> bookAdapter =
            new BaseQuickAdapter<TstReturnNewHomepageObj.UnvipRecommendBookBean, BaseDataBindingHolder<ItemHomeFragmentSuperBookExpAreaBookBinding>>(R.layout.item_home_fragment_super_book_exp_area_book) {
                @Override
                protected void convert(BaseDataBindingHolder<ItemHomeFragmentSuperBookExpAreaBookBinding> holder, TstReturnNewHomepageObj.UnvipRecommendBookBean item) {
                    holder.getDataBinding().setRecommendBook(item);
                }
            };

    public SuperBookExpAreaViewHolder(ViewGroup parent, HomeFragmentAdapter adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_fragment_super_book_exp_area, parent, false), adapter);

        bookAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // Grid taps go through the same goBookDetail path the layout's own book clicks use, so
            // opening the page and logging stay in one place.
            TstReturnNewHomepageObj.UnvipRecommendBookBean recommendBookBean = bookAdapter.getData().get(position);
            dataBinding.getEventHandler().goBookDetail(view, recommendBookBean);
        });
        dataBinding.rcyShow.setAdapter(bookAdapter);

        dataBinding.rcyShow.setLayoutManager(new GridLayoutManager(parent.getContext(), 3));

        model = new SuperBookExpAreaViewHolderModel();
        dataBinding.setModel(model);
        // The handler gets the root view and the same model instance, and refreshBookList later
        // reads the current top book from that model.
        dataBinding.setEventHandler(new EventHandler(adapter, dataBinding.getRoot(), model));
    }

    @Override
    protected boolean useBinding() {
        return true;
    }

    @Override
    public void doInflate(NormalItem<List<TstReturnNewHomepageObj.UnvipRecommendBookBean>> dataItem) {
        super.doInflate(dataItem);
        List<TstReturnNewHomepageObj.UnvipRecommendBookBean> allBookList = dataItem.getObject();

        // The first book becomes the featured one and the rest fill the grid. A list of four books
        // gives one top book and a grid of three; a single book gives an empty grid, and
        // isShowRecommendList then reports false.
        model.setTopRecommendBook(allBookList.get(0));
        if (allBookList.size() > 1) {
            // subList is a view over the incoming list rather than a separate list.
            model.setListRecommendBook(allBookList.subList(1, allBookList.size()));
        } else {
            model.setListRecommendBook(new ArrayList<>());
        }
    }

    /**
     * Keeps the adapter only through a SoftReference, so the success callback has to allow for it
     * having been cleared.
     */
    public static class EventHandler extends ViewEventHandler<View, SuperBookExpAreaViewHolderModel> {
        private final SoftReference<HomeFragmentAdapter> adapterReference;

        public EventHandler(HomeFragmentAdapter adapter, View view, SuperBookExpAreaViewHolderModel model) {
            super(view, model);
            this.adapterReference = new SoftReference<>(adapter);
        }

        public void goBookDetail(View view, TstReturnNewHomepageObj.UnvipRecommendBookBean book) {
            // A null book does nothing, with no navigation and no log.
            if (book == null) return;
            TstWebUrlOpenUtils.startSuperBookPage(view.getContext(), book.getBookId(), book.getPackageId(), "102");
            CommonLogUtils.uploadEventLog(CommonLogUtils.BaseLogBean.of("home_super_book_no_vip_book_detail_intensive").setParams01(book.getBookId()).setParams02(book.getPackageId()));
        }

        public void goVipPage(View view) {
            TstWebUrlOpenUtils.startVipDesc(view.getContext(), "101");
            CommonLogUtils.uploadEventLog(CommonLogUtils.BaseLogBean.of("home_super_book_open_vip"));
        }

        /**
         * The current top book's recommend id is used both in the log and as the request key, so
         * no swap can be requested before doInflate has set a top book.
         */
        public void refreshBookList(View view) {
            if (getModel().topRecommendBook.get() == null) return;
            String bookId = getModel().topRecommendBook.get().getRecommendId();
            CommonLogUtils.uploadEventLog(CommonLogUtils.BaseLogBean.of("home_super_book_change_book").setParams01(bookId));
            NetUtils.getServerInstance(TstServer.class)
                    .changeRecommendNotVipBookList(bookId)
                    .compose(NetUtils.getCompose(view))
                    .subscribe(new NetBaseRespNetObserver<TstReturnSimpleListDataObj<TstReturnNewHomepageObj.UnvipRecommendBookBean>, TstReturnSimpleListDataObj.ListData<TstReturnNewHomepageObj.UnvipRecommendBookBean>>() {
                        @Override
                        protected void onGetSuccessObj(TstReturnSimpleListDataObj<TstReturnNewHomepageObj.UnvipRecommendBookBean> bookBeanTstReturnSimpleListDataObj, TstReturnSimpleListDataObj.ListData<TstReturnNewHomepageObj.UnvipRecommendBookBean> dataList) {
                            HomeFragmentAdapter adapter = adapterReference.get();

                            HomePageDataObj homePageDataObj = DataCacheUtils.homePageDataCache.get();
                            // The cached homepage is updated only when one exists and has not
                            // expired; otherwise only the on-screen list changes.
                            if (homePageDataObj != null && !homePageDataObj.hasExpired()) {
                                ((TstReturnNewHomepageObj.HomepageModel) homePageDataObj.getTstReturnHomepageObj().getData()).setNotVipBookRecommend(dataList.getList());
                                DataCacheUtils.homePageDataCache.put(homePageDataObj);
                            }

                            // Pushing the new list into the adapter causes a rebind, which runs
                            // doInflate again and splits the new first book from the rest.
                            if (adapter != null) adapter.setItemList(50, dataList.getList());
                        }
                    });
        }
    }

    public static class SuperBookExpAreaViewHolderModel extends BaseObservableViewModel {
        private final ObservableField<TstReturnNewHomepageObj.UnvipRecommendBookBean> topRecommendBook = new ObservableField<>();
        private final ObservableField<List<TstReturnNewHomepageObj.UnvipRecommendBookBean>> listRecommendBook = new ObservableField<>();

        public ObservableField<TstReturnNewHomepageObj.UnvipRecommendBookBean> getTopRecommendBook() {
            return topRecommendBook;
        }

        public ObservableField<List<TstReturnNewHomepageObj.UnvipRecommendBookBean>> getListRecommendBook() {
            return listRecommendBook;
        }

        @Bindable
        public boolean isShowRecommendList() {
            // Derived from listRecommendBook, so it has no field of its own and is refreshed only
            // through the notification in setListRecommendBook.
            return ListUtils.notEmpty(listRecommendBook.get());
        }

        public void setTopRecommendBook(TstReturnNewHomepageObj.UnvipRecommendBookBean topRecommendBook) {
            this.topRecommendBook.set(topRecommendBook);
        }

        public void setListRecommendBook(List<TstReturnNewHomepageObj.UnvipRecommendBookBean> listRecommendBook) {
            this.listRecommendBook.set(listRecommendBook);
            // Notifies this property id so that bindings read the derived isShowRecommendList
            // again after the list changes.
            notifyPropertyChanged(153);
        }
    }
}
