/*
 * Shows one course. onCreate reads the course id and wires the view model, event handler, share
 * button, tab indicator and buy bar, then starts the course request and the Zorro task request.
 * The course request zips the detail with its full lesson list and, for this page, the graduation
 * status, the first comment page and the scrolling notice. Each successful result replaces
 * courseDetailsModel, and refreshView redraws the header, notice, buy bar and tab pages from it.
 * The Zorro part keeps the task data in the view model, runs a one-second countdown while the page
 * is resumed, and at the end claims a chance, reloads the task list and broadcasts it. A
 * REFRESH_WEB_PAGE event reloads the course.
 */
package net.dorvenor.yourbaytst.course.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalrelor.commonLib.common.adapter.FragmentFactoryPagerAdapter;
import com.dalrelor.commonLib.common.dialog.BottomGridDialog;
import com.dalrelor.commonLib.common.entity.BaseNetObjInterface;
import com.dalrelor.commonLib.common.model.TitleWithIconModel;
import com.dalrelor.commonLib.common.utils.ActivityManageUtils;
import com.dalrelor.commonLib.common.utils.ImageLoader;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.MapUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.eventHandler.BaseActivityEventHandler;
import com.dalrelor.commonLib.common.utils.lombok.extension.JsonExtension;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.dalrelor.commonLib.common.utils.viewModel.BaseObservableViewModel;
import com.lorsalix.apollo.core.annotations.ObserveOn;
import com.lorsalix.apollo.core.annotations.Receive;
import com.lorsalix.apollo.core.entity.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import net.dorvenor.yourbaytst.BR;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.PayActivity;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleObjectObj;
import net.dorvenor.yourbaytst.common.utils.ApolloUtils;
import net.dorvenor.yourbaytst.common.utils.StatisticsUtils;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.WechatUtils;
import net.dorvenor.yourbaytst.common.utils.log.CommonLogUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.EmptyNetBaseRespNetObserverImpl;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.common.view.indicator.CourseDetailsIndicatorAdapter;
import net.dorvenor.yourbaytst.common.view.indicator.IconTitleObj;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.ReloadAllParamsEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.ShareParamsEntity;
import net.dorvenor.yourbaytst.course.dialog.CourseOpenVipDialog;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseCommentObj;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseDetailsObj;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseMediaObj;
import net.dorvenor.yourbaytst.course.entity.TstReturnGraduationStatusObj;
import net.dorvenor.yourbaytst.course.entity.TstReturnResourseShowObj;
import net.dorvenor.yourbaytst.course.fragment.CourseDetailsCommentsFragment;
import net.dorvenor.yourbaytst.course.fragment.CourseDetailsInteractionFragment;
import net.dorvenor.yourbaytst.course.fragment.CourseDetailsIntroFragment;
import net.dorvenor.yourbaytst.course.fragment.CourseDetailsMediaListFragment;
import net.dorvenor.yourbaytst.databinding.ActivityCourseDetailsBinding;
import net.dorvenor.yourbaytst.live.dialog.ZorroDialog;
import net.dorvenor.yourbaytst.live.entity.TstReturnZorroTaskListObj;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.apache.commons.lang3.tuple.ImmutablePair;

/**
 * 课程详情页：课程信息、购买/开通VIP、简介/目录/评价/互动 四个分页，以及活动(Zorro)悬浮入口
 */
public class CourseDetailsActivity extends PayActivity<ActivityCourseDetailsBinding> {
    /**
     * Read from the "courseId" extra. The page finishes at once when it is empty.
     */
    String courseId;
    /**
     * Null until the first successful load. Click handlers and the share button check it and do
     * nothing, or show a toast, while it is null.
     */
    TstReturnCourseDetailsObj.CourseDetailsModel courseDetailsModel;
    private CourseDetailsActivityModel model;
    private CourseDetailsActivityEventHandler eventHandler;
    private FragmentFactoryPagerAdapter pagerAdapter;
    private CourseDetailsIndicatorAdapter indicatorAdapter;
    /**
     * The running countdown. It is disposed on pause and before a new one starts, so at most one
     * ticks at a time.
     */
    private Disposable zorroCountdownDisposable;
    /**
     * Set in onPause and cleared in onResume. While it is true, setZorroInfo stores the data but
     * starts no countdown.
     */
    private boolean isPausing;

    public static void open(Context context, String courseId) {
        Intent intent = new Intent(context, CourseDetailsActivity.class);
        intent.putExtra("courseId", courseId);
        // A context that is not an activity, such as the application, needs FLAG_ACTIVITY_NEW_TASK
        // to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityManageUtils.startActivity(context, intent);
    }

    /**
     * Convenience overload: the id 42 becomes "42".
     */
    public static void open(Context context, int courseId) {
        open(context, String.valueOf(courseId));
    }

    /**
     * 课程详情请求：课程信息 + 全部课节（课节带上课程id、封面、名称和购买信息）。
     *
     * @param context         为 BaseActivity 时请求随其销毁而结束，可为 null
     * @param withExtraInfo   是否同时取毕业状态、第一页评论和滚动公告（详情页用）
     * @return 已切到主线程的请求
     */
    public static Observable<TstReturnCourseDetailsObj> getCourseDetailsRequestObservable(Context context, String courseId, boolean withExtraInfo) {
        TstServer server = NetUtils.getServerInstance(TstServer.class);
        // The lesson list is asked for as page 1 with Integer.MAX_VALUE as the size, so every
        // lesson arrives in one response. Its error is turned into an error-status object, so a
        // failed list does not fail the zip and the detail still shows.
        Observable<TstReturnCourseDetailsObj> observable = server.getCourseDetail(courseId)
                .zipWith(server.courseMenu(courseId, withExtraInfo ? "YES" : "NO", 1, Integer.MAX_VALUE)
                                .onErrorReturnItem((TstReturnCourseMediaObj) new TstReturnCourseMediaObj().setStatusCodeAsError())
                        , (courseDetailsObj, courseMediaObj) -> {
                            // Lessons are merged only when both calls succeed. Otherwise the
                            // detail is returned without a lesson list.
                            if (BaseNetObjInterface.isSuccess(courseDetailsObj) && BaseNetObjInterface.isSuccess(courseMediaObj)) {
                                TstReturnCourseDetailsObj.CourseDetailsModel data = courseDetailsObj.getData();
                                CollectionsKt.forEach(courseMediaObj.getData().getArray(), it -> {
                                    // Each lesson gets the course id, name and buy info, plus the
                                    // course cover only where its own cover is empty. This lets
                                    // lesson pages show and check purchase without the course
                                    // object.
                                    it.setCourseId(data.getId())
                                            .setCoverUrlWhenEmpty(data.getCover())
                                            .setCourseName(data.getName())
                                            .setCourseBuyInfo(data.getCourseBuyInfo());
                                    // Kotlin's forEach takes a function returning Unit, so the
                                    // Java lambda returns null.
                                    return null;
                                });
                                data.setCourseMediaListModel(courseMediaObj.getData());
                            }
                            return courseDetailsObj;
                        });
        if (withExtraInfo) {
            // The three extra calls each turn an error into an error-status object. Only a failure
            // of the zipped detail request itself fails the whole stream.
            observable = Observable.zip(observable
                    , server.graduationStatus(courseId)
                            .onErrorReturnItem((TstReturnGraduationStatusObj) new TstReturnGraduationStatusObj().setStatusCodeAsError())
                    , server.courseComment(courseId, 1, TstReturnCourseDetailsObj.CommentListModel.PAGE_SIZE)
                            .onErrorReturnItem((TstReturnCourseCommentObj) new TstReturnCourseCommentObj().setStatusCodeAsError())
                    , server.resourseShow()
                            .onErrorReturnItem((TstReturnResourseShowObj) new TstReturnResourseShowObj().setStatusCodeAsError())
                    , (courseDetailsObj, graduationStatusObj, commentObj, resourseShowObj) -> {
                        // Each extra part is applied only when it succeeded and has data. A failed
                        // part leaves its field as the detail brought it.
                        if (BaseNetObjInterface.isSuccess(courseDetailsObj)) {
                            TstReturnCourseDetailsObj.CourseDetailsModel data = courseDetailsObj.getData();
                            if (BaseNetObjInterface.isSuccess(graduationStatusObj) && graduationStatusObj.getData() != null) {
                                data.setGraduationStatus(graduationStatusObj.getData());
                            }
                            if (BaseNetObjInterface.isSuccess(commentObj) && commentObj.getData() != null
                                    && commentObj.getData().getArray() != null) {
                                // The first comment page, up to PAGE_SIZE items, is appended to
                                // the model's comment list.
                                data.getCommentList().addCommentList(commentObj.getData().getArray());
                            }
                            if (BaseNetObjInterface.isSuccess(resourseShowObj) && resourseShowObj.getData() != null) {
                                data.setScrollingInfoArrayBean(resourseShowObj.getData().getCourseScrollingInfoArrayBean());
                            }
                        }
                        return courseDetailsObj;
                    });
        }
        // With the library's BaseActivity, the request ends when that activity is destroyed, so no
        // result arrives after the page is gone. Any other context, or null, gets the plain
        // compose.
        if (context instanceof com.dalrelor.commonLib.common.activity.BaseActivity) {
            return observable.compose(NetUtils.getCompose(((com.dalrelor.commonLib.common.activity.BaseActivity<?>) context).bindUntilDestroy()));
        }
        return observable.compose(NetUtils.getCompose());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        courseId = getIntent().getStringExtra("courseId");
        // A null or empty id shows a toast and finishes the page. The return skips the rest of
        // setup, so model stays null.
        if (TextUtils.isEmpty(courseId)) {
            ToastUtil.getSingleton().showDataMissed();
            finish();
            return;
        }
        // The page opening is recorded only for a valid id.
        StatisticsUtils.EventRecorder.openCourseDetails(courseId);

        // Scoped to this activity, so the model outlives configuration changes and keeps the Zorro
        // data.
        model = new ViewModelProvider(this).get(CourseDetailsActivityModel.class);
        eventHandler = new CourseDetailsActivityEventHandler(this, model);
        dataBinding.setModel(model);
        dataBinding.setEventHandler(eventHandler);

        // The share tips popup starts hidden and hides itself when tapped. The buy bar and notice
        // stay hidden until refreshView decides.
        dataBinding.popupShareTips.layShareTips.setVisibility(View.GONE);
        dataBinding.popupShareTips.layShareTips.setOnClickListener(v -> v.setVisibility(View.GONE));
        dataBinding.layBuyVip.setVisibility(View.GONE);
        dataBinding.layAd.setVisibility(View.GONE);

        if (topBar != null) {
            // Returning true marks the back tap as handled after finishing.
            topBar.setOnBackClickListener(() -> {
                finish();
                return true;
            });
            initTopBarShare();
        }

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs over the full indicator width.
        commonNavigator.setAdjustMode(true);
        indicatorAdapter = new CourseDetailsIndicatorAdapter(dataBinding.viewPager);
        commonNavigator.setAdapter(indicatorAdapter);
        dataBinding.bottomIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator and the pager in step in both directions.
        ViewPagerHelper.bind(dataBinding.bottomIndicator, dataBinding.viewPager);

        dataBinding.txtExperience.setOnClickListener(v -> {
            if (courseDetailsModel == null) return;
            // Opens the first lesson that allows a trial. With no such lesson, the tap does
            // nothing.
            TstReturnCourseMediaObj.CourseMediaModel media = courseDetailsModel.getFirstCanExperienceMedia();
            if (media != null) onCourseSectionClick(media);
        });
        dataBinding.txtBuyCourse.setOnClickListener(v -> {
            if (courseDetailsModel == null) return;
            // Opens the course's purchase dialog with its buy info, tagged as coming from the
            // bottom bar.
            new CourseOpenVipDialog.Builder<>()
                    .setCourseBuyInfo(courseDetailsModel.getCourseBuyInfo())
                    .setFromType(TstWebUrlOpenUtils.VIP_DESC_FROM_TYPE_COURSE_DETAILS_BOTTOM_OPEN_VIP)
                    .build().show(getSupportFragmentManager());
        });
        dataBinding.txtBuyVip.setOnClickListener(v ->
                TstWebUrlOpenUtils.startVipDesc(this, TstWebUrlOpenUtils.VIP_DESC_FROM_TYPE_COURSE_DETAILS_BOTTOM_OPEN_VIP));

        loadData();
        getZorroTaskInfo();
    }

    private void initTopBarShare() {
        topBar.setSubFunctionBtn(new com.dalrelor.commonLib.common.view.TopBarGenerator.SubFunctionBtn(R.drawable.icon_share, () -> {
            // Before the first load there is nothing to share, so a toast is shown instead of the
            // dialog.
            if (courseDetailsModel == null) {
                ToastUtil.getSingleton().showError("数据未加载完成");
                return false;
            }
            new BottomGridDialog.Builder<>()
                    .setItemList(ListUtils.asList(new TitleWithIconModel("微信", R.drawable.icon_share_wechat_person, "wx")
                            , new TitleWithIconModel("朋友圈", R.drawable.icon_share_wechat_moments, "moments")
                            , new TitleWithIconModel("生成海报", R.drawable.icon_share_generate_poster, "gposter")))
                    .setColumnNum(3)
                    .setColumnWidth(ScreenUtils.dp2px(80))
                    .setShowCancelButton(true)
                    .setOnItemClickListener((itemView, pos, item, listData) -> {
                        // Reports the chosen channel by its identify key ("wx", "moments" or
                        // "gposter"). Its errors are not shown and do not stop the share.
                        NetUtils.getServerInstance(TstServer.class).shareStart(courseDetailsModel.getId(), item.identify)
                                .compose(NetUtils.getCompose())
                                .subscribe(new EmptyNetBaseRespNetObserverImpl().setShowErrorMsg(false));
                        // Same order as the dialog items: person, moments, poster.
                        ShareParamsEntity.Content content = ListUtils.asList(
                                        ShareParamsEntity.Content.getWechatPersonContent(courseDetailsModel.getName()
                                                , courseDetailsModel.getCover(), TstWebUrlOpenUtils.Url.getSharedCourseUrl(courseDetailsModel.getId()), courseDetailsModel.getSubDesc())
                                        , ShareParamsEntity.Content.getWechatMomentsContent(courseDetailsModel.getName()
                                                , courseDetailsModel.getCover(), TstWebUrlOpenUtils.Url.getSharedCourseUrl(courseDetailsModel.getId()))
                                        , ShareParamsEntity.Content.getOpenWebpageContent(TstWebUrlOpenUtils.Url.getCoursePosterGeneratorUrl(courseDetailsModel.getId())))
                                .get(pos);
                        // The dialog position picks the matching content. The share is tagged with
                        // this class's simple name and the course id under "cid".
                        content.doShare(getClass().getSimpleName(), new ImmutablePair<>("cid", courseDetailsModel.getId()));
                    })
                    .build()
                    .show(getSupportFragmentManager());
            return false;
        }));
    }

    private void loadData() {
        // The observer's flag is true only while no course has been shown yet, so later reloads
        // pass false.
        getCourseDetailsRequestObservable(this, courseId, true)
                .subscribe(new NetBaseRespNetObserver<TstReturnCourseDetailsObj, TstReturnCourseDetailsObj.CourseDetailsModel>(this, courseDetailsModel == null) {
                    @Override
                    protected void onGetSuccessObj(TstReturnCourseDetailsObj respObj, TstReturnCourseDetailsObj.CourseDetailsModel dataObj) {
                        // Only a success replaces the model, so a failed reload keeps the course
                        // already shown.
                        courseDetailsModel = dataObj;
                        refreshView();
                    }
                });
    }

    /**
     * 支付完成等场景发出的刷新事件：重新加载课程
     */
    @ObserveOn(SchedulerProvider.Tag.MAIN)
    @Receive("REFRESH_WEB_PAGE")
    public void refreshData(ReloadAllParamsEntity entity) {
        // The event can arrive while the page is closing. No request is started then.
        if (isFinishing() || isDestroyed()) return;
        loadData();
    }

    private void refreshView() {
        TstReturnCourseDetailsObj.CourseDetailsModel data = courseDetailsModel;
        if (topBar != null) topBar.setTitle(data.getName());
        ImageLoader.load(data.getCover(), dataBinding.imgCover);
        dataBinding.txtQuestionTitle.setText(data.getName());
        dataBinding.txtInfo.setText(data.getSubDesc());
        // Locale.CHINA fixes the number format. For example, 3 and 10 give "已更新3期 / 共10期".
        dataBinding.txtUpdateInfo.setText(String.format(Locale.CHINA, "已更新%d期 / 共%d期", data.getCurrentStage(), data.getTotalStage()));
        dataBinding.txtPlayCnt.setText(String.format("%s人已学", data.getPlayCnt()));

        // 滚动公告
        TstReturnResourseShowObj.ScrollingInfoArrayBean scrollingInfo = data.getScrollingInfoArrayBean();
        // The notice shows only when the request brought one marked to be shown. Otherwise its
        // area is hidden again.
        if (scrollingInfo != null && scrollingInfo.isShow()) {
            TstReturnResourseShowObj.ScrollingInfoArrayBean.ScrollingInfoBean info = scrollingInfo.geScrollingInfoBean();
            dataBinding.layAd.setVisibility(View.VISIBLE);
            ImageLoader.load(info.getCover(), dataBinding.imgAdIcon);
            dataBinding.txtAdContent.setText(info.getContentText());
            dataBinding.btnAd.setText(info.getBtnText());
            dataBinding.btnAd.setOnClickListener(v -> {
                // A mini program opens only when the notice asks for it and has an id. Otherwise
                // the web URL is used, and with neither the button does nothing.
                if (info.isToMiniShow() && !TextUtils.isEmpty(info.getMiniId())) {
                    WechatUtils.openMiniProg(info.getMiniId(), info.getToMiniUrl());
                } else if (!TextUtils.isEmpty(info.getWebUrl())) {
                    WebActivity.start(this, info.getWebUrl());
                }
            });
        } else {
            dataBinding.layAd.setVisibility(View.GONE);
        }

        // Buy bar and pages come last because both read the model just set.
        refreshBuyBar();
        refreshPages();
    }

    /**
     * 底部购买栏：已激活(已购)时隐藏；有可试听/试看课节时显示“免费试听”；可单独购买时显示购买课程；非会员显示开通VIP
     */
    private void refreshBuyBar() {
        TstReturnCourseDetailsObj.CourseDetailsModel data = courseDetailsModel;
        // An activated course hides the bar before any other check.
        if (data.hasActivated()) {
            dataBinding.layBuyVip.setVisibility(View.GONE);
            return;
        }
        TstReturnCourseDetailsObj.GoodInfoBean goodInfo = data.getGoodInfo();
        // A missing goodInfo counts as not a formal VIP, so the VIP button shows.
        boolean formalVip = goodInfo != null && goodInfo.isFormalVip();
        // Buying the single course needs both the course flag and price info.
        boolean canBuyCourse = data.shouldExBuy() && goodInfo != null;
        boolean canBuyVip = !formalVip;
        // For example, a formal VIP on a course with no single purchase gets neither button, so
        // the bar hides.
        if (!canBuyCourse && !canBuyVip) {
            dataBinding.layBuyVip.setVisibility(View.GONE);
            return;
        }
        dataBinding.layBuyVip.setVisibility(View.VISIBLE);
        // The trial button depends only on a lesson being open for trial, whichever buy buttons
        // show.
        dataBinding.txtExperience.setVisibility(data.getFirstCanExperienceMedia() != null ? View.VISIBLE : View.GONE);
        dataBinding.txtExperience.setText("免费试听");
        dataBinding.txtBuyCourse.setVisibility(canBuyCourse ? View.VISIBLE : View.GONE);
        if (canBuyCourse) {
            // The price follows membership: a formal VIP sees the VIP price (for example "购买课程
            // ¥9.9" for 9.9), and everyone else sees the non-VIP price.
            dataBinding.txtBuyCourse.setText(String.format("购买课程 ¥%s", formalVip ? goodInfo.getVipPrice() : goodInfo.getNotVipPrice()));
        }
        dataBinding.txtBuyVip.setVisibility(canBuyVip ? View.VISIBLE : View.GONE);
        dataBinding.txtBuyVip.setText("开通VIP");
    }

    private void refreshPages() {
        final TstReturnCourseDetailsObj.CourseDetailsModel data = courseDetailsModel;
        // The fourth tab exists only when the module is present and visible. The factory's size
        // follows this list, so position 3 is created only then.
        final boolean showInteraction = data.getInteractionModule() != null && data.getInteractionModule().visible();
        List<IconTitleObj> titles = new ArrayList<>();
        titles.add(new IconTitleObj("简介"));
        titles.add(new IconTitleObj("目录"));
        titles.add(new IconTitleObj("评价"));
        if (showInteraction) {
            titles.add(new IconTitleObj(data.getInteractionModule().getLabel()));
        }

        // Read before the adapter is swapped, so a reload returns to the tab the user was on.
        int currentItem = dataBinding.viewPager.getCurrentItem();
        if (pagerAdapter != null) {
            // The old adapter is cleared against the pager before the new one replaces it.
            pagerAdapter.clear(dataBinding.viewPager);
        }
        pagerAdapter = new FragmentFactoryPagerAdapter(getSupportFragmentManager(), new FragmentFactoryPagerAdapter.FragmentFactory() {
            @Override
            public int getSize() {
                // titles is fixed when this factory is made, so its size matches the tabs of this
                // refresh.
                return titles.size();
            }

            @Override
            public Fragment create(int position) {
                // Every fragment gets the same model object. Any position outside 0 to 3 gives
                // null.
                switch (position) {
                    case 0:
                        return CourseDetailsIntroFragment.newInstance(data);
                    case 1:
                        return CourseDetailsMediaListFragment.newInstance(data);
                    case 2:
                        return CourseDetailsCommentsFragment.newInstance(data);
                    case 3:
                        return CourseDetailsInteractionFragment.newInstance(data);
                    default:
                        return null;
                }
            }
        });
        // With the limit equal to the tab count, every tab stays alive and switching never
        // rebuilds a fragment.
        dataBinding.viewPager.setOffscreenPageLimit(titles.size());
        dataBinding.viewPager.setAdapter(pagerAdapter);
        indicatorAdapter.setIconTitleList(titles);
        // Position 0 is already current after setAdapter. A saved index past the new count is
        // dropped, such as 3 when the interaction tab has gone.
        if (currentItem > 0 && currentItem < titles.size()) {
            dataBinding.viewPager.setCurrentItem(currentItem, false);
        }
    }

    /**
     * 切到下一个分页（由分页上拉触发）
     */
    public void changeToNext() {
        // With no adapter there is no page count to check against.
        if (dataBinding.viewPager.getAdapter() == null) return;
        int next = dataBinding.viewPager.getCurrentItem() + 1;
        // Stops at the last tab. For example, on tab 2 of three, next is 3, which equals the
        // count, so nothing happens.
        if (next < dataBinding.viewPager.getAdapter().getCount()) {
            dataBinding.viewPager.setCurrentItem(next);
        }
    }

    /**
     * 切到上一个分页（由分页下拉触发）
     */
    public void changeToPrev() {
        int prev = dataBinding.viewPager.getCurrentItem() - 1;
        // Stops at the first tab.
        if (prev >= 0) {
            dataBinding.viewPager.setCurrentItem(prev);
        }
    }

    /**
     * 打开课节详情，并以本课程全部课节作为播放列表
     */
    public void onCourseSectionClick(TstReturnCourseMediaObj.CourseMediaModel courseMediaModel) {
        // Does nothing before the course has loaded.
        if (courseDetailsModel == null) return;
        CourseSectionDetailsActivity.open(this, courseDetailsModel, courseMediaModel.getAudioId(), true);
    }

    @Override
    protected boolean isForceHideAudioPlayingView() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before the reapply so setZorroInfo may start a countdown. Cached data restarts
        // it from zero on each return to the page.
        isPausing = false;
        // model is null when onCreate ended early for a missing id.
        if (model != null && model.zorroTaskListData != null)
            setZorroInfo(model.zorroTaskListData);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set before cancelling, so a result that arrives while paused cannot start a new
        // countdown.
        isPausing = true;
        cancelZorroTaskCountDownTask();
    }

    private void getZorroTaskInfo() {
        // Errors are not shown. A result only goes to setZorroInfo.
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

    private void setZorroInfo(TstReturnZorroTaskListObj.ZorroTaskListData zorroTaskListData) {
        // Data is stored even while paused, so onResume can reapply it.
        model.setZorroActivityFloatingInfo(zorroTaskListData);
        if (isPausing) return;
        // An unfinished task starts the countdown. Otherwise the progress is set to the full
        // countdown: 15 of 15 gives 100.
        if (zorroTaskListData.hasUnfinishedCourseTask()) {
            createZorroTaskCountDownTask(zorroTaskListData);
        } else if (zorroTaskListData.getActivityFloatingInfo() != null) {
            model.setZorroActivityCountdownProgress(zorroTaskListData.getActivityFloatingInfo().getCountDown());
        }
    }

    /**
     * Guards creation, so cancel and re-create run as one step.
     */
    private final Object lock = new Object[0];

    private void createZorroTaskCountDownTask(TstReturnZorroTaskListObj.ZorroTaskListData zorroTaskListData) {
        synchronized (lock) {
            cancelZorroTaskCountDownTask();
            // For example, a countdown of 15 emits 0 to 14 one second apart, starting at once.
            // Progress goes 0, 6, …, 93, and completion sets 15, which is 100, then claims the
            // chance. A countdown of 0 completes at once.
            final int countDown = zorroTaskListData.getActivityFloatingInfo().getCountDown();
            // Errors are ignored. Disposal on pause means completion never runs, so leaving the
            // page before the end claims nothing.
            zorroCountdownDisposable = Observable.intervalRange(0, countDown, 0, 1, TimeUnit.SECONDS)
                    .compose(NetUtils.getCompose(bindUntilDestroy()))
                    .subscribe(second -> model.setZorroActivityCountdownProgress(second.intValue()), error -> {},
                            () -> {
                                model.setZorroActivityCountdownProgress(countDown);
                                finishZorroCourseTask();
                            });
        }
    }

    private void cancelZorroTaskCountDownTask() {
        if (zorroCountdownDisposable != null && !zorroCountdownDisposable.isDisposed())
            zorroCountdownDisposable.dispose();
    }

    /**
     * 浏览满时长：领取抽奖机会，再取任务状态并通知课程页
     */
    private void finishZorroCourseTask() {
        // The claim is retried up to three times on error before the task list is fetched. The
        // fetch itself is not retried.
        NetUtils.getServerInstance(TstServer.class)
                .addZorroChance(2, 13)
                .retry(3)
                .flatMap(obj -> NetUtils.getServerInstance(TstServer.class).getZorroTaskList(13, 15))
                .compose(NetUtils.getCompose(bindUntilDestroy()))
                .subscribe(new NetBaseRespNetObserver<TstReturnZorroTaskListObj, TstReturnZorroTaskListObj.ZorroTaskListData>() {
                    @Override
                    protected void onGetSuccessObj(TstReturnZorroTaskListObj obj, TstReturnZorroTaskListObj.ZorroTaskListData zorroTaskListData) {
                        // If the new list has no unfinished task, setZorroInfo only sets full
                        // progress. A task still unfinished would start a new countdown.
                        setZorroInfo(zorroTaskListData);
                        // Broadcasts the new task list over the event bus.
                        ApolloUtils.emitFinishZorroCourseTask(zorroTaskListData);
                    }
                }.setShowErrorMsg(false));
    }

    public static class CourseDetailsActivityModel extends BaseObservableViewModel {
        /**
         * A percent from 0 to 100, starting at 0. postValue lets it be set from any thread.
         */
        private final MutableLiveData<Integer> zorroActivityCountdownProgress = new MutableLiveData<>(0);
        private TstReturnZorroTaskListObj.ZorroTaskListData zorroTaskListData;
        /**
         * Seconds already counted, used to show the remaining time in getZorroActivityText.
         */
        private int currentSecond = 0;

        public MutableLiveData<Integer> getZorroActivityCountdownProgress() {
            return zorroActivityCountdownProgress;
        }

        @Bindable
        public boolean isShowZorro() {
            // The entry shows when a course task exists, finished or not.
            return zorroTaskListData != null &&
                    (zorroTaskListData.hasFinishedCourseTask() || zorroTaskListData.hasUnfinishedCourseTask());
        }

        @Bindable
        public String getZorroActivityText() {
            if (zorroTaskListData == null) return "";
            if (zorroTaskListData.hasUnfinishedCourseTask()) {
                // Shows the remaining seconds. For example, a countdown of 15 at second 4 gives
                // "浏览11秒\n得抽奖次数".
                return String.format(Locale.CHINA, "浏览%d秒\n得抽奖次数",
                        zorroTaskListData.getActivityFloatingInfo().getCountDown() - currentSecond);
            } else if (zorroTaskListData.hasFinishedCourseTask()) {
                return String.format(Locale.CHINA, "任务已完成\n抽奖次数+%d",
                        zorroTaskListData.getActivityFloatingInfo().getDrawTimes());
            }
            return "";
        }

        @Bindable
        public String getZorroActivityBackground() {
            if (zorroTaskListData == null) return "";
            // Same cover pick as the course tab: the unfinished state shows getFinishedCover.
            if (zorroTaskListData.hasUnfinishedCourseTask()) {
                return zorroTaskListData.getActivityFloatingInfo().getFinishedCover();
            } else if (zorroTaskListData.hasFinishedCourseTask()) {
                return zorroTaskListData.getActivityFloatingInfo().getUnfinishedCover();
            }
            return "";
        }

        public void setZorroActivityFloatingInfo(TstReturnZorroTaskListObj.ZorroTaskListData zorroTaskListData) {
            this.zorroTaskListData = zorroTaskListData;
            // All three bound values read the task data, so each one is refreshed.
            notifyPropertyChanged(BR.showZorro);
            notifyPropertyChanged(BR.zorroActivityText);
            notifyPropertyChanged(BR.zorroActivityBackground);
        }

        public void setZorroActivityCountdownProgress(int currentSecond) {
            // Ignored until task data with floating info exists.
            if (zorroTaskListData == null || zorroTaskListData.getActivityFloatingInfo() == null) return;
            int countDown = zorroTaskListData.getActivityFloatingInfo().getCountDown();
            // An integer percent, truncated: 7 of 15 gives 46. A countdown of zero or less counts
            // as done, giving 100.
            this.zorroActivityCountdownProgress.postValue(countDown <= 0 ? 100 : (int) (((float) currentSecond / countDown) * 100f));
            this.currentSecond = currentSecond;
            // Only the text reads currentSecond, so only it is refreshed.
            notifyPropertyChanged(BR.zorroActivityText);
        }
    }

    public static class CourseDetailsActivityEventHandler extends BaseActivityEventHandler<CourseDetailsActivity, CourseDetailsActivityModel> {
        public CourseDetailsActivityEventHandler(CourseDetailsActivity container, CourseDetailsActivityModel model) {
            super(container, model);
        }

        public void goZorro() {
            // Ignores taps while the activity is not usable.
            if (!containerAvailable()) return;
            TstReturnZorroTaskListObj.ZorroTaskListData data = getModel().zorroTaskListData;
            if (data == null) return;
            if (data.hasFinishedCourseTask()) {
                // A finished task opens the draw page and logs event 56. An unfinished one logs 55
                // and shows the task dialog. Both logs mark activity type 2 on page type 2.
                WebActivity.start(getContainer(), data.getActivityFloatingInfo().getModalNowUrl());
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
                        .show(getContainer().getSupportFragmentManager());
            }
        }
    }
}
