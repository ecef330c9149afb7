/*
 * Plays back a recorded live session, identified by the "playbackId" intent extra, with a two-page
 * pager of comments and details under the video player. onCreate loads the details and stores them
 * in LivePlaybackModel. It then shows a fixed admin welcome message on the comment page, starts
 * the video and starts a 30-second comment poll. Comments reach the comment fragment through a
 * LivePlaybackImFragmentModel taken from this activity's ViewModelProvider; the poll and the
 * send-comment handler both publish to it. The poll passes the highest comment id seen so far back
 * with each request, and it is disposed in onDestroy along with the player.
 */
package net.dorvenor.yourbaytst.playback.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrelor.commonLib.common.dialog.BottomPopSimpleInputDialog;
import com.dalrelor.commonLib.common.utils.ActivityManageUtils;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.DialogUtils;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.MapUtils;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.eventHandler.BaseActivityEventHandler;
import com.dalrelor.commonLib.common.utils.eventHandler.BaseEventHandler;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.dalrelor.commonLib.common.utils.viewModel.BaseObservableViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleGenericObj;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleListDataObj;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleObjectObj;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstLivePlaybackServer;
import net.dorvenor.yourbaytst.common.view.dkplayer.ExoMediaPlayerExtFactory;
import net.dorvenor.yourbaytst.common.view.indicator.CommonVp2IndicatorAdapter;
import net.dorvenor.yourbaytst.common.view.indicator.ViewPagerHelper;
import net.dorvenor.yourbaytst.common.view.videoPlayer.component.CommonPrepareView;
import net.dorvenor.yourbaytst.common.view.videoPlayer.component.CommonTitleView;
import net.dorvenor.yourbaytst.common.view.videoPlayer.component.CommonVodControlView;
import net.dorvenor.yourbaytst.databinding.ActivityLivePlaybackBinding;
import net.dorvenor.yourbaytst.detailsPage.view.component.OpenVipView;
import net.dorvenor.yourbaytst.detailsPage.view.component.UnvipTipsView;
import net.dorvenor.yourbaytst.home.entity.TstReturnLivePlaybackLstObj;
import net.dorvenor.yourbaytst.live.entity.ImMsgInfo;
import net.dorvenor.yourbaytst.live.entity.imData.AdminTxtMsgData;
import net.dorvenor.yourbaytst.live.entity.imData.BaseMsgData;
import net.dorvenor.yourbaytst.live.entity.imData.NormalTxtMsgData;
import net.dorvenor.yourbaytst.playback.entity.net.data.LivePlaybackCommentData;
import net.dorvenor.yourbaytst.playback.fragment.LivePlaybackImFragment;
import net.dorvenor.yourbaytst.playback.fragment.LivePlaybackInfoFragment;
import net.dorvenor.yourbaytst.playback.utils.LivePlaybackLogUtils;
import net.dorvenor.yourbaytst.playback.utils.LivePlaybackShareUtils;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videoplayer.player.VideoView;

public class LivePlaybackActivity extends BaseActivity<ActivityLivePlaybackBinding> {
    private LivePlaybackModel model;
    protected CommonTitleView titleView;
    protected CommonPrepareView prepareView;
    protected boolean initiativePause;
    protected StandardVideoController controller;
    private LivePlaybackImFragment.LivePlaybackImFragmentModel livePlaybackImFragmentModel;
    private LivePlaybackEventHandler eventHandler;
    private long lastCommentId;
    private Disposable getImMsgTaskDisposable;
    private String playbackId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        // Without the extra, the activity shows a missing-data toast and finishes before going
        // fullscreen, building views or making any request.
        if (!intent.hasExtra("playbackId")) {
            ToastUtil.getSingleton().showDataMissed();
            finish();
            return;
        }
        setFullscreen();

        this.playbackId = intent.getStringExtra("playbackId");
        // Both view models are scoped to this activity, so any fragment that asks the activity's
        // provider for the same class gets the same instance.
        this.livePlaybackImFragmentModel = new ViewModelProvider(this).get(LivePlaybackImFragment.LivePlaybackImFragmentModel.class);
        this.model = new ViewModelProvider(this).get(LivePlaybackModel.class);
        this.eventHandler = new LivePlaybackEventHandler(this, model);
        this.dataBinding.setModel(model);
        this.dataBinding.setEventHandler(eventHandler);

        initView();
        getLivePlaybackDetails(playbackId);
        // The play count is logged once per creation, before the details request returns and
        // whether or not it succeeds.
        LivePlaybackLogUtils.addPlayCnt(playbackId);
    }

    /**
     * The request is bound to this activity's destroy. On failure a dialog offers retry, which
     * posts another call with the same id, or exit, which finishes the activity.
     */
    public void getLivePlaybackDetails(String playbackId) {
        NetUtils.getServerInstance(TstLivePlaybackServer.class).details(playbackId)
                .compose(NetUtils.getCompose(bindUntilDestroy()))
                .subscribe(new NetBaseRespNetObserver<TstReturnSimpleGenericObj<TstReturnLivePlaybackLstObj.LivePlaybackInfoBean>, TstReturnLivePlaybackLstObj.LivePlaybackInfoBean>(this, true) {
                    @Override
                    protected void onGetSuccessObj(TstReturnSimpleGenericObj<TstReturnLivePlaybackLstObj.LivePlaybackInfoBean> registerRespObj, TstReturnLivePlaybackLstObj.LivePlaybackInfoBean livePlaybackInfoBean) {
                        // This must happen before startPlay, which reads the bean back from
                        // model.playbackInfo and does nothing if it is null.
                        model.playbackInfo.setValue(livePlaybackInfoBean);
                        ImMsgInfo welcomeMsg = new ImMsgInfo<>(new AdminTxtMsgData("欢迎来到直播间!我们提倡文明友爱，请勿发表不当言论，严禁涉政、涉黄、谩骂、违法乱纪等内容，如若违反，将视情节严重程度封停账号处理。"), ImMsgInfo.genMessageID(), "ADMIN", "");
                        // Publishes a one-element list holding only the welcome message, built
                        // with a fresh message id and the "ADMIN" sender.
                        livePlaybackImFragmentModel.getReceivedMsgListData().setValue(ListUtils.asList(welcomeMsg));
                        startPlay();
                        // The comment poll starts only after the details load successfully, so a
                        // failed load leaves getImMsgTaskDisposable null.
                        createGetImMsgTask();
                    }

                    @Override
                    protected void onError(String errMsg) {
                        super.onError(errMsg);
                        DialogUtils.showTwoButtonDialog(LivePlaybackActivity.this, errMsg, "重试", "退出", fragment -> AppUtils.runOnUI(() -> getLivePlaybackDetails(playbackId)), fragment -> LivePlaybackActivity.this.finish(), false, DialogFragment.STYLE_NO_INPUT);
                    }
                });
    }

    /**
     * interval(0, 30) fires its first tick at once, then every 30 seconds. Each tick wraps one
     * request for up to 50 comments in Observable.create, and the emitter receives a value only
     * for a non-empty response. The subscriber sorts by id before converting and then records the
     * largest id. For example, ids 12, 9, 15 are published in the order 9, 12, 15, and
     * lastCommentId becomes 15 for the next tick.
     */
    private void createGetImMsgTask() {
        // poll the comment list every 30 seconds, fetching only comments after the last seen id
        this.getImMsgTaskDisposable =
                Observable.interval(0, 30, TimeUnit.SECONDS)
                        .flatMap(aLong ->
                                Observable.<TstReturnSimpleListDataObj.ListData<LivePlaybackCommentData>>create(emitter ->
                                        NetUtils.getServerInstance(TstLivePlaybackServer.class).getCommentList(playbackId, this.lastCommentId, 50)
                                                .compose(NetUtils.getCompose(LivePlaybackActivity.this.bindUntilDestroy()))
                                                .subscribe(new NetBaseRespNetObserver<TstReturnSimpleListDataObj<LivePlaybackCommentData>, TstReturnSimpleListDataObj.ListData<LivePlaybackCommentData>>() {
                                                    @Override
                                                    protected void onGetSuccessObj(TstReturnSimpleListDataObj<LivePlaybackCommentData> baseRespSimpleObj, TstReturnSimpleListDataObj.ListData<LivePlaybackCommentData> data) {
                                                        // An empty response emits nothing and leaves
                                                        // lastCommentId unchanged, so the next tick repeats
                                                        // the same request.
                                                        if (baseRespSimpleObj.isEmpty()) {
                                                            return;
                                                        }

                                                        emitter.onNext(data);
                                                    }

                                                    @Override
                                                    protected void onError(String errMsg) {
                                                        // Because of the two setters below, a failed tick
                                                        // shows no dialog and no message; the poll just
                                                        // waits for the next tick.
                                                        super.onError(errMsg);
                                                    }
                                                }.setShowErrorDialog(false).setShowErrorMsg(false))
                                ))
                        .subscribe(data -> {
                            // Each server comment becomes a normal text message with a new message
                            // id, the commenter's uid as the sender and their nickname. Their VIP
                            // state is copied into the message's user info.
                            List<ImMsgInfo<?>> msgList = data.getList().stream().sorted(Comparator.comparingLong(LivePlaybackCommentData::getId)).map(it -> {
                                ImMsgInfo<?> obj = new ImMsgInfo<>(new NormalTxtMsgData(it.getContent()), ImMsgInfo.genMessageID(), String.valueOf(it.getUid()), it.getNickName());

                                ((NormalTxtMsgData) obj.getMsgData()).setUserInfo(new BaseMsgData.UserInfo().setVip(it.isVip()));
                                return obj;
                            }).collect(Collectors.toList());
                            // postValue rather than setValue, so publishing works from whichever
                            // thread delivers the emission.
                            livePlaybackImFragmentModel.getReceivedMsgListData().postValue(msgList);

                            // The maximum is taken over the unsorted response list, so it does not
                            // depend on the sorted copy above.
                            this.lastCommentId = Collections.max(data.getList(), Comparator.comparingLong(LivePlaybackCommentData::getId)).getId();
                        });
    }

    private void destroyGetImMsgTask() {
        // Guards the cases where the poll never started because the details failed, or was already
        // disposed.
        if (this.getImMsgTaskDisposable != null && !this.getImMsgTaskDisposable.isDisposed()) {
            this.getImMsgTaskDisposable.dispose();
        }
    }

    private void initView() {
        initViewpager();
        initPlayer();

        // Opens the pager on page 1, the details page. The page callback then sets showSendMsgView
        // to false.
        AppUtils.runOnUI(() -> dataBinding.viewPager.setCurrentItem(1));
    }

    private void initViewpager() {
        final CommonNavigator navigator = new CommonNavigator(this);
        navigator.setReselectWhenLayout(true);
        navigator.setAdjustMode(true);
        // The tab title order must match createFragment: position 0 is comments and position 1 is
        // details.
        navigator.setAdapter(new CommonVp2IndicatorAdapter(dataBinding.viewPager, ListUtils.asList("评论", "直播详情")));
        dataBinding.indicator.setNavigator(navigator);
        ViewPagerHelper.bind(dataBinding.indicator, dataBinding.viewPager);

        dataBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The send-message view is shown only while the comments page is selected.
                model.showSendMsgView.setValue(position == 0);
            }
        });

        dataBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0: {
                        return LivePlaybackImFragment.newInstance();
                    }
                    case 1: {
                        return LivePlaybackInfoFragment.newInstance(playbackId);
                    }
                }
                // Not reached while getItemCount returns 2, since only positions 0 and 1 are
                // requested.
                return null;
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
    }

    private void initPlayer() {
        // Must run first: it builds the controller that setVideoController attaches just below.
        initVideoComponent();
        dataBinding.videoPlayer.setPlayerFactory(ExoMediaPlayerExtFactory.create());
        dataBinding.videoPlayer.setVideoController(controller);

        dataBinding.videoPlayer.addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                super.onPlayStateChanged(playState);

                if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                    // The player is released as soon as playback completes.
                    dataBinding.videoPlayer.release();
                }
            }
        });
    }

    private void initVideoComponent() {
        controller = new StandardVideoController(this);
        controller.setEnableInNormal(true);
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        // prepareView and titleView are kept in fields because startPlay later sets the thumbnail
        // and title on them.
        prepareView = new CommonPrepareView(this);
        prepareView.setClickStart();
        controller.addControlComponent(prepareView);
        titleView = new CommonTitleView(this);
        controller.addControlComponent(titleView);
        controller.setCanChangePosition(true);
        CommonVodControlView vodControlView = new CommonVodControlView(this);
        vodControlView.setCanSeekProgress(true);
        controller.addControlComponent(vodControlView);
        controller.addControlComponent(new GestureView(this));
    }

    private void startPlay() {
        final TstReturnLivePlaybackLstObj.LivePlaybackInfoBean playbackInfoBean = model.playbackInfo.getValue();
        if (playbackInfoBean == null) {
            return;
        }
        // Releases any earlier playback before setting the new URL, so a repeated call does not
        // keep the old source running.
        dataBinding.videoPlayer.release();
        dataBinding.videoPlayer.setUrl(playbackInfoBean.getSrc());
        prepareView.setThumbImgUrl(playbackInfoBean.getImg());
        titleView.setTitle(playbackInfoBean.getTitle());
        // For a VIP-only session watched by a non-VIP account, two extra VIP prompt components are
        // added to the controller before playback starts.
        if (playbackInfoBean.isVipOnly() && !AccountUtils.isVip()) {
            controller.addControlComponent(new UnvipTipsView(this, 60, ""));
            controller.addControlComponent(new OpenVipView(this, 60, ""));
        }
        dataBinding.videoPlayer.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is intercepted only while the player is shown; otherwise it goes straight
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && dataBinding.videoPlayer.isShown()) {
            if (controller != null) {
                // 如果视频锁定，屏蔽返回键
                if (controller.isLocked()) {
                    return true;
                }
                // 先尝试退出全屏，如果不处于全屏，则尝试退出小窗
                if (dataBinding.videoPlayer.onBackPressed()) {
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // initiativePause, recorded in onPause, holds whether the video was already paused.
        // Playback resumes only if it was playing when the activity paused; for example, a video
        // the user paused stays paused after returning.
        if (!initiativePause) {
            dataBinding.videoPlayer.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Read before pause(), because pause() would make isPlaying() false and every return would
        // then be treated as a user pause.
        initiativePause = !dataBinding.videoPlayer.isPlaying();
        dataBinding.videoPlayer.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and stops the comment poll, so no further requests are made once the
        // activity is gone.
        dataBinding.videoPlayer.release();
        destroyGetImMsgTask();
    }

    @Override
    public void finish() {
        super.finish();
        // Logs the current position as the session duration in whole seconds; 95,400 ms becomes 95
        // through integer division.
        LivePlaybackLogUtils.actionLog("live_home_page_hotcolumn_session_play",
                MapUtils.asMap(ImmutablePair.of("id", playbackId),
                        ImmutablePair.of("duration",dataBinding.videoPlayer.getCurrentPosition() / 1000)
                ),
                null);
    }

    /**
     * Builds the intent with the "playbackId" extra that onCreate requires.
     */
    public static void open(Context ctx, String playbackId) {
        final Intent intent = new Intent(ctx, LivePlaybackActivity.class);
        intent.putExtra("playbackId", playbackId);
        ActivityManageUtils.startActivity(ctx, intent);
    }

    public static class LivePlaybackModel extends BaseObservableViewModel {
        /**
         * Both fields are declared as MutableLiveData but backed by MediatorLiveData instances.
         */
        public final MutableLiveData<TstReturnLivePlaybackLstObj.LivePlaybackInfoBean> playbackInfo = new MediatorLiveData<>();
        public final MutableLiveData<Boolean> showSendMsgView = new MediatorLiveData<>();
    }

    public static class LivePlaybackEventHandler extends BaseActivityEventHandler<LivePlaybackActivity, LivePlaybackModel> {

        public LivePlaybackEventHandler(LivePlaybackActivity container, LivePlaybackModel model) {
            super(container, model);
        }

        @BaseEventHandler.CheckContainer
        public void onBackBtnClicked() {
            // Calls onBackPressed directly, which does not pass through the activity's onKeyDown
            // override.
            getContainer().onBackPressed();
        }

        @BaseEventHandler.CheckContainer
        public void onShareBtnClicked() {
            final TstReturnLivePlaybackLstObj.LivePlaybackInfoBean playbackInfo = getModel().playbackInfo.getValue();
            // Sharing is ignored until the details have loaded into the model.
            if (playbackInfo == null) {
                return;
            }

            LivePlaybackShareUtils.share(playbackInfo, getContainer());
            LivePlaybackLogUtils.actionLog("live_home_page_Forward_to_share",
                    MapUtils.asMap(ImmutablePair.of("id", playbackInfo.getId())),
                    null);
        }

        @BaseEventHandler.CheckContainer
        public void onSendMsgClicked() {
            // Sending needs the loaded details for the playback id; without them the tap does
            // nothing.
            final TstReturnLivePlaybackLstObj.LivePlaybackInfoBean livePlaybackInfo = getModel().playbackInfo.getValue();
            if (livePlaybackInfo == null) {
                return;
            }

            // Two versions of the same confirm text, one in the accent colour and one in the
            // primary text colour, are both passed to setConfirmText.
            SpannableStringBuilder primary = TextEffectUtils.from("确定")
                    .addEffect(ResUtils.getColor(R.color.text_color_accent))
                    .get();

            SpannableStringBuilder gray = TextEffectUtils.from("确定")
                    .addEffect(ResUtils.getColor(R.color.text_color_primary))
                    .get();

            new BottomPopSimpleInputDialog.Builder<>()
                    .setConfirmViewType(2)
                    .setConfirmText(primary, gray)
                    .setImeOption(EditorInfo.IME_ACTION_DONE)
                    .setAllowEmptyText(false)
                    .setTextHint("来都来了，说点什么吧……")
                    .setTextLimit(50, 1)
                    .setFinishInputListener((dialog, inputResult) -> {
                        NetUtils.getServerInstance(TstLivePlaybackServer.class).addComment(livePlaybackInfo.getId(), inputResult)
                                .compose(NetUtils.getCompose(getContainer().bindUntilDestroy()))
                                .subscribe(new NetBaseRespNetObserver<TstReturnSimpleObjectObj, Object>(getActivity()) {
                                    @Override
                                    protected void onGetSuccessObj(TstReturnSimpleObjectObj baseRespSimpleObj, Object o) {
                                        LivePlaybackLogUtils.actionLog("live_home_page_command",
                                                MapUtils.asMap(ImmutablePair.of("id", livePlaybackInfo.getId())),
                                                null);
                                        // On success the comment is shown at once as a local
                                        // message, built from the current account's uid, parent
                                        // name and VIP state rather than from server data.
                                        BaseMsgData content = new NormalTxtMsgData(inputResult)
                                                .setUserInfo(new BaseMsgData.UserInfo().setVip(AccountUtils.isVip()));
                                        ImMsgInfo obj = new ImMsgInfo<>(content, ImMsgInfo.genMessageID(), String.valueOf(AccountUtils.getUid()), AccountUtils.getParentName());
                                        // setValue publishes a one-element list holding only the
                                        // sent message, in the same way the poll publishes its
                                        // batches.
                                        getContainer().livePlaybackImFragmentModel.getReceivedMsgListData().setValue(ListUtils.asList(obj));
                                    }
                                });
                        return false;
                    })
                    .build()
                    .show(getActivity().getSupportFragmentManager());
        }
    }
}
