/*
 * Shows the super book area: a list of book cards, each with its own wrapping list of tag chips. A
 * per-holder Model decides from the group's opened state which of two reading lists to bind and
 * where a tapped book leads. The constructor builds the book adapter, its click handling, the
 * Model and the EventHandler once per holder. doInflate then feeds each new data item into that
 * Model, and its setters notify the binding so the shown list follows.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.viewModel.BaseObservableViewModel;
import com.dalrelor.commonLib.common.view.UniversalItemDecoration;

import java.lang.ref.SoftReference;
import java.util.List;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.activity.NewBookDetailsActivity;
import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.log.CommonLogUtils;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentSuperBookAreaBinding;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentSuperBookAreaBookBinding;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentSuperBookAreaBookTagBinding;
import net.dorvenor.yourbaytst.home.adapter.HomeFragmentAdapter;
import net.dorvenor.yourbaytst.home.dialog.OpenSuperBookListDialog;
import net.dorvenor.yourbaytst.home.entity.TstReturnSuperBookListObj;

public class SuperBookAreaViewHolder extends BaseInflateViewHolder<NormalItem<TstReturnSuperBookListObj.SuperBookListModel>, ItemHomeFragmentSuperBookAreaBinding> {
    public SuperBookAreaViewHolder(ViewGroup parent, HomeFragmentAdapter adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_fragment_super_book_area, parent, false), adapter);

        // The book adapter is created once per view holder and lives for the holder's lifetime;
        // rebinding only changes the list the layout reads from the Model.
        BaseQuickAdapter<TstReturnSuperBookListObj.SuperBookListModel.BookListBean.SuperBookItemBean, BaseDataBindingHolder<ItemHomeFragmentSuperBookAreaBookBinding>> bookAdapter =
                new BaseQuickAdapter<TstReturnSuperBookListObj.SuperBookListModel.BookListBean.SuperBookItemBean, BaseDataBindingHolder<ItemHomeFragmentSuperBookAreaBookBinding>>(R.layout.item_home_fragment_super_book_area_book) {
                    @Override
                    protected void onItemViewHolderCreated(BaseDataBindingHolder<ItemHomeFragmentSuperBookAreaBookBinding> viewHolder, int viewType) {
                        super.onItemViewHolderCreated(viewHolder, viewType);
                        // Tags flow left to right and wrap to new rows when a row is full.
                        viewHolder.getDataBinding().rcyShow.setLayoutManager(new FlexboxLayoutManager(parent.getContext(), FlexDirection.ROW, FlexWrap.WRAP));
                        viewHolder.getDataBinding().rcyShow.addItemDecoration(new UniversalItemDecoration() {
                            @Override
                            public Decoration getItemOffsets(int position) {
                                // Adds a transparent 4dp gap under every tag and no side spacing.
                                return new ColorDecoration()
                                        .setDecorationColor(Color.TRANSPARENT)
                                        .setBottom(ScreenUtils.dp2px(4f));
                            }
                        });
                        viewHolder.getDataBinding().rcyShow.setAdapter(new BaseQuickAdapter<TstReturnSuperBookListObj.SuperBookListModel.BookListBean.SuperBookItemBean.ClassifyBean, BaseDataBindingHolder<ItemHomeFragmentSuperBookAreaBookTagBinding>>(R.layout.item_home_fragment_super_book_area_book_tag) {
                            @Override
                            protected void convert(BaseDataBindingHolder<ItemHomeFragmentSuperBookAreaBookTagBinding> holder, TstReturnSuperBookListObj.SuperBookListModel.BookListBean.SuperBookItemBean.ClassifyBean classifyBean) {
                                holder.getDataBinding().setClassify(classifyBean);
                            }
                        });
                        // forward taps on the tag list to the book item so it stays clickable
                        viewHolder.getDataBinding().rcyShow.setOnTouchListener((v, event) -> {
                            // The listener returns true for every event, so the tag list itself
                            // never scrolls or handles touches; only the finger-up event is turned
                            // into a click on the book card.
                            if (event.getAction() == MotionEvent.ACTION_UP) viewHolder.getDataBinding().getRoot().performClick();
                            return true;
                        });
                    }

                    @Override
                    protected void convert(BaseDataBindingHolder<ItemHomeFragmentSuperBookAreaBookBinding> holder, TstReturnSuperBookListObj.SuperBookListModel.BookListBean.SuperBookItemBean o) {
                        holder.getDataBinding().setBookItem(o);
                    }
                };
        // The destination is chosen when the book is tapped, not when it is bound, by reading
        // showExpandReading from the Model at that moment.
        bookAdapter.setOnItemClickListener((adapter1, view, position) -> {
            TstReturnSuperBookListObj.SuperBookListModel.BookListBean.SuperBookItemBean data = bookAdapter.getItem(position);
            String logTag;
            // In extensive mode the tap opens the native book detail screen; otherwise it opens
            // the super book page with the book and package ids and an empty last argument.
            if (dataBinding.getModel().showExpandReading.get()) {
                NewBookDetailsActivity.open(view.getContext(), data.getBookId());
                logTag = "home_super_book_book_detail_expand";
            } else {
                TstWebUrlOpenUtils.startSuperBookPage(view.getContext(), data.getBookId(), data.getPackageId(),"");
                logTag = "home_super_book_book_detail_intensive";
            }
            // Both branches upload one event log carrying the book id and package id, and only the
            // event tag differs between the two modes.
            CommonLogUtils.uploadEventLog(CommonLogUtils.BaseLogBean.of(logTag).setParams01(data.getBookId()).setParams02(data.getPackageId()));
        });
        dataBinding.rcyShow.setAdapter(bookAdapter);

        // Model and handler are set after the click listener is attached; this works because the
        // listener only reads the Model when a tap happens.
        dataBinding.setModel(new Model());
        dataBinding.setHandler(new EventHandler(adapter));
    }

    @Override
    protected boolean useBinding() {
        return true;
    }

    @Override
    public void doInflate(NormalItem<TstReturnSuperBookListObj.SuperBookListModel> dataItem) {
        super.doInflate(dataItem);
        TstReturnSuperBookListObj.SuperBookListModel data = dataItem.getObject();
        Model model = dataBinding.getModel();
        // A group that has not been opened shows the fill-age prompt and the extensive list. An
        // opened group hides the prompt and uses the intensive list instead.
        model.setShowFillAge(!data.isHasOpen());
        model.setShowExpandReading(!data.isHasOpen());
        // setShowExpandReading runs first and the book list is set last. Both setters notify the
        // same property id, so the final getBookListData call sees the new mode together with the
        // new list.
        model.setBookListBean(data.getBookList());
    }

    public static class EventHandler {
        private final SoftReference<HomeFragmentAdapter> adapterReference;

        public EventHandler(HomeFragmentAdapter adapter) {
            this.adapterReference = new SoftReference<>(adapter);
        }

        /**
         * The view's context must be a BaseActivity, because its fragment manager is used to show
         * the dialog.
         */
        public void fillAge(View view) {
            new OpenSuperBookListDialog.Builder()
                    .build()
                    .show(((BaseActivity) view.getContext()).getSupportFragmentManager());
        }

        public void goVipServerPage(View view) {
            TstWebUrlOpenUtils.startVipServicePage(view.getContext());
        }
    }

    /**
     * Holds the state the area's layout binds to. getBookListData is derived from two inputs, and
     * both of their setters notify the same id so the list is read again.
     */
    public static class Model extends BaseObservableViewModel {
        private final ObservableBoolean showExpandReading = new ObservableBoolean();
        private final ObservableBoolean showFillAge = new ObservableBoolean();
        private TstReturnSuperBookListObj.SuperBookListModel.BookListBean bookListBean;

        @Bindable
        public ObservableBoolean getShowExpandReading() {
            return showExpandReading;
        }

        @Bindable
        public ObservableBoolean getShowFillAge() {
            return showFillAge;
        }

        @Bindable
        public List<TstReturnSuperBookListObj.SuperBookListModel.BookListBean.SuperBookItemBean> getBookListData() {
            // Returns null until a book list has been set. After that it returns the extensive
            // list when showExpandReading is true and the intensive list otherwise.
            if (bookListBean == null) return null;
            return showExpandReading.get()
                    ? bookListBean.getExtensiveReadingList()
                    : bookListBean.getIntensiveReadingList();
        }

        public void setShowExpandReading(boolean showExpandReading) {
            this.showExpandReading.set(showExpandReading);
            notifyPropertyChanged(13);
        }

        public void setShowFillAge(boolean showFillAge) {
            // The ObservableBoolean notifies its own observers on set, so this setter sends no
            // extra property change.
            this.showFillAge.set(showFillAge);
        }

        public void setBookListBean(TstReturnSuperBookListObj.SuperBookListModel.BookListBean bookListBean) {
            this.bookListBean = bookListBean;
            notifyPropertyChanged(13);
        }
    }
}
