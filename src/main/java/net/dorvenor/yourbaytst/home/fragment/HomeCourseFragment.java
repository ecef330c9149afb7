/*
 * Shows a paged, pull-to-refresh course list and a floating Zorro task widget whose progress is
 * driven by a one-second timer. The refresh and load-more listeners call getData, which merges
 * each page into courseEntranceObj and rebuilds the adapter's grouped rows through
 * getAdapterDataList. Separately, getZorroTaskInfo loads task state into HomeCourseFragmentModel,
 * whose bindable getters feed the widget. setZorroInfo starts the timer only while the fragment is
 * resumed, and when the timer completes it reports the task and fetches the state again. onPause
 * cancels the timer and onResume restarts it from the cached task data.
 */
package net.dorvenor.yourbaytst.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.commonLib.common.adapter.multiCol.MultiColLayoutManager;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.entity.BaseNetObjInterface;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.MapUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.eventHandler.BaseFragmentEventHandler;
import com.dalrelor.commonLib.common.utils.lombok.extension.JsonExtension;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.dalrelor.commonLib.common.utils.viewModel.BaseObservableViewModel;
import com.dalrelor.commonLib.common.view.UniversalItemDecoration;
import com.lorsalix.apollo.core.annotations.ObserveOn;
import com.lorsalix.apollo.core.annotations.Receive;
import com.lorsalix.apollo.core.entity.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.dorvenor.yourbaytst.BR;
import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleObjectObj;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.common.utils.log.CommonLogUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.common.view.refreshLayout.CatRefreshHeader;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.ReloadAllParamsEntity;
import net.dorvenor.yourbaytst.databinding.FragmentHomeCourseBinding;
import net.dorvenor.yourbaytst.home.activity.HomeActivity;
import net.dorvenor.yourbaytst.home.adapter.CourseFragmentAdapter;
import net.dorvenor.yourbaytst.home.entity.TstReturnCourseEntranceObj;
import net.dorvenor.yourbaytst.live.dialog.ZorroDialog;
import net.dorvenor.yourbaytst.live.entity.TstReturnZorroTaskListObj;

import org.apache.commons.lang3.tuple.ImmutablePair;

public class HomeCourseFragment extends BaseFragment<FragmentHomeCourseBinding> {

    /**
     * Next page to request. A refresh resets it to 1, and each successful response increments it,
     * so once page 1 has loaded a load-more asks for page 2.
     */
    private int pageIndex;
    /**
     * True between onPause and onResume; setZorroInfo checks it so that task data arriving in the
     * background is stored without starting the timer.
     */
    private boolean isPausing;

    private HomeCourseFragmentModel model;
    private HomeCourseFragmentEventHandler eventHandler;
    private CourseFragmentAdapter adapter;
    /**
     * Accumulated course data: a page-1 response replaces it, and later pages append their courses
     * to it.
     */
    private TstReturnCourseEntranceObj courseEntranceObj;
    /**
     * Kept so that pausing, or starting a new countdown, can dispose the old timer first.
     */
    private Disposable zorroCountdownDisposable;

    public static HomeCourseFragment newInstance() {
        HomeCourseFragment fragment = new HomeCourseFragment();
        // An empty bundle is set so getArguments() returns this bundle instead of null.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Scoped to the fragment, so each later onCreateView call gets the same model along with
        // its cached task data.
        model = new ViewModelProvider(this).get(HomeCourseFragmentModel.class);
        eventHandler = new HomeCourseFragmentEventHandler(this, model);
        dataBinding.setModel(model);
        dataBinding.setEventHandler(eventHandler);
        dataBinding.setLifecycleOwner(this);

        // Only HomeActivity gets the top bar padded by the status-bar height; other hosts hide the
        // bar.
        if (getActivity() instanceof HomeActivity) {
            model.getStatusBarHeight().setValue(ScreenUtils.getStatusBarHeight());
        } else {
            dataBinding.topBar.setVisibility(View.GONE);
        }

        dataBinding.refreshLayout.setRefreshHeader(new CatRefreshHeader(getContext()));
        dataBinding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        dataBinding.refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        // Pull-to-refresh restarts paging: with pageIndex at 1, getData replaces
        // courseEntranceObj, and clearing the no-more-data flag lets load-more work again.
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            refreshLayout.setNoMoreData(false);
            getData();
        });
        // Requests whatever pageIndex holds, which getData advanced after the previous success.
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getData());

        adapter = new CourseFragmentAdapter();
        // Rows are built from courseEntranceObj as it stands; passing hasMore=true keeps the
        // end-of-list footer out until a response says otherwise.
        adapter.setData(getAdapterDataList(true));

        dataBinding.rcyShow.setAdapter(adapter);

        MultiColLayoutManager layoutManager = new MultiColLayoutManager(getContext(), adapter);
        dataBinding.rcyShow.setLayoutManager(layoutManager);
        dataBinding.rcyShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!(getActivity() instanceof BaseActivity)) return;

                // The audio-playing view is hidden while the last adapter item is visible, for
                // example 20 items with last visible position 19 gives 19+1==20.
                if (layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    ((BaseActivity) getActivity()).hideAudioPlayingView();
                } else {
                    ((BaseActivity) getActivity()).showAudioPlayingView();
                }

                // Idle and dragging switch the floating-view animation; the settling state changes
                // nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ((BaseActivity) getActivity()).showActivityFloatingViewAnim(false);

                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    ((BaseActivity) getActivity()).showActivityFloatingViewAnim(true);
                }
            }
        });
        dataBinding.rcyShow.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                return adapter.getItemDecoration(position);
            }
        });

        // getData is reached only through the refresh and load-more listeners, so the first course
        // page depends on refreshData putting the layout into its refreshing state.
        AppUtils.runOnUI(() -> refreshData(null));

        // Task state loads independently of the course list, and its result arrives in
        // setZorroInfo.
        getZorroTaskInfo();

        return view;
    }

    /**
     * Requests 10 courses for pageIndex, with the subscription tied to bindUntilDestroy.
     */
    private void getData() {
        NetUtils.getServerInstance(TstServer.class)
                .getCourseEntranceData(pageIndex, 10)
                .compose(NetUtils.getCompose(bindUntilDestroy()))
                .subscribe(new NetBaseRespNetObserver<TstReturnCourseEntranceObj, TstReturnCourseEntranceObj.CourseEntranceModel>() {
                    @Override
                    protected void onGetSuccessObj(TstReturnCourseEntranceObj obj, TstReturnCourseEntranceObj.CourseEntranceModel model) {
                        // Only an empty page counts as the end of the list: with 10 per page, a
                        // final page of 3 still counts as having more, and only the next request,
                        // coming back empty, sets no-more-data.
                        boolean hasMore = ListUtils.notEmpty(model.getCourses());

                        // Page 1, or having no data yet, replaces the whole object including the
                        // banner; later pages only append courses and keep the earlier banner.
                        if (courseEntranceObj == null || pageIndex == 1) {
                            courseEntranceObj = obj;
                        } else {
                            courseEntranceObj.getData().addCourses(model.getCourses());
                        }

                        // Each success rebuilds the whole row list from courseEntranceObj, so the
                        // banner, courses and footer are regenerated together.
                        adapter.setData(getAdapterDataList(hasMore));

                        // Advanced only on success, so a failed load-more retries the same page
                        // next time.
                        pageIndex++;
                        dataBinding.refreshLayout.finishRefresh();
                        // Finishes with no delay and marks success; no-more-data is set when this
                        // page was empty, which stops load-more until a refresh clears it.
                        dataBinding.refreshLayout.finishLoadMore(0, true, !hasMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both are finished because the failed request may have come from either
                        // gesture; pageIndex is left unchanged.
                        dataBinding.refreshLayout.finishRefresh(false);
                        dataBinding.refreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * Builds the grouped rows: an optional banner group, an optional course group, and a footer
     * when hasMore is false. If courseEntranceObj is not a success response, the list stays empty
     * and even the footer is left out.
     */
    private ArrayList<GroupDataItem> getAdapterDataList(boolean hasMore) {
        ArrayList<GroupDataItem> list = new ArrayList<>();

        if (!BaseNetObjInterface.isSuccess(courseEntranceObj)) return list;

        if (ListUtils.notEmpty(courseEntranceObj.getData().getBanner())) {
            // The whole banner list goes in as a single-element array, while courses are passed as
            // the list itself.
            list.add(new GroupDataItem(CourseFragmentAdapter.GROUP_ID_BANNER, null, new Object[]{courseEntranceObj.getData().getBanner()}));
        }
        if (ListUtils.notEmpty(courseEntranceObj.getData().getCourses())) {
            list.add(new GroupDataItem(CourseFragmentAdapter.GROUP_ID_COURSE, "热门推荐", courseEntranceObj.getData().getCourses()));
        }
        if (!hasMore) {
            list.add(new GroupDataItem(CourseFragmentAdapter.GROUP_ID_FOOTER, null, new Integer[]{1}));
        }

        return list;
    }

    /**
     * Receives the "REFRESH_WEB_PAGE" event on the main scheduler and is also called once from
     * onCreateView with null; the entity argument is never read.
     */
    @ObserveOn(SchedulerProvider.Tag.MAIN)
    @Receive("REFRESH_WEB_PAGE")
    public void refreshData(ReloadAllParamsEntity entity) {
        dataBinding.refreshLayout.setStateRefreshing(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // onPause disposed the timer, so the cached task data is replayed here to start a new one,
        // which counts again from second 0.
        isPausing = false;
        if (model.zorroTaskListData != null)
            setZorroInfo(model.zorroTaskListData);
    }

    @Override
    public void onPause() {
        super.onPause();

        isPausing = true;
        // Disposing stops the progress updates and also prevents completion, so a task is never
        // reported while the fragment is paused.
        cancelZorroTaskCountDownTask();
    }

    /**
     * Runs at view creation and again after each successful finishZorroLiveTask; failures are not
     * shown, and a success goes to setZorroInfo.
     */
    private void getZorroTaskInfo() {
        NetUtils.getServerInstance(TstServer.class)
                .getZorroTaskList(13, 15)
                .compose(NetUtils.getCompose(bindUntilDestroy()))
                .subscribe(new NetBaseRespNetObserver<TstReturnZorroTaskListObj, TstReturnZorroTaskListObj.ZorroTaskListData>() {
                    @Override
                    protected void onGetSuccessObj(TstReturnZorroTaskListObj obj, TstReturnZorroTaskListObj.ZorroTaskListData zorroTaskListData) {
                        setZorroInfo(zorroTaskListData);
                    }
                }.setShowErrorMsg(false));
    }

    /**
     * Takes task data from the network and from the "activity.Zorro.finishCourseTask" event on the
     * main scheduler. The data is cached in the model before the pause check, so onResume can
     * replay it later.
     */
    @ObserveOn(SchedulerProvider.Tag.MAIN)
    @Receive("activity.Zorro.finishCourseTask")
    public void setZorroInfo(TstReturnZorroTaskListObj.ZorroTaskListData zorroTaskListData) {
        model.setZorroActivityFloatingInfo(zorroTaskListData);

        if (isPausing) return;

        // An unfinished task starts a countdown; otherwise progress is set to the full countDown,
        // for example 15 gives 15/15*100 = 100%.
        if (zorroTaskListData.hasUnfinishedCourseTask()) {
            createZorroTaskCountDownTask(zorroTaskListData);
        } else {
            model.setZorroActivityCountdownProgress(zorroTaskListData.getActivityFloatingInfo().getCountDown());
        }
    }

    /**
     * Guards createZorroTaskCountDownTask so that cancelling the old timer and storing the new
     * disposable happen as one step even when calls overlap.
     */
    private final Object lock = new Object[0];
    private void createZorroTaskCountDownTask(TstReturnZorroTaskListObj.ZorroTaskListData zorroTaskListData) {
        synchronized (lock) {
            cancelZorroTaskCountDownTask();
            final int countDown = zorroTaskListData.getActivityFloatingInfo().getCountDown();
            // intervalRange emits 0 to countDown-1 one second apart, starting immediately, then
            // completes; for 15 that is 15 ticks showing 0% to 93%, and completion sets 100%.
            // Errors are ignored.
            zorroCountdownDisposable = Observable.intervalRange(0, countDown, 0, 1, TimeUnit.SECONDS)
                    .compose(NetUtils.getCompose(bindUntilDestroy()))
                    .subscribe(second -> model.setZorroActivityCountdownProgress(second.intValue()), error -> {},
                            () -> {
                                model.setZorroActivityCountdownProgress(countDown);
                                // Only a countdown that runs to completion reaches this line,
                                // because a dispose on pause suppresses completion.
                                finishZorroLiveTask();
                            });
        }
    }

    private void cancelZorroTaskCountDownTask() {
        if (zorroCountdownDisposable != null && !zorroCountdownDisposable.isDisposed())
            zorroCountdownDisposable.dispose();
    }

    /**
     * Reports the completed task, resubscribing up to 3 more times on error; on success the task
     * list is fetched again so the widget shows the server's updated state.
     */
    private void finishZorroLiveTask() {
        NetUtils.getServerInstance(TstServer.class)
                .addZorroChance(2, 13)
                .compose(NetUtils.getCompose(bindUntilDestroy()))
                .retry(3)
                .subscribe(new NetBaseRespNetObserver<TstReturnSimpleObjectObj, Object>() {
                    @Override
                    protected void onGetSuccessObj(TstReturnSimpleObjectObj obj, Object o) {
                        getZorroTaskInfo();

                    }
                });
    }

    /**
     * Holds the values the layout binds to: LiveData for the status-bar height and the percent
     * progress, plus bindable getters derived from the cached task data and currentSecond.
     */
    public static class HomeCourseFragmentModel extends BaseObservableViewModel {
        private final MutableLiveData<Integer> statusBarHeight = new MutableLiveData<>(0);
        private final MutableLiveData<Integer> zorroActivityCountdownProgress = new MutableLiveData<>(0);
        private TstReturnZorroTaskListObj.ZorroTaskListData zorroTaskListData;
        /**
         * Seconds elapsed in the current countdown, which getZorroActivityText subtracts from
         * countDown.
         */
        private int currentSecond = 0;

        public MutableLiveData<Integer> getStatusBarHeight() {
            return statusBarHeight;
        }

        public MutableLiveData<Integer> getZorroActivityCountdownProgress() {
            return zorroActivityCountdownProgress;
        }

        @Bindable
        public boolean isShowZorro() {
            return zorroTaskListData != null &&
                    (zorroTaskListData.hasFinishedCourseTask() || zorroTaskListData.hasUnfinishedCourseTask());
        }

        @Bindable
        public String getZorroActivityText() {
            if (zorroTaskListData == null) return "";

            // The unfinished state is checked first and shows remaining seconds, for example
            // countDown 15 with currentSecond 6 gives 9; the finished state shows the draw count
            // instead.
            if (zorroTaskListData.hasUnfinishedCourseTask()) {
                return String.format(Locale.CHINA, "浏览%d秒\n得抽奖次数",
                        zorroTaskListData.getActivityFloatingInfo().getCountDown() - currentSecond);
            } else if (zorroTaskListData.hasFinishedCourseTask()) {
                return String.format(Locale.CHINA, "任务已完成\n抽奖次数+%d",
                        zorroTaskListData.getActivityFloatingInfo().getDrawTimes());
            } else {
                return "";
            }
        }

        @Bindable
        public String getZorroActivityBackground() {
            // Returns an empty string when there is no data or neither task state; otherwise a
            // cover from the floating info, with the task states tested in the same order as the
            // text.
            if (zorroTaskListData == null) return "";

            if (zorroTaskListData.hasUnfinishedCourseTask()) {
                return zorroTaskListData.getActivityFloatingInfo().getFinishedCover();
            } else if (zorroTaskListData.hasFinishedCourseTask()) {
                return zorroTaskListData.getActivityFloatingInfo().getUnfinishedCover();
            } else {
                return "";
            }
        }

        /**
         * All three derived properties depend on zorroTaskListData, so each is notified for data
         * binding to re-read.
         */
        public void setZorroActivityFloatingInfo(TstReturnZorroTaskListObj.ZorroTaskListData zorroTaskListData) {
            this.zorroTaskListData = zorroTaskListData;
            notifyPropertyChanged(BR.showZorro);
            notifyPropertyChanged(BR.zorroActivityText);
            notifyPropertyChanged(BR.zorroActivityBackground);
        }

        public void setZorroActivityCountdownProgress(int currentSecond) {
            // Converts seconds to a truncated whole percentage: 7 of 15 gives 46.67, stored as 46.
            // postValue accepts calls from any thread, and this expects zorroTaskListData to be
            // set already.
            this.zorroActivityCountdownProgress.postValue(
                    (int) (((float) currentSecond / zorroTaskListData.getActivityFloatingInfo().getCountDown()) * 100f));
            this.currentSecond = currentSecond;
            // Only the text depends on currentSecond, so it is the only property notified.
            notifyPropertyChanged(BR.zorroActivityText);
        }
    }

    /**
     * Handles taps on the widget, reading the model's cached task data directly.
     */
    public static class HomeCourseFragmentEventHandler extends BaseFragmentEventHandler<HomeCourseFragment, HomeCourseFragmentModel> {
        public HomeCourseFragmentEventHandler(HomeCourseFragment container, HomeCourseFragmentModel model) {
            super(container, model);
        }

        public void goZorro() {
            // The tap is ignored when containerAvailable fails or task data has not loaded yet.
            if (!containerAvailable()) return;
            TstReturnZorroTaskListObj.ZorroTaskListData data = getModel().zorroTaskListData;
            if (data == null) return;

            // A finished task opens the modal web page and logs code 56; an unfinished one logs 55
            // and shows ZorroDialog. With neither state, the tap does nothing.
            if (data.hasFinishedCourseTask()) {
                WebActivity.start(getContainer().getContext(), data.getActivityFloatingInfo().getModalNowUrl());
                CommonLogUtils.uploadLogToV5(56, "LOTTERY_DRAW", JsonExtension.encodeToJson(
                        MapUtils.asMap(
                                ImmutablePair.of("activity_type", 2),
                                ImmutablePair.of("page_type", 2))));

            } else if (data.hasUnfinishedCourseTask()) {
                CommonLogUtils.uploadLogToV5(55, "LOTTERY_DRAW", JsonExtension.encodeToJson(
                        MapUtils.asMap(
                                ImmutablePair.of("activity_type", 2),
                                ImmutablePair.of("page_type", 2))));

                new ZorroDialog.Builder<>()
                        .setActivityFloatingInfo(data.getActivityFloatingInfo())
                        .setPageType(2)
                        .build()
                        .show(getContainer().getParentFragmentManager());
            }

        }
    }
}
