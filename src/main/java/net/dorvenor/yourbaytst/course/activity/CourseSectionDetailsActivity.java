/*
 * Shows one course section and plays it. Video sections play in the embedded VideoView, and audio
 * sections play through the shared StoryAudioPlayerBridge singleton, with the section description
 * and paged comments listed below. The course comes either as a Parcelable extra or is fetched by
 * courseId, and sectionId selects the current section. onMediaSwitch is the central step: it
 * records learning events, swaps the video and audio views, moves sectionId and rebuilds the list.
 * Section details are cached per section id by getSectionInfo, which returns null while a request
 * is pending and refreshes the screen once the data arrives. Audio events, per-second ticks and
 * video state changes keep the progress bar, header scrolling and the open section-list dialog in
 * step.
 */
package net.dorvenor.yourbaytst.course.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrelor.commonLib.common.adapter.multiCol.MultiColLayoutManager;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.dialog.BaseProgressDialog;
import com.dalrelor.commonLib.common.dialog.BottomGridDialog;
import com.dalrelor.commonLib.common.entity.BaseNetObjInterface;
import com.dalrelor.commonLib.common.listener.OnItemClickListener;
import com.dalrelor.commonLib.common.model.TitleWithIconModel;
import com.dalrelor.commonLib.common.utils.ActivityManageUtils;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.DialogUtils;
import com.dalrelor.commonLib.common.utils.ImageLoader;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.TimeUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.dalrelor.commonLib.common.view.TopBarGenerator;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.lorsalix.apollo.core.annotations.ObserveOn;
import com.lorsalix.apollo.core.annotations.Receive;
import com.lorsalix.apollo.core.entity.SchedulerProvider;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.PayActivity;
import net.dorvenor.yourbaytst.common.dialog.ProgressDialog;
import net.dorvenor.yourbaytst.common.utils.StatisticsUtils;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerBridge;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioRecordUtils;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.IAudioModel;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.playlist.AbsPlaylistSequence;
import net.dorvenor.yourbaytst.common.utils.netRequest.EmptyNetBaseRespNetObserverImpl;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.common.view.dkplayer.ExoMediaPlayerExtFactory;
import net.dorvenor.yourbaytst.common.view.videoPlayer.component.CommonTitleView;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.ReloadAllParamsEntity;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.ShareParamsEntity;
import net.dorvenor.yourbaytst.course.adapter.CourseSectionDetailsAdapter;
import net.dorvenor.yourbaytst.course.dialog.CourseOpenVipDialog;
import net.dorvenor.yourbaytst.course.dialog.CourseSectionListDialog;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseCommentObj;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseDetailsObj;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseMediaObj;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseSectionDetailsObj;
import net.dorvenor.yourbaytst.course.view.videoComponent.PrepareView;
import net.dorvenor.yourbaytst.databinding.ActivityCourseSectionDetailsBinding;
import net.dorvenor.yourbaytst.detailsPage.view.component.VodControlView;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * dataBinding, topBar and bindUntilDestroy are not declared here and come from the PayActivity
 * hierarchy; storyAudioPerSecond is one of its hooks overridden below.
 */
public class CourseSectionDetailsActivity extends PayActivity<ActivityCourseSectionDetailsBinding> {
    /**
     * Stays null until it arrives as an intent extra or getCourseInfo succeeds, so most methods
     * below return early while it is null.
     */
    TstReturnCourseDetailsObj.CourseDetailsModel courseDetailsModel;
    String courseId;
    /**
     * 需要播放内容的 音频ID
     */
    String sectionId;
    /**
     * Makes onMediaSwitch record the first video section shown even though, on that first call,
     * the old and new models are the same section.
     */
    protected boolean firstRecord = true;

    /**
     * 拖动进度条时，暂停按播放进度自动更新进度条
     * <p>
     * 防止与手动拖动冲突
     */
    boolean canChangeSeekBarProgress = true;

    /**
     * Caches section details keyed by the section's audio id; this class only ever adds entries,
     * so revisiting a section reuses its loaded description and comments.
     */
    Map<String, TstReturnCourseSectionDetailsObj.CourseSectionDetailsModel> courseSectionModelMap = new HashMap<>();
    /**
     * Holds the ids whose details request is still in flight, so that repeated getSectionInfo
     * calls during loading do not start duplicate requests.
     */
    Set<String> requestingSectionIdSet = new HashSet<>();
    CourseSectionDetailsAdapter adapter;

    /**
     * Built by initVideoController; onKeyDown checks it before letting the back key reach the
     * player.
     */
    protected StandardVideoController controller;
    /**
     * Kept so that onMediaSwitch can put each new video section's name into the player's title
     * bar.
     */
    protected CommonTitleView titleView;
    protected PrepareView prepareView;
    /**
     * Non-null only while the dialog is showing, because its dismiss listener clears this field;
     * changeCourseSectionListDialogShowContent relies on that.
     */
    CourseSectionListDialog courseSectionListDialog;
    /**
     * Kept so that an earlier open-VIP dialog is dismissed before a new one is shown when another
     * locked video prepares.
     */
    CourseOpenVipDialog courseOpenVipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs sectionId plus either courseDetailsModel or courseId; if that rule is not met, the
        // activity shows a missing-data toast and finishes before any view setup.
        if ((!getIntent().hasExtra("courseDetailsModel")
                && !getIntent().hasExtra("courseId"))
                || !getIntent().hasExtra("sectionId")) {
            ToastUtil.getSingleton().showDataMissed();
            finish();
            return;
        }

        // When both extras are present the model wins. With only courseId, getCourseInfo loads
        // asynchronously, so courseDetailsModel is still null for the rest of onCreate.
        if (getIntent().hasExtra("courseDetailsModel")) {
            courseDetailsModel = getIntent().getParcelableExtra("courseDetailsModel");
            courseId = courseDetailsModel.getId();
        } else if (getIntent().hasExtra("courseId")) {
            courseId = getIntent().getStringExtra("courseId");
            getCourseInfo();
            StoryAudioPlayerBridge.getSingleton().play();
        }
        sectionId = getIntent().getStringExtra("sectionId");
        // A saved sectionId overrides the intent's value, because the user may have switched
        // sections before the activity was recreated.
        if (savedInstanceState != null && savedInstanceState.containsKey("sectionId")) {
            sectionId = savedInstanceState.getString("sectionId");
        }
        StatisticsUtils.EventRecorder.openCourseSection(courseId, sectionId);

        // 开通会员
        dataBinding.btnUnlock.setOnClickListener(v -> TstWebUrlOpenUtils.startVipDesc(this, "16"));
        dataBinding.txtSectionList.setOnClickListener(v -> {

            // The dialog is built from the course's media list, so it cannot open before the
            // course data has loaded.
            if (courseDetailsModel == null) {
                ToastUtil.getSingleton().showError("数据未加载完成，请稍候重试");
                return;
            }

            // Any dialog already shown is dismissed first, so at most one section list is on
            // screen.
            if (courseSectionListDialog != null) {
                courseSectionListDialog.dismiss();
            }


            // The dismiss listener set below clears courseSectionListDialog, so later play-state
            // updates skip a dialog that is gone.
            courseSectionListDialog = (CourseSectionListDialog) new CourseSectionListDialog.Builder()
                    .setCourseMediaListModelList(courseDetailsModel.getCourseMediaModelList())
                    .setPlayingInfo(courseDetailsModel.getCourseMediaModelById(sectionId), isPlaying())
                    .setOnItemClickListener(new OnItemClickListener<TstReturnCourseMediaObj.CourseMediaModel>() {
                        @Override
                        public void onItemClick(View itemView, int pos, TstReturnCourseMediaObj.CourseMediaModel item, List<TstReturnCourseMediaObj.CourseMediaModel> listData) {
                            // Audio items go to the audio bridge. Video items stop the audio
                            // first. Choosing the video already loaded just restarts the player,
                            // and any other video goes through onMediaSwitch.
                            if (item.isAudio()) {
                                StoryAudioPlayerBridge.getSingleton().play(item);
                            } else {
                                StoryAudioPlayerBridge.getSingleton().stop();

                                if (TextUtils.equals(item.getAudioId(), CourseSectionDetailsActivity.this.sectionId)) {
                                    dataBinding.videoPlayer.start();
                                } else {
                                    onMediaSwitch(item);
                                }
                            }
                        }
                    })
                    .setOnDismissListener(() -> courseSectionListDialog = null)
                    .build();

            courseSectionListDialog.show(getSupportFragmentManager());

        });
        // Toggles the shared audio player; the icon itself is updated later in storyAudioChanged,
        // not here.
        dataBinding.imgPlayState.setOnClickListener(v -> {
            if (StoryAudioPlayerBridge.getSingleton().isPlaying()) {
                StoryAudioPlayerBridge.getSingleton().pause();
            } else {
                StoryAudioPlayerBridge.getSingleton().play();
            }
        });

        // The flag is reset on the intent so that later reads of it, for example after recreation,
        // do not repeat the playlist setup. In the shown open methods, every path that sets it to
        // true also supplies courseDetailsModel. Returning here ends onCreate.
        if (getIntent().getBooleanExtra("addToPlayList", false)) {
            getIntent().putExtra("addToPlayList", false);
            if (courseDetailsModel == null) {
                return;
            }

            // 如果当前播放列表中有不属于本课程的音频，则清空播放列表
            boolean nonCoursePlaylist = CollectionsKt.any(StoryAudioPlayerBridge.getSingleton().getPlaylist()
                    , item -> {
                        // An item counts as foreign unless its audio type is "2" and its course id
                        // matches this course. For example, a playlist holding only this course's
                        // items keeps its contents, while one other entry causes the whole list to
                        // be cleared.
                        if (TextUtils.equals(item.getAudioType(), "2")) {
                            TstReturnCourseMediaObj.CourseMediaModel courseMediaModel = (TstReturnCourseMediaObj.CourseMediaModel) item;
                            return !TextUtils.equals(courseMediaModel.getCourseId()
                                    , courseId);
                        }
                        return true;
                    });
            if (nonCoursePlaylist) {
                StoryAudioPlayerBridge.getSingleton().clearList(true);
            }

            // Kotlin's first with a predicate throws NoSuchElementException when nothing matches,
            // so sectionId must name an item in the course media list.
            TstReturnCourseMediaObj.CourseMediaModel courseMediaModel = CollectionsKt.first(courseDetailsModel.getCourseMediaModelList()
                    , item -> TextUtils.equals(item.getAudioId(), sectionId));
            // For an audio section this index is the start position in the added playlist; a video
            // section passes -1 and stops the bridge so that only the video plays.
            int indexOfFirst = CollectionsKt.indexOfFirst(courseDetailsModel.getCourseMediaModelList()
                    , item -> TextUtils.equals(item.getAudioId(), sectionId));
            if (courseMediaModel.isAudio()) {
                StoryAudioPlayerBridge.getSingleton().addToList(courseDetailsModel.getCourseMediaModelList()
                        , indexOfFirst);
            } else {
                // 视频课节只加入播放列表，不播放音频
                StoryAudioPlayerBridge.getSingleton().addToList(courseDetailsModel.getCourseMediaModelList()
                        , -1);
                StoryAudioPlayerBridge.getSingleton().stop();
            }
        }

        // Back from the top bar goes through finish so that the override below can record the
        // video learning progress.
        topBar.setOnBackClickListener(() -> {
            finish();
            return true;
        });

        // Seek bar values are fractions of the duration. For example, a left value of 0.25 with a
        // duration of 200000 shows the indicator text for 50000.
        dataBinding.seekBarAudioProgress.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                long duration = StoryAudioPlayerBridge.getSingleton().getDuration();
                dataBinding.seekBarAudioProgress.getLeftSeekBar().setIndicatorText(TimeUtils.formatDuration((long) (leftValue * duration)));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // While the thumb is held, refreshProgress leaves the bar alone, so the per-second
                // ticks do not pull it away from the finger.
                canChangeSeekBarProgress = false;
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                long duration = StoryAudioPlayerBridge.getSingleton().getDuration();
                // The seek target is the thumb fraction times the duration; auto-updates resume
                // 1000 ms later, giving the seek time to land before the next tick moves the
                // thumb.
                StoryAudioPlayerBridge.getSingleton().seekTo((long) (view.getLeftSeekBar().getProgress() * duration));
                AppUtils.runOnUIDelayed(() -> canChangeSeekBarProgress = true, 1000);
            }
        });

        // This order matters: initView creates the adapter, prepareView and titleView that
        // refreshView and onMediaSwitch then use.
        initView();
        refreshView();
        // 初始化播放内容
        onMediaSwitch();
    }

    /**
     * Acts only for a video section, and resumes it only if the user had not already paused it
     * before the activity paused.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (courseDetailsModel == null) {
            return;
        }

        TstReturnCourseMediaObj.CourseMediaModel mediaModel = courseDetailsModel.getCourseMediaModelById(sectionId);
        if (mediaModel == null) {
            return;
        }

        if (!mediaModel.isVideo()) {
            return;
        }

        if (!initiativePause) {
            dataBinding.videoPlayer.resume();
        }
    }

    private void initView() {
        initTopBar();
        initRecycler();
        initRefreshLayout();
        initVideoPlayer();
        setHeaderCanScroll(false);
    }

    /**
     * Set in onPause to whether the video was already stopped, read in onResume, and reset by
     * onMediaSwitch for each new section.
     */
    protected boolean initiativePause;

    @Override
    public void onPause() {
        super.onPause();


        if (courseDetailsModel == null) {
            return;
        }

        TstReturnCourseMediaObj.CourseMediaModel mediaModel = courseDetailsModel.getCourseMediaModelById(sectionId);
        if (mediaModel == null) {
            return;
        }

        if (!mediaModel.isVideo()) {
            return;
        }

        // The state is read before pause, because after pause the player would always report that
        // it is not playing.
        initiativePause = !dataBinding.videoPlayer.isPlaying();
        dataBinding.videoPlayer.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // No release happens if the course never loaded.
        if (courseDetailsModel == null) {
            return;
        }

        // An earlier video section may have left the player loaded, so it is released whatever
        // the current section is.
        dataBinding.videoPlayer.release();
    }

    @Override
    public void finish() {
        // 视频类型，如果正在播放视频，记录播放进度
        if (courseDetailsModel != null) {
            // Records the current position only for a video section that is still playing, and
            // does so before super.finish while the player still holds the position.
            TstReturnCourseMediaObj.CourseMediaModel mediaModel = courseDetailsModel.getCourseMediaModelById(sectionId);
            if (mediaModel != null) {
                if (mediaModel.isVideo()) {
                    if (dataBinding.videoPlayer.isPlaying()) {
                        StoryAudioRecordUtils.recordCourseLearnDuration(mediaModel, false, dataBinding.videoPlayer.getCurrentPosition());
                    }
                }
            }
        }
        super.finish();
    }

    private void initVideoPlayer() {
        // The player factory and controller are attached before any URL is set; the state listener
        // below drives the paywall, auto-advance and header behaviour.
        dataBinding.videoPlayer.setPlayerFactory(ExoMediaPlayerExtFactory.create());
        initVideoController();
        dataBinding.videoPlayer.setVideoController(controller);
        dataBinding.videoPlayer.addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                super.onPlayStateChanged(playState);
                // Error, idle and paused fall out of the switch to the shared tail at the end,
                // which lets the header collapse and refreshes the dialog's play state.
                switch (playState) {
                    case VideoView.STATE_ERROR:
                    case VideoView.STATE_IDLE:
                    case VideoView.STATE_PAUSED:
                        break;
                    case VideoView.STATE_PREPARING:
                    case VideoView.STATE_PREPARED:
                        // While preparing, a section that cannot be visited for free is released
                        // and replaced by the open-VIP dialog; the return skips the shared tail.
                        if (courseDetailsModel == null) {
                            return;
                        }

                        if (courseDetailsModel.getCourseMediaModelById(sectionId) == null) {
                            return;
                        }

                        if (courseDetailsModel.getCourseMediaModelById(sectionId).canFreeVisit()) {
                            return;
                        }

                        dataBinding.videoPlayer.release();
                        if (CourseSectionDetailsActivity.this.courseOpenVipDialog != null) {
                            CourseSectionDetailsActivity.this.courseOpenVipDialog.dismissAllowingStateLoss();
                        }
                        CourseSectionDetailsActivity.this.courseOpenVipDialog = (CourseOpenVipDialog) new CourseOpenVipDialog.Builder()
                                .setCourseBuyInfo(courseDetailsModel.getCourseBuyInfo())
                                .setFromType("20")
                                .build();
                        courseOpenVipDialog.show(getSupportFragmentManager());

                        return;
                    // While playing, the header is pinned, and the return skips the tail that
                    // would make it collapsible again.
                    case VideoView.STATE_PLAYING:
                        setHeaderCanScroll(false);
                        changeCourseSectionListDialogShowContent();
                        return;
                    // On completion, the next item in the course list is chosen by the playlist
                    // sequence. A video is switched in place, while an audio item is handed to the
                    // bridge by id, and storyAudioChanged then switches the view if the bridge
                    // reports the change.
                    case VideoView.STATE_PLAYBACK_COMPLETED:
                        if (courseDetailsModel == null) {
                            break;
                        }
                        if (AbsPlaylistSequence.obtain(3).hasNext(courseDetailsModel.getCourseMediaModelById(sectionId), courseDetailsModel.getCourseMediaModelList())) {
                            TstReturnCourseMediaObj.CourseMediaModel nextModel = AbsPlaylistSequence.obtain(3).next(courseDetailsModel.getCourseMediaModelById(sectionId), courseDetailsModel.getCourseMediaModelList());
                            if (nextModel.isVideo()) {
                                onMediaSwitch(nextModel);
                            } else if (nextModel.isAudio()) {
                                StoryAudioPlayerBridge.getSingleton().play(nextModel.getAudioId());
                            }
                        }
                        break;
                    default:
                        return;
                }
                // Reached only through the break cases: while not playing, the header may collapse
                // as the list scrolls.
                setHeaderCanScroll(true);
                changeCourseSectionListDialogShowContent();
            }
        });
    }

    /**
     * Each overlay is added as a control component. prepareView and titleView are kept in fields
     * because onMediaSwitch updates them for every new video section.
     */
    protected StandardVideoController initVideoController() {
        controller = new StandardVideoController(this);
        controller.setEnableInNormal(true);
        controller.addControlComponent(new CompleteView(this));//自动完成播放界面
        controller.addControlComponent(new ErrorView(this));//错误界面
        prepareView = new PrepareView(this);//准备播放界面
        prepareView.setClickStart();
        controller.addControlComponent(prepareView);
        titleView = new CommonTitleView(this);//标题栏
        controller.addControlComponent(titleView);
        controller.setCanChangePosition(true);
        VodControlView vodControlView = new VodControlView(this);
        vodControlView.setCanSeekProgress(true);
        controller.addControlComponent(vodControlView); //点播控制条
        controller.addControlComponent(new GestureView(this)); //滑动控制视图

        return controller;
    }

    private void initTopBar() {
        // Shows a three-column share sheet. Each choice first reports the share channel to the
        // server, with any error message suppressed, then runs the content at the same position.
        topBar.setSubFunctionBtn(new TopBarGenerator.SubFunctionBtn(R.drawable.icon_share, () -> {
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

                        NetUtils.getServerInstance(TstServer.class).shareStart(courseDetailsModel.getId(), item.identify)
                                .compose(NetUtils.getCompose())
                                .subscribe(new EmptyNetBaseRespNetObserverImpl().setShowErrorMsg(false));

                        // The three contents follow the sheet's item order. For example, pos 0
                        // shares to a WeChat chat, pos 1 to Moments, and pos 2 opens the poster
                        // generator page. Each share carries the course id and the current
                        // sectionId.
                        ShareParamsEntity.Content content = ListUtils.asList(
                                        ShareParamsEntity.Content.getWechatPersonContent(courseDetailsModel.getName()
                                                , courseDetailsModel.getCover(), TstWebUrlOpenUtils.Url.getSharedCourseUrl(courseDetailsModel.getId()), courseDetailsModel.getSubDesc())
                                        , ShareParamsEntity.Content.getWechatMomentsContent(courseDetailsModel.getName()
                                                , courseDetailsModel.getCover(), TstWebUrlOpenUtils.Url.getSharedCourseUrl(courseDetailsModel.getId()))
                                        , ShareParamsEntity.Content.getOpenWebpageContent(TstWebUrlOpenUtils.Url.getCoursePosterGeneratorUrl(courseDetailsModel.getId())))
                                .get(pos);
                        content.doShare(getClass().getSimpleName(), new ImmutablePair<>("cid", courseDetailsModel.getId())
                                , new ImmutablePair<>("subId", sectionId));
                    })
                    .build()
                    .show(getSupportFragmentManager());

            return false;
        }));
    }

    private void initRefreshLayout() {
        // Pull-to-refresh is off and only load-more is used, which pages through the comments of
        // the current section.
        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setEnableLoadMore(true);
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // 需要加载更多评论
            loadMoreComment();
        });
    }

    private void initRecycler() {
        adapter = new CourseSectionDetailsAdapter();
        // Here sectionId is the lambda parameter for the section the comment was posted on, which
        // shadows the field. After a submit, the first page of 10 comments replaces that section's
        // cached list.
        adapter.setOnCommentSubmitListener(sectionId -> {
            if (courseDetailsModel == null)
                return;
            if (!courseSectionModelMap.containsKey(sectionId))
                return;

            TstReturnCourseSectionDetailsObj.CourseSectionDetailsModel sectionInfo = courseSectionModelMap.get(sectionId);
            if (sectionInfo == null)
                return;

            NetUtils.getServerInstance(TstServer.class).courseSectionComment(sectionId, 1, 10)
                    .compose(NetUtils.getCompose(this.bindUntilDestroy()))
                    .subscribe(new NetBaseRespNetObserver<TstReturnCourseCommentObj, TstReturnCourseCommentObj.CourseCommentListModel>() {
                        @Override
                        protected void onGetSuccessObj(TstReturnCourseCommentObj respObj, TstReturnCourseCommentObj.CourseCommentListModel dataObj) {
                            sectionInfo.getCommentList().setCommentList(dataObj.getArray());
                            if (!TextUtils.equals(sectionInfo.getAudioId(), sectionId)) {
                                return;
                            }
                            adapter.setData(getAdapterDataList());
                        }
                    });
        });
        dataBinding.rcyShow.setAdapter(adapter);

        // The layout manager is given the adapter itself, and the first data set is built straight
        // away; it holds just a divider and an empty comment group until the section details load.
        dataBinding.rcyShow.setLayoutManager(new MultiColLayoutManager(this, adapter));
        adapter.setData(getAdapterDataList());

        // Passes true to showActivityFloatingViewAnim while the user drags the list and false once
        // scrolling settles.
        dataBinding.rcyShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 停止滑动
                    showActivityFloatingViewAnim(false);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    showActivityFloatingViewAnim(true);
                }
            }
        });
    }

    /**
     * Returns the cached details for the current sectionId, or null while they load. The first
     * miss starts one request and later misses return null. When the request succeeds, the first
     * result is cached and refreshView and the adapter are run again, so callers must cope with
     * null and will be refreshed later.
     */
    private synchronized TstReturnCourseSectionDetailsObj.CourseSectionDetailsModel getSectionInfo() {
        // The id is captured so that the response is stored under the section it was requested
        // for, even if sectionId changes before it arrives.
        String thisTimeAudioId = sectionId;
        if (courseSectionModelMap.containsKey(thisTimeAudioId)) {
            return courseSectionModelMap.get(thisTimeAudioId);
        }

        if (requestingSectionIdSet.contains(thisTimeAudioId)) {
            return null;
        }
        // The id is marked before the request starts, so re-entrant calls during the same load
        // return null at the check above.
        requestingSectionIdSet.add(thisTimeAudioId);

        // Section details and the first page of 10 comments are requested together. A failed
        // comment call becomes an error-status item, so the details still arrive, just without
        // comments.
        NetUtils.getServerInstance(TstServer.class).getCourseSectionInfo(thisTimeAudioId)
                .flatMap(BaseNetObjInterface.getCheckFunction())
                .zipWith(NetUtils.getServerInstance(TstServer.class).courseSectionComment(thisTimeAudioId, 1, 10)
                                .onErrorReturnItem((TstReturnCourseCommentObj) new TstReturnCourseCommentObj().setStatusCodeAsError())
                        , (courseSectionDetailsObj, courseSectionCommentObj) -> {
                            if (courseSectionCommentObj.isSuccess()) {
                                courseSectionDetailsObj.getData().getArray()
                                        .get(0)
                                        .getCommentList().setCommentList(courseSectionCommentObj.getData().getArray());
                            }
                            return courseSectionDetailsObj;
                        })
                .compose(NetUtils.getCompose(this.bindUntilDestroy()))
                .subscribe(new NetBaseRespNetObserver<TstReturnCourseSectionDetailsObj, TstReturnCourseSectionDetailsObj.CourseSectionDetailsListModel>() {
                    @Override
                    protected void onGetSuccessObj(TstReturnCourseSectionDetailsObj respObj, TstReturnCourseSectionDetailsObj.CourseSectionDetailsListModel dataObj) {
                        // The pending mark is cleared before the cache write and refresh; onFinish
                        // clears it again, which also covers requests that end without a success.
                        requestingSectionIdSet.remove(thisTimeAudioId);
                        if (ListUtils.isEmpty(dataObj.getArray()))
                            return;
                        courseSectionModelMap.put(thisTimeAudioId, dataObj.getArray()
                                .get(0));

                        // Both calls reach getSectionInfo again, which now returns the cached
                        // model and starts no new request.
                        refreshView();
                        adapter.setData(getAdapterDataList());
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        requestingSectionIdSet.remove(thisTimeAudioId);
                    }
                });

        return null;
    }

    /**
     * Loads the course details and its whole menu in one page of Integer.MAX_VALUE items. Each
     * menu item is stamped with the course id, name, buy info and, if it has no cover, the course
     * cover, and the menu is then attached to the course model.
     */
    private void getCourseInfo() {
        NetUtils.getServerInstance(TstServer.class).getCourseDetail(courseId)
                .zipWith(NetUtils.getServerInstance(TstServer.class).courseMenu(courseId, "NO", 1, Integer.MAX_VALUE)
                                .onErrorReturnItem((TstReturnCourseMediaObj) new TstReturnCourseMediaObj().setStatusCodeAsError())
                        , (courseDetailsObj, courseMediaObj) -> {
                            CollectionsKt.forEach(courseMediaObj.getData().getArray()
                                    , it -> {
                                        it.setCourseId(courseDetailsObj.getData().getId())
                                                .setCoverUrlWhenEmpty(courseDetailsObj.getData().getCover())
                                                .setCourseName(courseDetailsObj.getData().getName())
                                                .setCourseBuyInfo(courseDetailsObj.getData().getCourseBuyInfo());
                                        return null;
                                    });

                            courseDetailsObj.getData().setCourseMediaListModel(courseMediaObj.getData());
                            return courseDetailsObj;
                        })
                .compose(NetUtils.getCompose(this.bindUntilDestroy()))
                .subscribe(new NetBaseRespNetObserver<TstReturnCourseDetailsObj, TstReturnCourseDetailsObj.CourseDetailsModel>() {
                    @Override
                    protected void onGetSuccessObj(TstReturnCourseDetailsObj respObj, TstReturnCourseDetailsObj.CourseDetailsModel dataObj) {
                        // Replacing the model here also serves the "REFRESH_WEB_PAGE" event, which
                        // calls this method again.
                        courseDetailsModel = dataObj;

                        refreshView();
                    }
                });
    }

    private void loadMoreComment() {
        // Load-more does nothing until the current section's details are cached.
        TstReturnCourseSectionDetailsObj.CourseSectionDetailsModel needUpdateModel = getSectionInfo();
        if (needUpdateModel == null) {
            return;
        }
        // Requests the page after the last loaded one. For example, if current page 1 has been
        // loaded, page 2 is requested with 10 items.
        int page = needUpdateModel.getCommentList().getCurrentPage() + 1;

        NetUtils.getServerInstance(TstServer.class).courseSectionComment(needUpdateModel.getAudioId(), page, 10)
                .compose(NetUtils.getCompose(this.bindUntilDestroy()))
                .subscribe(new NetBaseRespNetObserver<TstReturnCourseCommentObj, TstReturnCourseCommentObj.CourseCommentListModel>() {
                    @Override
                    protected void onGetSuccessObj(TstReturnCourseCommentObj respObj, TstReturnCourseCommentObj.CourseCommentListModel dataObj) {
                        needUpdateModel.getCommentList().addCommentList(dataObj.getArray());
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();

                        // The list is updated only if the user is still on the same section. Since
                        // needUpdateModel is non-null, equality also means newSectionModel is
                        // non-null.
                        TstReturnCourseSectionDetailsObj.CourseSectionDetailsModel newSectionModel = getSectionInfo();
                        if (Objects.equals(needUpdateModel, newSectionModel)) {
                            dataBinding.refreshLayout.finishLoadMore();
                            adapter.setData(getAdapterDataList());
                            dataBinding.refreshLayout.setNoMoreData(!newSectionModel.getCommentList().hasMore());
                        }
                    }
                });
    }

    private void refreshView() {
        if (courseDetailsModel != null) {
            topBar.setTitle(courseDetailsModel.getName());
        }

        // When the details are not loaded yet, the title and info texts keep their previous values
        // until the pending request calls this method again.
        TstReturnCourseSectionDetailsObj.CourseSectionDetailsModel sectionInfo = getSectionInfo();
        if (sectionInfo != null) {
            dataBinding.txtSectionTitle.setText(sectionInfo.getName());
            // The info line shows the start time and the play count.
            dataBinding.txtSectionInfo.setText(MessageFormat.format("{0} | {1}次播放"
                    , sectionInfo.getStartTime(), sectionInfo.getPlayCnt()));
        }
    }

    private void refreshProgress() {
        // Time labels always update, while the seek bar moves only when the user is not dragging
        // it and the duration is known.
        long duration = StoryAudioPlayerBridge.getSingleton().getDuration();
        long position = StoryAudioPlayerBridge.getSingleton().getCurrentPosition();

        dataBinding.txtDuration.setText(TimeUtils.formatDuration(duration));
        dataBinding.txtProgress.setText(TimeUtils.formatDuration(position));
        if (canChangeSeekBarProgress && duration > 0) {
            // The progress is a fraction. For example, position 30000 of duration 120000 sets
            // 0.25, and a zero duration is skipped rather than divided by.
            dataBinding.seekBarAudioProgress.setProgress((float) position / duration);
        }
    }

    /**
     * Builds the adapter groups for the current section. With a description the list is divider,
     * intro, divider, comments (4 items); without one, or before loading, it is divider, comments
     * (2 items).
     */
    private List<GroupDataItem> getAdapterDataList() {
        ArrayList<GroupDataItem> listData = new ArrayList<>();

        String desc = "";
        TstReturnCourseSectionDetailsObj.CourseSectionDetailsModel sectionInfo = getSectionInfo();
        if (sectionInfo != null) {
            desc = sectionInfo.getDesc();
        }
        if (!TextUtils.isEmpty(desc)) {
            // A divider row carrying 1 is emitted before each block. The description block appears
            // only when the text is non-empty, and the comments block is always present, empty
            // while loading.
            listData.add(new GroupDataItem(CourseSectionDetailsAdapter.GROUP_ID_DIVIDER, null, new Integer[]{1}));
            listData.add(new GroupDataItem(CourseSectionDetailsAdapter.GROUP_ID_INTRO, null, new String[]{desc}));
        }
        listData.add(new GroupDataItem(CourseSectionDetailsAdapter.GROUP_ID_DIVIDER, null, new Integer[]{1}));

        // Until the section loads, an empty comment list is passed so that the "全部评论" header still
        // appears.
        List commentList = sectionInfo == null ? new ArrayList<>() : sectionInfo.getCommentList().getCommentList();
        listData.add(new GroupDataItem(CourseSectionDetailsAdapter.GROUP_ID_COMMENT, "全部评论", commentList));

        return listData;
    }

    /**
     * AppBarLayout scroll flags only take effect together with SCROLL_FLAG_SCROLL, so leaving that
     * flag out pins the header open.
     */
    private void setHeaderCanScroll(boolean canScroll) {
        if (canScroll) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) dataBinding.collapsingToolbar.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            dataBinding.collapsingToolbar.setLayoutParams(params);
        } else {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) dataBinding.collapsingToolbar.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            dataBinding.collapsingToolbar.setLayoutParams(params);
        }
    }

    /**
     * 正在播放课程音频时切换到该音频，否则切换到当前课节
     */
    private void onMediaSwitch() {
        // When nothing is playing and the course has not loaded, this call does nothing.
        if (StoryAudioPlayerBridge.getSingleton().isPlaying()) {
            IAudioModel triggerItem = StoryAudioPlayerBridge.getSingleton().getPlayingAudioInfo();
            if (triggerItem instanceof TstReturnCourseMediaObj.CourseMediaModel) {
                onMediaSwitch((TstReturnCourseMediaObj.CourseMediaModel) triggerItem);
                return;
            }
        }
        if (courseDetailsModel != null) {
            TstReturnCourseMediaObj.CourseMediaModel targetItem = courseDetailsModel.getCourseMediaModelById(sectionId);
            onMediaSwitch(targetItem);
        }
    }

    /**
     * Makes triggerItem the current section. It records learning events against the old sectionId
     * first, switches to the video or audio view, moves sectionId, then rebuilds the list and the
     * paywall state for the new section.
     */
    private void onMediaSwitch(TstReturnCourseMediaObj.CourseMediaModel triggerItem) {
        // 记录新视频课节的播放，以及上一个视频课节的学习时长
        if (courseDetailsModel != null) {
            TstReturnCourseMediaObj.CourseMediaModel oldModel = courseDetailsModel.getCourseMediaModelById(sectionId);
            if (triggerItem.isVideo()) {
                // A video is recorded when it differs from the old section, or on the first call,
                // when both are the same section.
                if (!Objects.equals(oldModel, triggerItem) || firstRecord) {
                    firstRecord = false;
                    StoryAudioRecordUtils.recordCourse(triggerItem);
                }
            }
            // The old video's duration is recorded before the player is released below, because
            // the release would lose its completion state and position.
            if (oldModel != null && oldModel.isVideo() && !Objects.equals(oldModel, triggerItem)) {
                StoryAudioRecordUtils.recordCourseLearnDuration(oldModel
                        , dataBinding.videoPlayer.getCurrentPlayState() == VideoView.STATE_PLAYBACK_COMPLETED
                        , dataBinding.videoPlayer.getCurrentPosition());
            }
        }

        if (triggerItem.isVideo()) {
            dataBinding.videoPlayer.setVisibility(View.VISIBLE);
            dataBinding.grpAudioPlayer.setVisibility(View.GONE);

            // The previous source is released before the new URL is set and playback starts.
            dataBinding.videoPlayer.release();
            dataBinding.videoPlayer.setUrl(triggerItem.getSrc());

            prepareView.setCourseMediaObj(triggerItem);
            titleView.setTitle(triggerItem.getName());
            dataBinding.videoPlayer.start();
        } else {
            dataBinding.videoPlayer.setVisibility(View.GONE);
            dataBinding.grpAudioPlayer.setVisibility(View.VISIBLE);
            refreshProgress();
        }

        // sectionId is moved before the list rebuild and getSectionInfo, so that both work on the
        // new section.
        sectionId = triggerItem.getAudioId();

        dataBinding.refreshLayout.setScrollY(0);
        adapter.setExtraData(triggerItem);
        adapter.setData(getAdapterDataList());
        TstReturnCourseSectionDetailsObj.CourseSectionDetailsModel sectionInfo = getSectionInfo();
        // Load-more stays possible until the details are cached and report no further pages.
        dataBinding.refreshLayout.setNoMoreData(sectionInfo != null && !sectionInfo.getCommentList().hasMore());

        ImageLoader.load(triggerItem.getCoverUrl(), dataBinding.imgCover);

        dataBinding.seekBarAudioProgress.setEnabled(triggerItem.canFreeVisit());

        initiativePause = false;

        // 可免费播放时隐藏开通会员入口，否则显示
        if (triggerItem.canFreeVisit()) {
            dataBinding.seekBarAudioProgress.setEnabled(true);
            dataBinding.grpOpenVip.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) dataBinding.layPlayInfo.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.topMargin = (int) ResUtils.getDimension(R.dimen.top_bar_height);
            }
        } else {
            dataBinding.seekBarAudioProgress.setEnabled(false);

            dataBinding.grpOpenVip.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) dataBinding.layPlayInfo.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.topMargin = ScreenUtils.dp2px(90);
            }
        }

    }

    /**
     * @param addToPlayList 是否添加到播放列表
     */
    public static void open(Context context, TstReturnCourseDetailsObj.CourseDetailsModel courseDetailsModel, String sectionId, boolean addToPlayList) {
        Intent intent = new Intent(context, CourseSectionDetailsActivity.class);
        intent.putExtra("courseDetailsModel", courseDetailsModel);
        intent.putExtra("sectionId", sectionId);
        intent.putExtra("addToPlayList", addToPlayList);

        // When this same section is already showing in the foreground, nothing is launched.
        Activity currentActivity = ActivityManageUtils.getCurrentActivity();
        if (currentActivity instanceof CourseSectionDetailsActivity
                && !currentActivity.isFinishing()
                && !currentActivity.isDestroyed()
                && TextUtils.equals(((CourseSectionDetailsActivity) currentActivity).sectionId, sectionId)
                && ActivityManageUtils.isForeground()) {
            return;
        }

        // CLEAR_TOP removes activities above an existing instance, and NEW_TASK lets a
        // non-activity context start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        ActivityManageUtils.startActivity(context, intent);
    }


    public static void open(Context context, TstReturnCourseDetailsObj.CourseDetailsModel courseDetailsModel, String sectionId) {
        // Opening with a model adds the course to the playlist by default.
        open(context, courseDetailsModel, sectionId, true);
    }

    public static void open(Context context, int courseId, int sectionId) {
        // Converts the numeric ids and delegates to the string form.
        open(context, String.valueOf(courseId), String.valueOf(sectionId));
    }

    /**
     * Opens the section by id. If the bridge is already playing this exact course item, the
     * activity starts at once and loads the course itself. Otherwise a progress dialog is shown,
     * the course details are fetched, and the activity starts with the model and the addToPlayList
     * flag.
     */
    public static void open(Context context, String courseId, String sectionId) {
        Intent intent = new Intent(context, CourseSectionDetailsActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("sectionId", sectionId);

        Activity currentActivity = ActivityManageUtils.getCurrentActivity();
        if (currentActivity instanceof CourseSectionDetailsActivity
                && !currentActivity.isFinishing()
                && !currentActivity.isDestroyed()
                && TextUtils.equals(((CourseSectionDetailsActivity) currentActivity).sectionId, sectionId)
                && ActivityManageUtils.isForeground()) {
            return;
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        IAudioModel triggerItem = StoryAudioPlayerBridge.getSingleton().getPlayingAudioInfo();
        // For example, if the playing item is a course item with id "5" and sectionId is "5", the
        // flag is false; any other playing item, or none, makes it true.
        boolean addToPlayList = !(triggerItem instanceof TstReturnCourseMediaObj.CourseMediaModel)
                || !TextUtils.equals(triggerItem.getAudioId(), sectionId);
        intent.putExtra("addToPlayList", addToPlayList);
        if (addToPlayList) {
            // The progress dialog needs an Activity, so the current activity is used when the
            // caller passed a non-activity context.
            Activity dialogContext = context instanceof Activity ? (Activity) context : currentActivity;
            BaseProgressDialog loadingDialog = (BaseProgressDialog) ProgressDialog.getDefaultProgressBuilder()
                    .setContent("加载中…")
                    .setCancelable(true)
                    .build();

            DialogUtils.showProgressDialog(dialogContext, loadingDialog);

            CourseDetailsActivity.getCourseDetailsRequestObservable(dialogContext, courseId, false)
                    .subscribe(new NetBaseRespNetObserver<TstReturnCourseDetailsObj, TstReturnCourseDetailsObj.CourseDetailsModel>() {
                        @Override
                        protected void onGetSuccessObj(TstReturnCourseDetailsObj respObj, TstReturnCourseDetailsObj.CourseDetailsModel dataObj) {
                            intent.putExtra("courseDetailsModel", dataObj);

                            ActivityManageUtils.startActivity(context, intent);
                        }

                        @Override
                        protected void onError(String msg) {
                            // On failure, the user can retry, which runs this whole open flow
                            // again on the UI thread.
                            DialogUtils.showTwoButtonDialog(currentActivity
                                    , msg, "重试", "退出", fragment -> {
                                        AppUtils.runOnUI(() -> {
                                            CourseSectionDetailsActivity.open(context, courseId, sectionId);
                                        });
                                    }, null, false, 3);
                        }

                        @Override
                        protected void onFinish() {
                            super.onFinish();
                            DialogUtils.closeProgressDialog(currentActivity, loadingDialog);
                        }
                    });
        } else {
            ActivityManageUtils.startActivity(context, intent);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Restored in onCreate, where it overrides the intent's sectionId.
        outState.putString("sectionId", sectionId);
    }

    @ObserveOn(SchedulerProvider.Tag.MAIN)
    @Receive("StoryAudio.change")
    public void storyAudioChanged(boolean stopped) {
        // The event carries whether the player stopped; a stop leaves the view as it is, and
        // every other player change refreshes it.
        if (stopped) {
            return;
        }
        refreshView();
        changeCourseSectionListDialogShowContent();
        // The button shows pause while audio plays and play otherwise.
        dataBinding.imgPlayState.setImageResource(StoryAudioPlayerBridge.getSingleton().isPlaying() ?
                R.drawable.icon_pause_white_circle_shadow_inside
                : R.drawable.icon_play_white_circle_shadow_inside);
        // The header may collapse only while audio is not playing.
        setHeaderCanScroll(!StoryAudioPlayerBridge.getSingleton().isPlaying());
        // When the bridge has moved on to another course item, for example after auto-advance, the
        // page follows it through onMediaSwitch.
        IAudioModel newAudio = StoryAudioPlayerBridge.getSingleton().getPlayingAudioInfo();
        if (newAudio instanceof TstReturnCourseMediaObj.CourseMediaModel
                && !TextUtils.equals(newAudio.getAudioId(), sectionId)) {
            onMediaSwitch((TstReturnCourseMediaObj.CourseMediaModel) newAudio);
        }
    }

    @Override
    public void storyAudioPerSecond() {
        super.storyAudioPerSecond();

        // Each tick from the player refreshes the time labels and, unless the user is dragging,
        // the seek bar.
        refreshProgress();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the video is on screen, a locked controller swallows back, and the player may
        // consume it itself; otherwise the normal key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && dataBinding.videoPlayer.isShown() && controller != null) {
            if (controller.isLocked()) {
                return true;
            }

            if (dataBinding.videoPlayer.onBackPressed()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reports playback for the current section: audio sections ask the shared bridge, and video
     * sections ask the embedded player.
     */
    private boolean isPlaying() {
        if (courseDetailsModel == null) {
            return false;
        }
        TstReturnCourseMediaObj.CourseMediaModel courseMediaModel = courseDetailsModel.getCourseMediaModelById(sectionId);
        if (courseMediaModel.isAudio()) {
            return StoryAudioPlayerBridge.getSingleton().isPlaying();
        }

        return dataBinding.videoPlayer.isPlaying();
    }

    /**
     * Pushes the current section and its play state into the section-list dialog, but only while
     * that dialog is showing and the course is loaded.
     */
    private void changeCourseSectionListDialogShowContent() {
        if (courseDetailsModel == null) {
            return;
        }
        if (courseSectionListDialog == null)
            return;

        courseSectionListDialog.setPlayingInfo(courseDetailsModel.getCourseMediaModelById(sectionId), isPlaying());
    }

    @ObserveOn(SchedulerProvider.Tag.MAIN)
    @Receive("REFRESH_WEB_PAGE")
    public void refreshData(ReloadAllParamsEntity paramsEntity) {
        // Reloads the course details and menu, replacing courseDetailsModel and the top bar title.
        getCourseInfo();
    }
}
