/*
 * Shows a reading record page: a statistics header bound to a view model, and a paged list that
 * opens with fixed rows (an add-recording entry, an optional icon list and banner, a spacer)
 * followed by reading records. onCreateView renders the three cached responses, then sets the
 * refresh layout refreshing. refreshData resets paging and zips three requests (page
 * configuration, statistics and the first record page); only the statistics and record requests
 * fall back to cached values on error. Successful parts are cached and the whole list is rebuilt,
 * while load-more fetches page currentPage + 1 and appends it. currentPage is shared by both paths
 * and counts the pages already loaded.
 */
package net.dorvenor.yourbaytst.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;

import com.dalrelor.commonLib.common.entity.BaseNetObjInterface;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.dalrelor.commonLib.common.utils.rx.zipEntity.ZipEntity3;
import com.dalrelor.commonLib.common.utils.viewModel.BaseObservableViewModel;

import io.reactivex.Observable;

import net.dorvenor.yourbaytst.common.adapter.ProviderMultiAdapter;
import net.dorvenor.yourbaytst.common.adapter.provider.CommonDividerItemProvider;
import net.dorvenor.yourbaytst.common.entity.TstReturnZipEntity3Obj;
import net.dorvenor.yourbaytst.common.fragment.BaseFragment;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.common.view.refreshLayout.CatRefreshHeader;
import net.dorvenor.yourbaytst.databinding.FragmentHomeRecordingBinding;
import net.dorvenor.yourbaytst.home.adapter.HomeRecordingFragmentAdapter;
import net.dorvenor.yourbaytst.home.entity.TstReturnRecordListObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnRecordingPageConfObj;
import net.dorvenor.yourbaytst.home.entity.TstReturnRecordingStaticsObj;

public class HomeRecordingFragment extends BaseFragment<FragmentHomeRecordingBinding> {
    private HomeRecordingFragmentViewModel model;
    private HomeRecordingFragmentAdapter adapter;
    /**
     * Pages loaded so far: 0 before any load, 1 after a successful refresh, and raised by one
     * after each successful load-more. With currentPage at 1, load-more asks for page 2 and sets
     * it to 2 only when that succeeds.
     */
    private int currentPage = 0;
    /**
     * Records requested per page, for both the refresh's first page and each load-more.
     */
    private static final int PAGE_SIZE = 10;

    public static HomeRecordingFragment newInstance() {
        return new HomeRecordingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.setStatusBarHeight(ScreenUtils.getStatusBarHeight());//设置状态栏高度
        model = new HomeRecordingFragmentViewModel();
        dataBinding.setModel(model);
        initView();
        // The three cached responses are wrapped the same way the refresh zips fresh ones, so one
        // setData handles both; model and adapter already exist by this point.
        setData(new TstReturnZipEntity3Obj<>(DataCacheUtils.homeRecordingPageConfCache.get(), DataCacheUtils.homeRecordingPageStaticalCache.get(), DataCacheUtils.homeRecordingPageRecordListCache.get()));
        dataBinding.refreshLayout.setStateRefreshing(true);
        return view;
    }

    private void initView() {
        //adapter
        adapter = new HomeRecordingFragmentAdapter();
        dataBinding.rcyShow.setAdapter(adapter);

        //headerView
        CatRefreshHeader headerView = new CatRefreshHeader(getContext());//头部拉伸出来的部分高度也要增加状态栏高度
        headerView.setTopMargin(ScreenUtils.getStatusBarHeight(), false);
        dataBinding.refreshLayout.setRefreshHeader(headerView);

        // Pixel header height plus status bar height, turned into dp, so the pulled header also
        // covers the status bar strip.
        dataBinding.refreshLayout.setHeaderHeight(ScreenUtils.px2dp(dataBinding.refreshLayout.getHeaderHeight() + ScreenUtils.getStatusBarHeight()));
        dataBinding.refreshLayout.setEnableRefresh(true);
        dataBinding.refreshLayout.setEnableLoadMore(true);
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        // Asks for the page after the last loaded one and appends its records to the rows already
        // there.
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                    NetUtils.getServerInstance(TstServer.class)
                            .recordList(currentPage + 1, PAGE_SIZE)
                            .compose(NetUtils.getCompose(bindUntilDestroy()))
                            .subscribe(new NetBaseRespNetObserver<TstReturnRecordListObj, TstReturnRecordListObj.RecordListData>() {
                                @Override
                                protected void onGetSuccessObj(TstReturnRecordListObj respObj, TstReturnRecordListObj.RecordListData data) {
                                    // Raised only on success, so a failed page is requested again
                                    // on the next load-more.
                                    currentPage++;
                                    adapter.addData(data.getReadingRecords());
                                }

                                @Override
                                protected void onFinish() {
                                    super.onFinish();
                                    // Ends the load-more animation whether the request worked or
                                    // not.
                                    dataBinding.refreshLayout.finishLoadMore();
                                }
                            });
                }
        );

    }

    private void refreshData() {
        // Reset before the requests are built, because recordList reads currentPage right away and
        // so asks for page 1.
        currentPage = 0;
        Observable.zip(
                        NetUtils.getServerInstance(TstServer.class)
                                .recordingPageConf()
                                .compose(NetUtils.getCompose(bindUntilDestroy())),
                        NetUtils.getServerInstance(TstServer.class)
                                .recordingStatics()
                                .onErrorReturnItem(DataCacheUtils.homeRecordingPageStaticalCache.get())
                                .compose(NetUtils.getCompose(bindUntilDestroy())),
                        NetUtils.getServerInstance(TstServer.class)
                                .recordList(currentPage + 1, PAGE_SIZE)
                                .onErrorReturnItem(DataCacheUtils.homeRecordingPageRecordListCache.get())
                                .compose(NetUtils.getCompose(bindUntilDestroy())),
                        TstReturnZipEntity3Obj::new)
                .map(respObj -> {
                    // The joined object has no status from a server, so it is marked as a success
                    // here; each part's own success is checked below.
                    respObj.setStatusCodeAsSuccess();
                    return respObj;
                })
                .subscribe(new NetBaseRespNetObserver<TstReturnZipEntity3Obj<TstReturnRecordingPageConfObj, TstReturnRecordingStaticsObj, TstReturnRecordListObj>, ZipEntity3<TstReturnRecordingPageConfObj, TstReturnRecordingStaticsObj, TstReturnRecordListObj>>() {
                    @Override
                    protected void onGetSuccessObj(TstReturnZipEntity3Obj<TstReturnRecordingPageConfObj, TstReturnRecordingStaticsObj, TstReturnRecordListObj> respObj, ZipEntity3<TstReturnRecordingPageConfObj, TstReturnRecordingStaticsObj, TstReturnRecordListObj> data) {
                        TstReturnRecordingPageConfObj confObj = respObj.getData().getT1();
                        TstReturnRecordingStaticsObj staticsObj = respObj.getData().getT2();
                        TstReturnRecordListObj recordListObj = respObj.getData().getT3();
                        // The configuration is cached as received; the other two parts are cached
                        // only on success.
                        DataCacheUtils.homeRecordingPageConfCache.put(confObj);

                        if (staticsObj.isSuccess()) {
                            DataCacheUtils.homeRecordingPageStaticalCache.put(staticsObj);
                        }

                        if (recordListObj.isSuccess()) {
                            DataCacheUtils.homeRecordingPageRecordListCache.put(recordListObj);
                            // The first page is now loaded, so load-more continues from page 2.
                            currentPage++;
                        }

                        HomeRecordingFragment.this.setData(respObj);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        dataBinding.refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Rebuilds the whole list. With a successful configuration that has icons and a banner, plus a
     * record page, the rows are the add-recording item, the icon list as one row, the banner, a
     * 32-high transparent spacer, then the records.
     */
    private void setData(TstReturnZipEntity3Obj<TstReturnRecordingPageConfObj, TstReturnRecordingStaticsObj, TstReturnRecordListObj> mergingData) {
        TstReturnRecordingPageConfObj confObj = mergingData.getData().getT1();
        TstReturnRecordingStaticsObj staticsObj = mergingData.getData().getT2();
        TstReturnRecordListObj recordListObj = mergingData.getData().getT3();
        // setConfObj runs first because setRecordingStaticsObj checks the config field it stores.
        model.setConfObj(confObj);
        model.setRecordingStaticsObj(staticsObj);
        // Resets the list so each call starts from the fixed rows again instead of appending to
        // old ones.
        adapter.setNewInstance(null);
        adapter.addData(new ProviderMultiAdapter.StaticItem(HomeRecordingFragmentAdapter.ITEM_TYPE_ADD_RECORDING));

        if (BaseNetObjInterface.isSuccess(confObj)) {
            TstReturnRecordingPageConfObj.RecordingPageConfData.IconListBean iconListBeanData = confObj.getData().getIconList();
            TstReturnRecordingPageConfObj.RecordingPageConfData.BannerBean bannerBeanData = confObj.getData().getBanner();

            if (ListUtils.notEmpty(iconListBeanData)) {
                //整体作为一个条目加入
                adapter.addData((Object) iconListBeanData);
            }
            if (bannerBeanData.isHasBanner()) {
                adapter.addData(bannerBeanData);
            }
        }

        // The spacer is added whether or not the configuration succeeded, so records always start
        // below it.
        adapter.addData(new CommonDividerItemProvider.CommonDividerData().setDividerColor(Color.TRANSPARENT).setDividerHeight(32));

        if (BaseNetObjInterface.isSuccess(recordListObj)) {
            adapter.addData(recordListObj.getData().getReadingRecords());
        }
    }


    /**
     * Holds the last successful configuration and statistics; each bindable getter formats one
     * statistic as a two-line styled text.
     */
    public static class HomeRecordingFragmentViewModel extends BaseObservableViewModel {
        TstReturnRecordingPageConfObj confObj;
        TstReturnRecordingStaticsObj recordingStaticsObj;
        /**
         * Text sizes and colours for the three parts of each statistic: the number, its unit and
         * the label line below.
         */
        private static final int READING_STATICS_NUM_TEXT_SIZE = 24;
        private static final int READING_STATICS_UNIT_TEXT_SIZE = 12;
        private static final int READING_STATICS_NAME_TEXT_SIZE = 12;
        private static final int READING_STATICS_NUM_COLOR = Color.parseColor("#333333");
        private static final int READING_STATICS_UNIT_COLOR = Color.parseColor("#666666");
        private static final int READING_STATICS_NAME_COLOR = Color.parseColor("#999999");

        @Bindable
        public CharSequence getCurrentMonthReadingBookCnt() {
            // Shows "0" while there are no statistics or they are not a success.
            String result = "0";
            if (BaseNetObjInterface.isSuccess(recordingStaticsObj))
                result = String.valueOf(recordingStaticsObj.getData().getReadCnt());

            // The number is large and dark with a smaller unit beside it, then the label on a new
            // line; a read count of 5 shows "5本" above "本月阅读".
            return TextEffectUtils.from()
                    .add(result, READING_STATICS_NUM_TEXT_SIZE, true).addEffect(READING_STATICS_NUM_COLOR)
                    .add("本", READING_STATICS_UNIT_TEXT_SIZE, true).addEffect(READING_STATICS_UNIT_COLOR)
                    .addNewLine()
                    .add("本月阅读", READING_STATICS_NAME_TEXT_SIZE, true).addEffect(READING_STATICS_NAME_COLOR)
                    .get();
        }

        @Bindable
        public CharSequence getCurrentMonthReadingDayCnt() {
            String result = "0";
            if (BaseNetObjInterface.isSuccess(recordingStaticsObj))
                result = String.valueOf(recordingStaticsObj.getData().getReadDays());

            return TextEffectUtils.from()
                    .add(result, READING_STATICS_NUM_TEXT_SIZE, true).addEffect(READING_STATICS_NUM_COLOR)
                    .add("天", READING_STATICS_UNIT_TEXT_SIZE, true).addEffect(READING_STATICS_UNIT_COLOR)
                    .addNewLine()
                    .add("本月阅读", READING_STATICS_NAME_TEXT_SIZE, true).addEffect(READING_STATICS_NAME_COLOR)
                    .get();
        }

        @Bindable
        public CharSequence getCurrentMonthSameAgeReadingBookCnt() {
            String result = "0";
            if (BaseNetObjInterface.isSuccess(recordingStaticsObj))
                result = String.valueOf(recordingStaticsObj.getData().getAverageBookCnt());

            return TextEffectUtils.from()
                    .add(result, READING_STATICS_NUM_TEXT_SIZE, true).addEffect(READING_STATICS_NUM_COLOR)
                    .add("本", READING_STATICS_UNIT_TEXT_SIZE, true).addEffect(READING_STATICS_UNIT_COLOR)
                    .addNewLine()
                    .add("本月同龄人阅读", READING_STATICS_NAME_TEXT_SIZE, true).addEffect(READING_STATICS_NAME_COLOR)
                    .get();
        }

        @Bindable
        public CharSequence getAllReadingBookCnt() {
            String result = "0";
            if (BaseNetObjInterface.isSuccess(recordingStaticsObj))
                result = String.valueOf(recordingStaticsObj.getData().getTotalBookCnt());

            return TextEffectUtils.from()
                    .add(result, READING_STATICS_NUM_TEXT_SIZE, true).addEffect(READING_STATICS_NUM_COLOR)
                    .add("本", READING_STATICS_UNIT_TEXT_SIZE, true).addEffect(READING_STATICS_UNIT_COLOR)
                    .addNewLine()
                    .add("总阅读量", READING_STATICS_NAME_TEXT_SIZE, true).addEffect(READING_STATICS_NAME_COLOR)
                    .get();
        }

        @Bindable
        public CharSequence getAllReadingDayCnt() {
            String result = "0";
            if (BaseNetObjInterface.isSuccess(recordingStaticsObj))
                result = String.valueOf(recordingStaticsObj.getData().getTotalReadDays());

            return TextEffectUtils.from()
                    .add(result, READING_STATICS_NUM_TEXT_SIZE, true).addEffect(READING_STATICS_NUM_COLOR)
                    .add("天", READING_STATICS_UNIT_TEXT_SIZE, true).addEffect(READING_STATICS_UNIT_COLOR)
                    .addNewLine()
                    .add("总阅读天数", READING_STATICS_NAME_TEXT_SIZE, true).addEffect(READING_STATICS_NAME_COLOR)
                    .get();
        }

        @Bindable
        public CharSequence getAllRecordingCnt() {
            String result = "0";
            if (BaseNetObjInterface.isSuccess(recordingStaticsObj))
                result = String.valueOf(recordingStaticsObj.getData().getTotalRcnt());

            return TextEffectUtils.from()
                    .add(result, READING_STATICS_NUM_TEXT_SIZE, true).addEffect(READING_STATICS_NUM_COLOR)
                    .add("次", READING_STATICS_UNIT_TEXT_SIZE, true).addEffect(READING_STATICS_UNIT_COLOR)
                    .addNewLine()
                    .add("总阅读次数", READING_STATICS_NAME_TEXT_SIZE, true).addEffect(READING_STATICS_NAME_COLOR)
                    .get();
        }

        public void goFeedback(View view) {
            TstWebUrlOpenUtils.startFeedbackPage(view.getContext());
        }


        /**
         * Keeps the earlier configuration when the new one is not a success.
         */
        public void setConfObj(TstReturnRecordingPageConfObj confObj) {
            if (BaseNetObjInterface.isSuccess(confObj))
                this.confObj = confObj;
        }

        public void setRecordingStaticsObj(TstReturnRecordingStaticsObj recordingStaticsObj) {
            // The check reads the stored config field, which setData has just updated; if no
            // configuration has ever succeeded, the statistics are not stored and no notifications
            // are sent.
            if (BaseNetObjInterface.isSuccess(confObj)) {
                this.recordingStaticsObj = recordingStaticsObj;
                //通知data binding生成的属性id刷新
                notifyPropertyChanged(30);
                notifyPropertyChanged(31);
                notifyPropertyChanged(32);
                notifyPropertyChanged(2);
                notifyPropertyChanged(3);
                notifyPropertyChanged(4);
            }
        }
    }

}
