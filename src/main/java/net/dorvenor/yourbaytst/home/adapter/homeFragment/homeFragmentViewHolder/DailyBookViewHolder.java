/*
 * Renders one home card with a today's book section and a next-week book list, both read from the
 * SellBookBean held by a DailyBookViewModel. The constructor builds two nested RecyclerViews once
 * per holder: a wrapping flex list of tag strings and a vertical list of books. doInflate then
 * binds the model and swaps each inner adapter's list. The model keeps a today-or-week selection,
 * exposed to the layout as two Boolean LiveData flags, and click handlers that open pages and
 * report numbered actions through NewHomeActionUtils.upLog.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dalrelor.commonLib.common.activity.BaseActivity;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.view.UniversalItemDecoration;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.activity.NewBookDetailsActivity;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentDailyBookBinding;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentDailyBookBookItemBinding;
import net.dorvenor.yourbaytst.databinding.ItemHomeFragmentDailyBookTagItemBinding;
import net.dorvenor.yourbaytst.home.adapter.HomeFragmentAdapter;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;
import net.dorvenor.yourbaytst.home.utils.NewHomeActionUtils;
import net.dorvenor.yourbaytst.live.activity.LiveActivity;

/**
 * The item's object must be a DailyBookViewModel whose SellBookBean, today data and next-week data
 * are already set, because doInflate reads all three directly.
 */
public class DailyBookViewHolder extends BaseInflateViewHolder<NormalItem<DailyBookViewHolder.DailyBookViewModel>,
        ItemHomeFragmentDailyBookBinding> {

    /**
     * Built once per holder and refilled on every bind, so a recycled holder shows only the
     * current item's tags.
     */
    public BaseQuickAdapter<String, BaseDataBindingHolder<ItemHomeFragmentDailyBookTagItemBinding>> rcyTagAdapter;
    public BaseQuickAdapter<TstReturnNewHomepageObj.SellBookBean.NextWeekBean.NextWeekBookBean,
            BaseDataBindingHolder<ItemHomeFragmentDailyBookBookItemBinding>> rcyNextWeekBookAdapter;

    public DailyBookViewHolder(ViewGroup parent, HomeFragmentAdapter parentAdapter) {
        // Inflates with attachToRoot false so the RecyclerView attaches the row itself. The next
        // statement casts the context to BaseActivity, so this holder only works inside one; as
        // lifecycle owner it lets bound LiveData such as idIsToday update the views.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_fragment_daily_book, parent, false), parentAdapter);
        //noinspection ConstantConditions
        dataBinding.setLifecycleOwner((BaseActivity) parent.getContext());

        // Turning off nested scrolling keeps this inner list from taking scroll gestures meant for
        // the outer home list.
        dataBinding.rcyTodayBookTag.setNestedScrollingEnabled(false);
        // Rows wrap, so tags flow left to right from the start edge and overflow onto a new line
        // instead of scrolling sideways.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(parent.getContext());
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        dataBinding.rcyTodayBookTag.setLayoutManager(flexboxLayoutManager);
        rcyTagAdapter = new BaseQuickAdapter<String, BaseDataBindingHolder<ItemHomeFragmentDailyBookTagItemBinding>>(R.layout.item_home_fragment_daily_book_tag_item) {
            @Override
            protected void convert(@NonNull BaseDataBindingHolder<ItemHomeFragmentDailyBookTagItemBinding> helper, String item) {
                ItemHomeFragmentDailyBookTagItemBinding binding = helper.getDataBinding();
                if (binding != null) binding.setTag(item);
            }
        };
        // Every tag, at any position, opens the same today's book through the currently bound
        // model, so doInflate must have run before a click.
        rcyTagAdapter.setOnItemClickListener((adapter, view, position) -> dataBinding.getDailyBookViewModel().goTodayBookInfo(view));
        dataBinding.rcyTodayBookTag.setAdapter(rcyTagAdapter);

        dataBinding.rcyNextWeekBook.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(parent.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rcyNextWeekBook.setLayoutManager(linearLayoutManager);
        // The first book gets no offset and each later one gets a transparent 16dp top gap, so
        // three books get gaps of 0, 16 and 16 dp.
        dataBinding.rcyNextWeekBook.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public UniversalItemDecoration.Decoration getItemOffsets(int position) {
                if (position == 0) return null;
                return new UniversalItemDecoration.ColorDecoration()
                        .setDecorationColor(Color.TRANSPARENT)
                        .setTop(ScreenUtils.dp2px(16));
            }
        });
        rcyNextWeekBookAdapter = new BaseQuickAdapter<TstReturnNewHomepageObj.SellBookBean.NextWeekBean.NextWeekBookBean, BaseDataBindingHolder<ItemHomeFragmentDailyBookBookItemBinding>>(R.layout.item_home_fragment_daily_book_book_item) {
            @Override
            protected void convert(@NonNull BaseDataBindingHolder<ItemHomeFragmentDailyBookBookItemBinding> helper, TstReturnNewHomepageObj.SellBookBean.NextWeekBean.NextWeekBookBean item) {
                ItemHomeFragmentDailyBookBookItemBinding binding = helper.getDataBinding();
                if (binding != null) binding.setBookBean(item);
            }
        };
        rcyNextWeekBookAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The book id comes from this adapter's current list and is both the detail page
            // target and the logged value for code 57.
            int bookId = rcyNextWeekBookAdapter.getItem(position).getBookId();
            NewBookDetailsActivity.open(view.getContext(), bookId);
            NewHomeActionUtils.upLog(57, bookId);
        });
        dataBinding.rcyNextWeekBook.setAdapter(rcyNextWeekBookAdapter);
    }

    @Override
    public void doInflate(NormalItem<DailyBookViewModel> groupDataItem) {
        // The model is bound first so the layout's handlers and flags refer to it; each setList
        // then replaces an inner list wholesale.
        DailyBookViewModel model = groupDataItem.getObject();
        dataBinding.setDailyBookViewModel(model);
        rcyTagAdapter.setList(model.getSellBookBean().getTodayData().getClassList());
        rcyNextWeekBookAdapter.setList(model.getSellBookBean().getNextWeek().getList());
    }

    @Override
    protected boolean useBinding() {
        return true;
    }

    /**
     * currentId starts unset, and so do both flags, until setIdToToday or setIdToWeek runs.
     */
    public static class DailyBookViewModel extends ViewModel {
        private TstReturnNewHomepageObj.SellBookBean sellBookBeanData;
        public static int ID_TODAY = 1, ID_WEEK = 2;
        private MutableLiveData<Integer> currentId = new MutableLiveData<>();

        public MutableLiveData<Boolean> idIsToday = new MutableLiveData<>();
        public MutableLiveData<Boolean> idIsWeek = new MutableLiveData<>();

        public void setSellBookBeanData(TstReturnNewHomepageObj.SellBookBean sellBookBeanData) {
            this.sellBookBeanData = sellBookBeanData;
        }

        public TstReturnNewHomepageObj.SellBookBean getSellBookBean() {
            return sellBookBeanData;
        }

        /**
         * @param isClick 是从点击事件切换的，还是从默认初始化的情况，
         */
        public void setIdToToday(boolean isClick) {
            // LiveData.setValue must run on the main thread; recomputing right away keeps both
            // flags in step with the new id. Only a click is logged, with code 52.
            this.currentId.setValue(ID_TODAY);
            recomputeValue();
            if (isClick) NewHomeActionUtils.upLog(52, 0);
        }

        /**
         * Mirrors setIdToToday for ID_WEEK, logging code 53 on a click.
         */
        public void setIdToWeek(boolean isClick) {
            this.currentId.setValue(ID_WEEK);
            recomputeValue();
            if (isClick) NewHomeActionUtils.upLog(53, 0);
        }

        /**
         * Needs sellBookBeanData set; opens today's live room with source HOMEPAGE, then logs code
         * 55.
         */
        public void goToLive(View view) {
            LiveActivity.open(view.getContext(), sellBookBeanData.getTodayData().getRoomId(), "HOMEPAGE");
            NewHomeActionUtils.upLog(55, 0);
        }

        public void goTodayBookInfo(View view) {
            NewBookDetailsActivity.open(view.getContext(), sellBookBeanData.getTodayData().getBookId());
            NewHomeActionUtils.upLog(54, 0);
        }

        public void goTodayAll(View view) {
            TstWebUrlOpenUtils.startCurrentWeekSellBookPage(view.getContext());
            NewHomeActionUtils.upLog(56, 0);
        }

        public void goNextWeekAll(View view) {
            TstWebUrlOpenUtils.startNextWeekSellBookPage(view.getContext());
            NewHomeActionUtils.upLog(58, 0);
        }

        /**
         * An unset id gives false for both flags; after setIdToWeek the id is 2, giving idIsToday
         * false and idIsWeek true.
         */
        private void recomputeValue() {
            Integer id = currentId.getValue();
            idIsToday.setValue(id != null && id == ID_TODAY);
            idIsWeek.setValue(id != null && id == ID_WEEK);
        }
    }
}
