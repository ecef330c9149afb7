/*
 * Drives the live tab of the home screen: a banner carousel, a horizontal hot-program list and a
 * two-column grid of playback items, with pull-to-refresh and load-more. onCreateView builds the
 * model and event handler, renders whatever page config is cached, then puts the refresh layout
 * into its refreshing state. refreshData fetches the page config together with the first playback
 * page, stores the merged result in DataCacheUtils and re-renders through setData, which always
 * reads from that cache. loadMoreWonderfulLive appends further playback pages, tracking the next
 * page in currentPageIndex. The model turns the config into bindable flags and sections, and the
 * event handler uses it to open the live room or book a calendar reminder.
 */
package net.dorvenor.yourbaytst.home.fragment;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.CompositePageTransformer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalrelor.commonLib.common.entity.BaseNetObjInterface;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.MapUtils;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.eventHandler.BaseFragmentEventHandler;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.dalrelor.commonLib.common.utils.viewModel.BaseObservableViewModel;
import com.dalrelor.commonLib.common.view.UniversalItemDecoration;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.internal.observers.BlockingBaseObserver;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.common.utils.CalendarReminderUtils;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstLivePlaybackServer;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.common.view.banner.BannerImageAdapter;
import net.dorvenor.yourbaytst.common.view.refreshLayout.CatRefreshHeader;
import net.dorvenor.yourbaytst.databinding.FragmentHomeLiveBinding;
import net.dorvenor.yourbaytst.databinding.ItemFragmentHomeLiveHotProgramBinding;
import net.dorvenor.yourbaytst.databinding.ItemFragmentHomeLiveWonderfuLiveBinding;
import net.dorvenor.yourbaytst.home.entity.TstReturnLivePageConfObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnLivePlaybackLstObj;
import net.dorvenor.yourbaytst.home.entity.commonData.BannerItemBean;
import net.dorvenor.yourbaytst.live.activity.LiveActivity;
import net.dorvenor.yourbaytst.playback.activity.LivePlaybackActivity;
import net.dorvenor.yourbaytst.playback.utils.LivePlaybackLogUtils;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.jetbrains.annotations.NotNull;

public class HomeLiveFragment extends BaseFragment<FragmentHomeLiveBinding> {
    /**
     * Page size shared by the first playback page (fetched inside refreshData) and every load-more
     * page, so both requests slice the list the same way.
     */
    private final static int PAGE_SIZE = 10;
    /**
     * Playback pages are numbered from 1; refreshData always asks for this page and load-more
     * continues from the page after it.
     */
    private final static int PAGE_INDEX_START = 1;

    private HomeLiveFragmentModel model;
    private HomeLiveFragmentEventHandler eventHandler;
    private HotProgramListAdapter hotProgramListAdapter;
    private WonderfulLiveListAdapter wonderfulLiveListAdapter;
    /**
     * Next playback page to request on load-more; refreshData sets it to 2 after a successful
     * refresh that carries wonderful-live info, and each successful load-more advances it by one.
     */
    private int currentPageIndex = PAGE_INDEX_START;

    public HomeLiveFragment() {
    }

    public static HomeLiveFragment newInstance() {
        return new HomeLiveFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // The layout needs the status bar height, presumably to pad content below it; the same
        // value also offsets the refresh header in initView.
        dataBinding.setStatusBarHeight(ScreenUtils.getStatusBarHeight());
        model = new HomeLiveFragmentModel();
        eventHandler = new HomeLiveFragmentEventHandler(this, model);
        dataBinding.setModel(model);
        dataBinding.setEventHandler(eventHandler);
        // Order matters: initView installs the refresh header, listeners and adapters that setData
        // and the refreshing state rely on, and setData renders the cached config before any
        // network result arrives.
        initView();
        setData();
        // Enters the refreshing state only after the refresh listener is registered in initView,
        // so the layout is fully set up when it starts refreshing.
        dataBinding.refreshLayout.setStateRefreshing(true);

        LivePlaybackLogUtils.actionLog("live_home_page_enter", null, "Bottom_bar");

        return root;
    }

    private void initView() {
        ClassicsFooter footer = new ClassicsFooter(getContext());
        CatRefreshHeader header = new CatRefreshHeader(getContext());
        // The header is pushed down by the status bar height, and the header height below grows by
        // the same amount so its content isn't cut off under the status bar.
        header.setTopMargin(ScreenUtils.getStatusBarHeight(), false);
        dataBinding.refreshLayout.setRefreshFooter(footer);
        dataBinding.refreshLayout.setRefreshHeader(header);
        // getHeaderHeight yields pixels, while the sum is converted with px2dp before being passed
        // back, so the new height is given in dp; for example a 100 px header with a 24 px status
        // bar is set to the dp equivalent of 124 px.
        dataBinding.refreshLayout.setHeaderHeight(ScreenUtils.px2dp(
                dataBinding.refreshLayout.getHeaderHeight() + ScreenUtils.getStatusBarHeight()));
        dataBinding.refreshLayout.setEnableRefresh(true);
        dataBinding.refreshLayout.setEnableLoadMore(true);
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMoreWonderfulLive();
        });
        // The banner is tied to the fragment lifecycle, loops, and auto-plays every 5 seconds
        // (5*1000 ms); its pages are supplied later by setData via refreshData on the banner.
        dataBinding.banner.setLifecycleRegistry(getLifecycle())
                .setAdapter(new BannerImageAdapter())
                .setCanLoop(true)
                .addPageTransformer(new CompositePageTransformer())
                .setPageStyle(0)
                .setInterval(5*1000)
                .setAutoPlay(true)
                .setIndicatorSliderColor(ResUtils.Color.colorPrimary, ResUtils.Color.colorAccent)
                .setIndicatorSliderWidth(ScreenUtils.dp2px(5f))
                .setIndicatorSlideMode(3)
                .setOnPageClickListener((view, position) -> {
                    // The banner data is untyped here, so each item is cast back to
                    // BannerItemBean, the type setData feeds in from the page config.
                    BannerItemBean item = (BannerItemBean) dataBinding.banner.getData().get(position);
                    LivePlaybackLogUtils.actionLog("live_home_page_banner", MapUtils.asMap(
                            ImmutablePair.of("banner_id", item.getId())
                    ), null);
                    // The click is logged for every banner, but only banners that carry a URL open
                    // a web page; others do nothing further.
                    if (item.hasUrl()) {
                        WebActivity.start(view.getContext(), item.getWebUrl());
                    }
                })
                .create();
        hotProgramListAdapter = new HotProgramListAdapter();
        dataBinding.rcyHotProgramList.setAdapter(hotProgramListAdapter);
        // Every item, including the last, gets a transparent 16 dp gap on its right, spacing the
        // hot programs apart.
        dataBinding.rcyHotProgramList.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                decoration.setDecorationColor(Color.TRANSPARENT);
                decoration.setRight(ScreenUtils.dp2px(16f));
                return decoration;
            }
        });
        wonderfulLiveListAdapter = new WonderfulLiveListAdapter();
        // The wonderful-live section is a grid of two columns.
        dataBinding.rcyWonderfulLiveList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        dataBinding.rcyWonderfulLiveList.setAdapter(wonderfulLiveListAdapter);
    }

    private void refreshData() {
        // Load-more is switched off while the refresh runs, so a page can't be appended to a list
        // the refresh is about to replace; the success handler turns it back on.
        dataBinding.refreshLayout.setEnableLoadMore(false);
        // zipWith waits for both requests and emits one combined value; a failure of the
        // page-config request fails the whole chain, whereas a failed playback request is replaced
        // by an object marked as an error, so the config still arrives.
        NetUtils.getServerInstance(TstServer.class).livePageInfo()
                .zipWith(NetUtils.getServerInstance(TstLivePlaybackServer.class).livePlaybackList(PAGE_INDEX_START, PAGE_SIZE)
                                .onErrorReturnItem((TstReturnLivePlaybackLstObj) new TstReturnLivePlaybackLstObj().setStatusCodeAsError()),
                        (livePageConfObj, livePlaybackLstObj) -> {
                            // The first playback page is merged into the config only when both
                            // responses report success; otherwise the config is passed on without
                            // it.
                            if (BaseNetObjInterface.allSuccess(livePageConfObj, livePlaybackLstObj)) {
                                livePageConfObj.getData().addWonderfulLiveList(livePlaybackLstObj.getData().getProgramListInfo());
                            }
                            return livePageConfObj;
                        }
                )
                .compose(NetUtils.getCompose(bindUntilDestroy()))
                .subscribe(new NetBaseRespNetObserver<TstReturnLivePageConfObj, TstReturnLivePageConfObj.LivePageConfData>() {
                    @Override
                    protected void onGetSuccessObj(TstReturnLivePageConfObj obj, TstReturnLivePageConfObj.LivePageConfData data) {
                        // The merged config goes into the cache first because setData reads only
                        // from the cache, so the cache and the screen stay in sync.
                        DataCacheUtils.homeLivePageConfObjCache.put(obj);
                        setData();
                        // When the config has wonderful-live info, its isShow flag decides whether
                        // load-more is enabled and whether noMoreData is set; with no info,
                        // load-more is re-enabled and noMoreData cleared, leaving currentPageIndex
                        // unchanged.
                        TstReturnLivePlaybackLstObj.LivePlaybackListInfoBean wonderfulLiveListInfo = data.getWonderfulLiveListInfo();
                        if (wonderfulLiveListInfo != null) {
                            if (wonderfulLiveListInfo.isShow()) {
                                dataBinding.refreshLayout.setEnableLoadMore(true);
                                model.noMoreData.setValue(false);
                            } else {
                                dataBinding.refreshLayout.setEnableLoadMore(false);
                                model.noMoreData.setValue(true);
                            }
                            // the first page has just been loaded, continue with the one after it
                            currentPageIndex = PAGE_INDEX_START + 1;
                        } else {
                            dataBinding.refreshLayout.setEnableLoadMore(true);
                            model.noMoreData.setValue(false);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // Stops the refresh header for the request started by the refresh listener
                        // or by the initial refreshing state.
                        dataBinding.refreshLayout.finishRefresh();
                    }
                });
    }

    private void loadMoreWonderfulLive() {
        // Requests page currentPageIndex; after a refresh that is page 2 of 10 items, and each
        // success moves to the next page, so three successful load-mores request pages 2, 3 and 4.
        NetUtils.getServerInstance(TstLivePlaybackServer.class).livePlaybackList(currentPageIndex, PAGE_SIZE)
                .compose(NetUtils.getCompose(bindUntilDestroy()))
                .subscribe(new NetBaseRespNetObserver<TstReturnLivePlaybackLstObj, TstReturnLivePlaybackLstObj.Data>() {
                    @Override
                    protected void onGetSuccessObj(TstReturnLivePlaybackLstObj obj, TstReturnLivePlaybackLstObj.Data data) {
                        // The index advances on every successful response, including an empty
                        // page, before the result is checked.
                        ++currentPageIndex;
                        // An empty page is taken as the end of the list: load-more is disabled and
                        // noMoreData set to true, and nothing is appended.
                        if (ListUtils.isEmpty(data.getProgramListInfo().getData())) {
                            dataBinding.refreshLayout.setEnableLoadMore(false);
                            model.noMoreData.setValue(true);
                        } else {
                            // addData appends to the items already shown, unlike setData, which
                            // replaces the lists with setNewInstance.
                            wonderfulLiveListAdapter.addData(data.getProgramListInfo().getData());
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        dataBinding.refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Renders from the cached page config; if the cache holds nothing successful, the banner and
     * lists keep their current content.
     */
    private void setData() {
        TstReturnLivePageConfObj livePageConfObj = DataCacheUtils.homeLivePageConfObjCache.get();
        if (BaseNetObjInterface.isSuccess(livePageConfObj)) {
            // The model must receive the config before the isShow checks below, because those
            // checks read the data it stores.
            model.setLivePageConfObj(livePageConfObj);
            dataBinding.banner.refreshData(livePageConfObj.getData().getBanner());
            if (model.isShowHotProgramList()) {
                // setNewInstance replaces the whole hot-program list, so a refresh discards
                // earlier items rather than appending to them.
                hotProgramListAdapter.setNewInstance(livePageConfObj.getData().getHotProgramListInfo().getData());
            }
            if (model.isShowWonderfulLiveList()) {
                // Replaces the grid with the wonderful-live list held in the config, which after a
                // successful refresh includes the merged first playback page.
                wonderfulLiveListAdapter.setNewInstance(livePageConfObj.getData().getWonderfulLiveListInfo().getData());
            }
        }
    }

    public static class HomeLiveFragmentEventHandler extends BaseFragmentEventHandler<HomeLiveFragment, HomeLiveFragmentModel> {

        public HomeLiveFragmentEventHandler(@NotNull HomeLiveFragment homeLiveFragment, HomeLiveFragmentModel model) {
            super(homeLiveFragment, model);
        }

        /**
         * Does nothing when containerAvailable is false or the model has no config data yet;
         * otherwise opens the live room for the present live's rid.
         */
        public void goLiving() {
            if (!containerAvailable()) {
                return;
            }
            HomeLiveFragmentModel vm = getModel();
            if (vm.hasLivePageConfData()) {
                String rid = vm.getPresentLiveInfo().getData().getRid();
                LiveActivity.open(getContainer().getContext(), rid, "HOMEPAGE");
            }
        }

        /**
         * Requests calendar read and write permission, then adds a calendar event built from the
         * live pre-notice's title, description and start time, showing a success or error toast
         * for the outcome.
         */
        public void appointment(View view) {
            if (!containerAvailable()) {
                return;
            }
            HomeLiveFragmentModel vm = getModel();
            if (!vm.hasLivePageConfData()) {
                return;
            }
            getContainer().requestPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                    .subscribe(new BlockingBaseObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean granted) {
                            // A denied permission and a permission error both end with the same
                            // error toast, and no event is added.
                            if (!granted) {
                                ToastUtil.getSingleton().showError("权限获取失败");
                                return;
                            }
                            // vm.livePageConfData is private to the model but readable here
                            // because both are nested classes of the same outer class.
                            boolean success = CalendarReminderUtils.addCalendarEvent(
                                    vm.livePageConfData.getLivePreNotice().getData().getTitle(),
                                    vm.livePageConfData.getLivePreNotice().getData().getDescription(),
                                    vm.livePageConfData.getLivePreNotice().getData().getStartTimeInMills()
                            );
                            if (success) {
                                ToastUtil.getSingleton().showSuccess("预约成功");
                            } else {
                                ToastUtil.getSingleton().showError("预约失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.getSingleton().showError("权限获取失败");
                        }
                    });
        }
    }

    /**
     * Holds the latest successful page config and exposes it to data binding; every flag getter
     * returns false and every section getter returns null until config data is set, so bindings
     * can be evaluated before the first load.
     */
    public static class HomeLiveFragmentModel extends BaseObservableViewModel {
        private TstReturnLivePageConfObj.LivePageConfData livePageConfData;

        /**
         * Tracks whether the playback list has reached its end; refreshData and
         * loadMoreWonderfulLive set it on the main flow.
         */
        public MutableLiveData<Boolean> noMoreData;

        public HomeLiveFragmentModel() {
            noMoreData = new MediatorLiveData<>();
        }

        @Bindable
        public boolean isShowBanner() {
            if (!hasLivePageConfData()) {
                return false;
            }
            return livePageConfData.isShowBanner();
        }

        @Bindable
        public boolean isShowLivePreNotice() {
            // Returns false regardless of the loaded config.
            return false;
        }

        @Bindable
        public boolean isShowPresentLive() {
            if (!hasLivePageConfData()) {
                return false;
            }
            return livePageConfData.isShowPresentLive();
        }

        @Bindable
        public boolean isShowHotProgramList() {
            if (!hasLivePageConfData()) {
                return false;
            }
            return livePageConfData.isShowHotProgramList();
        }

        @Bindable
        public boolean isShowWonderfulLiveList() {
            if (!hasLivePageConfData()) {
                return false;
            }
            return livePageConfData.isShowWonderfulLiveList();
        }

        @Bindable
        public boolean isShowPresentLiveIcon() {
            if (!hasLivePageConfData()) {
                return false;
            }
            // Both conditions must hold; the && stops before reading the present live info when
            // that section is hidden.
            return livePageConfData.isShowPresentLive()
                    && livePageConfData.getPresentLiveInfo().hasIcon();
        }

        @Bindable
        public boolean isShowHotProgramListIcon() {
            if (!hasLivePageConfData()) {
                return false;
            }
            return livePageConfData.isShowHotProgramList()
                    && livePageConfData.getHotProgramListInfo().hasIcon();
        }

        @Bindable
        public boolean isShowWonderfulLiveListIcon() {
            if (!hasLivePageConfData()) {
                return false;
            }
            return livePageConfData.isShowWonderfulLiveList()
                    && livePageConfData.getWonderfulLiveListInfo().hasIcon();
        }

        @Bindable
        public TstReturnLivePageConfObj.LiveNodeBean getLivePreNoticeNode() {
            if (!hasLivePageConfData()) {
                return null;
            }
            return livePageConfData.getLivePreNotice().getData();
        }

        @Bindable
        public TstReturnLivePageConfObj.PresentLiveInfoBean getPresentLiveInfo() {
            if (!hasLivePageConfData()) {
                return null;
            }
            return livePageConfData.getPresentLiveInfo();
        }

        @Bindable
        public TstReturnLivePageConfObj.HotProgramListInfoBean getHotProgramListInfo() {
            if (!hasLivePageConfData()) {
                return null;
            }
            return livePageConfData.getHotProgramListInfo();
        }

        @Bindable
        public TstReturnLivePlaybackLstObj.LivePlaybackListInfoBean getWonderfulLiveListInfo() {
            if (!hasLivePageConfData()) {
                return null;
            }
            return livePageConfData.getWonderfulLiveListInfo();
        }

        private boolean hasLivePageConfData() {
            return livePageConfData != null;
        }

        /**
         * Ignores unsuccessful responses, so a failed config never clears data that is already
         * shown.
         */
        public void setLivePageConfObj(TstReturnLivePageConfObj livePageConfObj) {
            if (!BaseNetObjInterface.isSuccess(livePageConfObj)) {
                return;
            }
            // The data is assigned before the notifications so each re-evaluated getter sees the
            // new config.
            this.livePageConfData = livePageConfObj.getData();
            // generated binding ids of the bindable properties
            notifyPropertyChanged(140);
            notifyPropertyChanged(148);
            notifyPropertyChanged(151);
            notifyPropertyChanged(145);
            notifyPropertyChanged(155);
            notifyPropertyChanged(152);
            notifyPropertyChanged(146);
            notifyPropertyChanged(156);
            notifyPropertyChanged(55);
            notifyPropertyChanged(126);
            notifyPropertyChanged(44);
        }
    }

    /**
     * Binds hot programs from the page config into a data-bound item layout.
     */
    public static class HotProgramListAdapter extends BaseQuickAdapter<TstReturnLivePageConfObj.ProgramInfoBean, BaseDataBindingHolder<ItemFragmentHomeLiveHotProgramBinding>> {

        public HotProgramListAdapter() {
            super(R.layout.item_fragment_home_live_hot_program);
            setOnItemClickListener((adapter, view, position) -> {
                // getItem(position) reads the bean behind the tapped row, whose id is handed to
                // the web URL helper for the hot-program replay page.
                TstReturnLivePageConfObj.ProgramInfoBean item = getItem(position);
                TstWebUrlOpenUtils.startLiveReplayHotProgram(adapter.getContext(), item.getId());
            });
        }

        @Override
        protected void convert(@NotNull BaseDataBindingHolder<ItemFragmentHomeLiveHotProgramBinding> holder, TstReturnLivePageConfObj.ProgramInfoBean bean) {
            // Each row's layout takes the whole bean through its programInfo variable.
            holder.getDataBinding().setProgramInfo(bean);
        }
    }

    /**
     * Binds playback items into the grid; rows come from the config via setNewInstance and from
     * load-more via addData.
     */
    public static class WonderfulLiveListAdapter extends BaseQuickAdapter<TstReturnLivePlaybackLstObj.LivePlaybackInfoBean, BaseDataBindingHolder<ItemFragmentHomeLiveWonderfuLiveBinding>> {

        public WonderfulLiveListAdapter() {
            super(R.layout.item_fragment_home_live_wonderfu_live);
            setOnItemClickListener((adapter, view, position) -> {
                TstReturnLivePlaybackLstObj.LivePlaybackInfoBean item = getItem(position);
                // Tapping a playback opens the playback screen for that item's id.
                LivePlaybackActivity.open(adapter.getContext(), item.getId());
            });
        }

        @Override
        protected void convert(@NotNull BaseDataBindingHolder<ItemFragmentHomeLiveWonderfuLiveBinding> holder, TstReturnLivePlaybackLstObj.LivePlaybackInfoBean bean) {
            // Each grid cell's layout takes the whole bean through its playbackInfo variable.
            holder.getDataBinding().setPlaybackInfo(bean);
        }
    }
}
