/*
 * Runs the screen for one live room: it loads the room, plays the stream, and keeps the room's
 * counters, chat and side features up to date until the user leaves. onCreate checks the launch
 * extras, then initData builds the room details with the chained requests in getLiveInfoReq and,
 * if the room needs one, asks for an access key. Once the room is ready it sets up the views, the
 * tabbed pager, the player and several timed tasks: room-data polling, share tips and the Zorro
 * countdown. Incoming messages from the player container are routed by type into the chat list,
 * the danmaku layer, animation layers or status checks. The nested LiveActivityModel holds the
 * bindable state shared with the layout, and LiveActivityEventHandler owns the share-tip timers so
 * they can be cancelled.
 */
package net.dorvenor.yourbaytst.live.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieDrawable;
import com.dalrelor.commonLib.common.adapter.FragmentFactoryPagerAdapter;
import com.dalrelor.commonLib.common.dialog.BottomGridDialog;
import com.dalrelor.commonLib.common.dialog.BottomPopSimpleInputDialog;
import com.dalrelor.commonLib.common.entity.BaseNetObjInterface;
import com.dalrelor.commonLib.common.model.TitleWithIconModel;
import com.dalrelor.commonLib.common.utils.ActivityManageUtils;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.ImageLoader;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.MapUtils;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.SystemAlertWindowPermissionUtils;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;
import com.dalrelor.commonLib.common.utils.TimeUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.cache.MultiCache;
import com.dalrelor.commonLib.common.utils.eventHandler.BaseActivityEventHandler;
import com.dalrelor.commonLib.common.utils.lombok.extension.JsonExtension;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.dalrelor.commonLib.common.utils.rx.EmptyObserver;
import com.dalrelor.commonLib.common.utils.viewModel.BaseObservableViewModel;
import com.dalrelor.commonLib.common.view.TopBarGenerator;
import com.petarmarijanovic.rxactivityresult.ActivityResult;
import com.petarmarijanovic.rxactivityresult.RxActivityResult;
import com.wcl.notchfit.NotchFit;
import com.wcl.notchfit.args.NotchScreenType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.collections.ArraysKt;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.ui.widget.DanmakuView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.BaseActivity;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.entity.TstReturnSimpleObjectObj;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.ArrayUtils;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerBridge;
import net.dorvenor.yourbaytst.common.utils.log.CommonLogUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.EmptyNetBaseRespNetObserverImpl;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.common.view.indicator.LiveIndicatorAdapter;
import net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system.ShareParamsEntity;
import net.dorvenor.yourbaytst.databinding.ActivityLiveBinding;
import net.dorvenor.yourbaytst.live.dialog.LiveAwardDialog;
import net.dorvenor.yourbaytst.live.dialog.ZorroDialog;
import net.dorvenor.yourbaytst.live.entity.ImMsgInfo;
import net.dorvenor.yourbaytst.live.entity.TstReturnCanActiveLiveShareExperienceCardObj;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveDetailsObj;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveRoomConfObj;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveRoomDataInfoObj;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveRoomStatusObj;
import net.dorvenor.yourbaytst.live.entity.TstReturnReqSendMsgObj;
import net.dorvenor.yourbaytst.live.entity.TstReturnZorroTaskListObj;
import net.dorvenor.yourbaytst.live.entity.imData.BaseMsgData;
import net.dorvenor.yourbaytst.live.entity.imData.AdminTopMarqueeMsgData;
import net.dorvenor.yourbaytst.live.entity.imData.NormalTxtMsgData;
import net.dorvenor.yourbaytst.live.fragment.LiveImFragment;
import net.dorvenor.yourbaytst.live.fragment.LiveRoomWebViewFragment;
import net.dorvenor.yourbaytst.live.utils.IZegoPlayerContainer;
import net.dorvenor.yourbaytst.live.utils.LiveEventActionUtils;
import net.dorvenor.yourbaytst.live.utils.ZegoUtils;
import net.dorvenor.yourbaytst.live.utils.smallWindow.LiveSmallWindowUtils;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;

/**
 * The activity is also the IZegoPlayerContainer, so it hands out the play view, the danmaku view
 * and the current details, and it receives message batches through onMsgReceived.
 */
public class LiveActivity extends BaseActivity<ActivityLiveBinding> implements IZegoPlayerContainer {
    /**
     * Both fragment view models come from this activity's ViewModelProvider, so anything that asks
     * this activity's provider gets the same instances that initView and refreshLiveRoomInfo write
     * into.
     */
    private LiveImFragment.ImListViewModel imListViewModel;
    private LiveRoomWebViewFragment.LiveRoomDetailsViewModel liveRoomDetailsViewModel;
    private LiveActivityModel liveActivityModel;
    private LiveActivityEventHandler liveActivityEventHandler;

    /**
     * Holds the flag that limits the overlay-permission request in startSmallWindow to a single
     * attempt.
     */
    private final MultiCache multiCache = new MultiCache();
    private TstReturnLiveDetailsObj.LiveDetailsModel liveDetailsModel;
    private String roomID;
    private String streamID;
    /**
     * Captured when the activity is constructed; finish subtracts it from the current timestamp to
     * log how long the user stayed.
     */
    private final long enterTimestamp = TimeUtils.timestamp();
    private DanmakuContext danmakuContext;
    /**
     * Counts heart taps not yet sent to the server. createCommitFavorTask increments it, the timer
     * or finish flushes it through commitFavor, and a room refresh clears it.
     */
    private int cacheFavorCnt;
    private Disposable commitFavorDisposable;
    /**
     * Set after the first chat message so the chat-send statistic is requested once; it is cleared
     * again if that request errors, so the next message retries it.
     */
    private boolean chatSend = false;
    private Disposable ctrlDismissTimerDisposable;
    /**
     * Node ids for which the chat tab stays selected. If the list is non-empty and does not
     * contain the current node, initView opens the schedule tab instead.
     */
    private String[] stayCurrentImLiveNodeList;
    /**
     * Re-entry guards. The matching request methods return early while a request is in flight and
     * clear the flag in the observer's onFinish.
     */
    private boolean checkingLiveHasComplete = false;
    private boolean refreshingLiveRoomInfo = false;

    /**
     * Set when the small floating window takes over playback. The next onResume then reopens the
     * full page instead of resuming this instance.
     */
    private boolean shouldReload = false;
    /**
     * Notch height reported by NotchFit. It is reapplied to the fake status bar in portrait and
     * replaced by zero in landscape.
     */
    private int notchHeight = 0;
    /**
     * User ids whose enter-room message has already gone to the chat list, so repeat enters by the
     * same user are not shown again.
     */
    private final List<String> hasShownEnterMsgUidList = new ArrayList<>();

    /**
     * Sets up binding and notch handling, checks the launch extras, and only then wires listeners
     * and starts the first load. A missing extra or an empty roomID shows a data-missing toast and
     * closes the page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for the whole time the live page is in the window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        liveActivityModel = new ViewModelProvider(this).get(LiveActivityModel.class);
        liveActivityEventHandler = new LiveActivityEventHandler(this, liveActivityModel);
        dataBinding.setLiveActivityModel(liveActivityModel);
        dataBinding.setEventHandler(liveActivityEventHandler);
        dataBinding.setLifecycleOwner(this);
        // The callback runs only when a notch is present; without one the fake status bar keeps
        // its layout height.
        NotchFit.fit(this, NotchScreenType.FULL_SCREEN, property -> {
            if(property.isNotchEnable()) {
                notchHeight = property.getNotchHeight();
                setFakeAppBarHeight(notchHeight);
            }
        });
        Intent intent = getIntent();
        // Both extras are needed. open always puts them, so a failure here means the page was
        // started some other way.
        if(intent.hasExtra("roomID") &&
                intent.hasExtra("stayCurrentImLiveNodeList")) {
            roomID = intent.getStringExtra("roomID");
            stayCurrentImLiveNodeList = intent.getStringArrayExtra("stayCurrentImLiveNodeList");
            if (TextUtils.isEmpty(roomID)) {
                ToastUtil.getSingleton().showDataMissed();
                closeContainer();
                return;
            }
            // The enter event carries the fromType extra. onResume passes SMALL_WINDOW here when
            // it reopens the page from the floating window.
            LiveEventActionUtils.upLog("EVENT_ENTER", roomID, MapUtils.asMap(
                    ImmutablePair.of("fromType", intent.getStringExtra("fromType"))
            ));
            imListViewModel = new ViewModelProvider(this).get(LiveImFragment.ImListViewModel.class);
            liveRoomDetailsViewModel = new ViewModelProvider(this).get(LiveRoomWebViewFragment.LiveRoomDetailsViewModel.class);
            // Listeners are attached before initData so that retry and the other buttons work as
            // soon as the loading state is bound.
            initListener();
            initData();
        }else {
            ToastUtil.getSingleton().showDataMissed();
            closeContainer();
        }
    }

    /**
     * Either hands control back from the small window or resumes the player and danmaku that
     * onPause stopped.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // After the floating window has been shown, the room was exited in startSmallWindow. A
        // fresh instance is opened with fromType SMALL_WINDOW and this one finishes; the return
        // skips resuming a player that was left.
        if(shouldReload) {
            LiveSmallWindowUtils.removeSmallWindow();
            open(this, liveDetailsModel.getId(), "SMALL_WINDOW");
            finish();
            return;
        }
        // Playback is resumed into the texture view only when the room login reported success.
        if(roomLoginSuccessed()) {
            ZegoUtils.resumePlay(streamID, dataBinding.playView);
        }
        // Danmaku is resumed only if it was prepared and paused, which matches what onPause does.
        if (dataBinding.danmakuContainer.isPrepared() && dataBinding.danmakuContainer.isPaused()) {
            dataBinding.danmakuContainer.resume();
        }
    }

    private void initListener() {
        // Returning true consumes the top-bar back press while in full screen, so the first press
        // only leaves full screen.
        topBar.setOnBackClickListener(() -> {
            if(dataBinding.getFullScreen()) {
                exitFullScreen();
                return true;
            }
            return false;
        });

        // Opens a one-line input dialog. Each text is first registered with the server, and the
        // server's returned message content is what gets sent into the room.
        dataBinding.setOnSendMsgClickListener(view -> {
            SpannableStringBuilder confirmText = TextEffectUtils.from("确定")
                    .addEffect(ResUtils.getColor(R.color.text_color_accent)).get();
            SpannableStringBuilder disableConfirmText = TextEffectUtils.from("确定")
                    .addEffect(ResUtils.getColor(R.color.text_color_primary)).get();
            new BottomPopSimpleInputDialog.Builder<>()
                    .setConfirmViewType(2)
                    .setConfirmText(confirmText, disableConfirmText)
                    .setImeOption(EditorInfo.IME_ACTION_DONE)
                    .setAllowEmptyText(false)
                    .setTextHint("来都来了，说点什么吧……")
                    .setTextLimit(50, 1)
                    .setFinishInputListener((dialog, text) -> {
                        // The message carries the sender's identity from the room conf, so
                        // liveDetailsModel must already be loaded when this dialog is used.
                        BaseMsgData<String> data = new NormalTxtMsgData(text)
                                .genMyUserInfo(liveDetailsModel.getConfModel().getMyIdentity());
                        NetUtils
                                .getServerInstance(TstServer.class)
                                .reqSendMsg(roomID, liveDetailsModel.getCurrentNodeId(), data.toString())
                                .compose(NetUtils.getCompose(bindUntilDestroy()))
                                .subscribe(new NetBaseRespNetObserver<TstReturnReqSendMsgObj, TstReturnReqSendMsgObj.ReqSendMsgModel>() {
                                    @Override
                                    protected void onGetSuccessObj(TstReturnReqSendMsgObj entireObj, TstReturnReqSendMsgObj.ReqSendMsgModel liveMsgContent) {
                                        // The server answers with the final message as JSON. That
                                        // parsed message, not the local draft, is the one
                                        // broadcast through Zego.
                                        BaseMsgData<String> msgData = GsonUtils.getInstance().fromJson(liveMsgContent.getMsgContent(), BaseMsgData.class);
                                        ZegoUtils.sendMsg(roomID, msgData, (errorCode, msgID) -> {
                                            // An error code of zero means the room accepted the
                                            // message. Only then is the dialog closed and the
                                            // message shown locally; any other code leaves the
                                            // dialog open and shows an error toast.
                                            if(errorCode == 0) {
                                                if(dialog != null) dialog.dismissAllowingStateLoss();
                                                ImMsgInfo<BaseMsgData<String>> myMsg = new ImMsgInfo<>(msgData, msgID, String.valueOf(AccountUtils.getUid()), liveDetailsModel.getConfModel().getMyUsername());
                                                myMsg.setShowInDanmaku(true);
                                                // The sender's own message is pushed through the
                                                // same routing path as received messages. As a TXT
                                                // message flagged for danmaku, it lands in both the
                                                // chat list and the danmaku layer.
                                                onMsgReceived(myMsg);
                                                sendMsgStatistical();
                                            }else {
                                                ToastUtil.getSingleton().showError("发送失败，请稍后重试~");
                                            }
                                        });
                                    }
                                })
                        ;
                        return false;
                    })
                    .build().show(getSupportFragmentManager());
        });

        // Opens the shopping page for the current room and node, then logs the click.
        dataBinding.setOnBottomShoppingClickListener(view -> {
            LiveBottomShopWebActivity.start(this, TstWebUrlOpenUtils.Url.getLiveShoppingUrl(liveDetailsModel.getId(), liveDetailsModel.getCurrentNodeId()));
            LiveEventActionUtils.upLog("EVENT_SELLGOODS", roomID, MapUtils.asMap());
        });

        // Retry reuses initData, which ignores the call while a load is still running.
        dataBinding.setOnRetryClickListener(view -> initData());

        // The ad, shop and shop1 buttons each do nothing when their URL is absent. Otherwise they
        // open the URL in a web page and log it with the URL attached.
        dataBinding.setOnAdClickListener(view -> {
            if(!liveDetailsModel.hasAdUrl()) {
                return;
            }
            WebActivity.start(this, liveDetailsModel.getAdUrl());
            LiveEventActionUtils.upLog("EVENT_BUY", roomID, MapUtils.asMap(
                    ImmutablePair.of("url", liveDetailsModel.getAdUrl())
            ));
        });

        dataBinding.setOnShopClickListener(view -> {
            if(!liveDetailsModel.hasShopUrl()) {
                return;
            }
            WebActivity.start(this, liveDetailsModel.getShopUrl());
            LiveEventActionUtils.upLog("EVENT_SHOP", roomID, MapUtils.asMap(
                    ImmutablePair.of("url", liveDetailsModel.getShopUrl())
            ));
        });

        dataBinding.setOnShop1ClickListener(view -> {
            if(!liveDetailsModel.hasShop1Url()) {
                return;
            }
            WebActivity.start(this, liveDetailsModel.getShopUrl1());
            LiveEventActionUtils.upLog("EVENT_SHOP_1", roomID, MapUtils.asMap(
                    ImmutablePair.of("url", liveDetailsModel.getShopUrl1())
            ));
        });

        dataBinding.layError.setOnClickListener(view -> {

        });

        // The message input and the share button appear only on the chat tab at position 0. The
        // share flag is copied into the model so the share notice is recomputed.
        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                dataBinding.setShowInput(position == 0);
                dataBinding.setShowShare(position == 0);
                liveActivityModel.setShowShare(dataBinding.getShowShare());
            }
        });

        // A tap on the player hides visible controls. Showing them starts a fresh three-second
        // auto-hide timer first.
        dataBinding.setOnPlayerViewClickListener(view -> {
            if(dataBinding.layCtrl.getVisibility() == View.VISIBLE) {
                dataBinding.setShowCtrl(false);
            }else {
                createCtrlDismissTimerDisposable();
                dataBinding.setShowCtrl(true);
            }
        });

        dataBinding.setOnFullScreenClickListener(view -> {
            if(dataBinding.getFullScreen()) {
                exitFullScreen();
            }else {
                enterFullScreen();
            }
        });

        // The model flag and the danmaku view are switched together so the bound toggle icon
        // matches what is on screen.
        dataBinding.setOnToggleDanmakuListener(view -> {
            if(liveActivityModel.isShowDanmaku()) {
                liveActivityModel.setDanmakuHidden();
                dataBinding.danmakuContainer.hide();
            }else {
                liveActivityModel.setDanmakuShown();
                dataBinding.danmakuContainer.show();
            }
        });

        // Each tap raises the local heart count and redraws it at once. The server update is
        // batched by createCommitFavorTask.
        dataBinding.setOnFavorClickListener(view -> {
            liveDetailsModel.getDataInfoModel().incHeartCnt();
            dataBinding.setRoomData(liveDetailsModel.getDataInfoModel());
            dataBinding.layLikeHeart.addHeart();
            createCommitFavorTask();
        });
    }

    /**
     * Loads the room from scratch. The loading flag, set here and cleared in onFinish, together
     * with synchronized keeps a second load from starting while one is pending.
     */
    private synchronized void initData() {
        if(dataBinding.getLoading()) return;
        dataBinding.setLoading(true);
        dataBinding.setLoadingError(false);
        dataBinding.setVideoLoading(true);
        // The whole details object comes from getLiveInfoReq, so success means details, conf, data
        // info and last messages are all filled in.
        getLiveInfoReq().subscribe(new NetBaseRespNetObserver<TstReturnLiveDetailsObj, TstReturnLiveDetailsObj.LiveDetailsModel>(this, true) {
            @Override
            protected void onGetSuccessObj(TstReturnLiveDetailsObj entireObj, TstReturnLiveDetailsObj.LiveDetailsModel liveDetailsModel) {
                // The field is stored before the living check so later code, such as
                // startSmallWindow, sees the loaded model even when the page is about to close.
                LiveActivity.this.liveDetailsModel = liveDetailsModel;
                // A room that is not live redirects to the pre-start page for its current node and
                // closes this page.
                if(liveDetailsModel.notInLiving()) {
                    TstWebUrlOpenUtils.startBeforeLiveStartPage(LiveActivity.this, liveDetailsModel.getId(), liveDetailsModel.getCurrentNodeId());
                    closeContainer();
                    return;
                }
                // rooms with an access key ask for it first; false closes the page
                Observable.<Boolean>create(emitter -> {
                    // The access-key activity is launched for its result, and its OK status
                    // becomes the single boolean emitted. Rooms without a key emit true at once.
                    if(liveDetailsModel.isRequireAccessKey()) {
                        new RxActivityResult(LiveActivity.this)
                                .start(LiveAccessKeyInputActivity.generateIntent(LiveActivity.this, liveDetailsModel.getCurrentNodeId()))
                                .toObservable().subscribe(new EmptyObserver<ActivityResult>() {
                            @Override
                            public void onNext(ActivityResult activityResult) {
                                emitter.onNext(activityResult.isOk());
                                emitter.onComplete();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                emitter.onError(e);
                            }
                        });
                    }else {
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                }).compose(bindUntilDestroy())
                  .subscribe(new EmptyObserver<Boolean>(){
                      @Override
                      public void onNext(Boolean checkSuccessed) {
                          // A cancelled or failed key entry finishes the page. True continues into
                          // the full setup.
                          if(!checkSuccessed) { LiveActivity.this.finish(); return; }
                          // Order matters here. The model and streamID are set before the views
                          // and player are set up, and the recurring tasks start last, since they
                          // read liveDetailsModel and its conf.
                          liveActivityModel.setLiveDetails(liveDetailsModel);
                          streamID = liveDetailsModel.getStreamId();
                          initView();
                          initZego();
                          getZorroTaskInfo();
                          createReloadRoomDataInfoTask();
                          createCheckLiveCompletedTask();
                          createShowShareTipsTask();
                      }
                  });
            }

            // A failed load turns on the error state. Its retry listener calls initData again, and
            // onFinish has already cleared the loading flag by then.
            @Override
            protected void onError(String errMsg) {
                super.onError(errMsg);
                dataBinding.setLoadingError(true);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                dataBinding.setLoading(false);
            }
        });
    }

    /**
     * Each configured tip gets its own timer chain, all started now: the notice is shown after
     * showTime seconds and hidden showDuration seconds later. For example, showTime 10 and
     * showDuration 5 show it at 10 s and hide it at 15 s.
     */
    private void createShowShareTipsTask() {
        Observable.fromIterable(liveDetailsModel.getConfModel().getShowShareTips())
                    .map(shareTipBean -> Observable.just(1)
                    .delay(shareTipBean.getShowTime(), TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(integer -> {
                        liveActivityModel.showShareNotice();
                        return Observable.just(1L);
                    }).delay(shareTipBean.getShowDuration(), TimeUnit.SECONDS)
                    .compose(bindUntilDestroy())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        liveActivityModel.hideShareNotice();
                    }, Throwable::printStackTrace)
            ).toList().toObservable().subscribe(new EmptyObserver<List<Disposable>>(){
                @Override
                public void onNext(List<Disposable> disposables) {
                    liveActivityEventHandler.setShareNoticeDisposableList(disposables);
                }
            });
    }

    /**
     * Loads the Zorro task state into the model without showing request errors.
     */
    private void getZorroTaskInfo() {
        NetUtils.getServerInstance(TstServer.class)
                .getZorroTaskList(12, 11)
                .compose(NetUtils.getCompose(bindUntilDestroy()))
                .subscribe(new NetBaseRespNetObserver<TstReturnZorroTaskListObj, TstReturnZorroTaskListObj.ZorroTaskListData>(){
                    @Override
                    protected void onGetSuccessObj(TstReturnZorroTaskListObj entireObj, TstReturnZorroTaskListObj.ZorroTaskListData zorroTaskListData) {
                        liveActivityModel.setZorroActivityFloatingInfo(zorroTaskListData);
                        // An unfinished task starts the per-second countdown. Otherwise the
                        // progress is set to the full countdown, which the model turns into 100
                        // percent.
                        if(zorroTaskListData.hasUnfinishedLiveTask()) {
                            createZorroTaskCountDownTask(zorroTaskListData);
                        }else {
                            liveActivityModel.setZorroActivityCountdownProgress(zorroTaskListData.getActivityFloatingInfo().getCountDown());
                        }
                    }
                }.setShowErrorMsg(false));
    }

    /**
     * Ticks once per second while the user stays in the room, then reports the task as done.
     */
    private void createZorroTaskCountDownTask(TstReturnZorroTaskListObj.ZorroTaskListData zorroTaskListData) {
        int second = zorroTaskListData.getActivityFloatingInfo().getCountDown();
        // intervalRange emits the values 0 to second minus 1, the first one at once and the rest
        // one second apart. With a countdown of 30, it emits 0 through 29 over about 29 seconds
        // before completing.
        Observable.intervalRange(0, second, 0, 1, TimeUnit.SECONDS)
                .compose(NetUtils.getCompose(bindUntilDestroy()))
                .subscribe(new EmptyObserver<Long>() {
                    @Override
                    public void onNext(Long secondLong) {
                        liveActivityModel.setZorroActivityCountdownProgress(secondLong.intValue());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Completion sets the progress to the full countdown, because the last
                        // tick is one short of it, and then reports the task to the server.
                        liveActivityModel.setZorroActivityCountdownProgress(second);
                        finishZorroLiveTask();
                    }
                });
    }

    /**
     * Reports the finished viewing task, resubscribing up to three more times on error. Success
     * reloads the task list so the floating view shows the finished state.
     */
    private void finishZorroLiveTask() {
        NetUtils.getServerInstance(TstServer.class)
                .addZorroChance(2, 12)
                .compose(NetUtils.getCompose(bindUntilDestroy()))
                .retry(3)
                .subscribe(new NetBaseRespNetObserver<TstReturnSimpleObjectObj, Object>(){
                    @Override
                    protected void onGetSuccessObj(TstReturnSimpleObjectObj entireObj, Object o) {
                        getZorroTaskInfo();
                    }
                });
    }

    /**
     * Tears the room down before the activity ends: pending hearts are flushed, the leave is
     * logged, the player room is exited and the danmaku view is released.
     */
    @Override
    public void finish() {
        // The pending timer is cancelled first so the taps it would have sent are not committed
        // twice. The cached count is then sent directly.
        destroyCommitFavorTask();
        if(cacheFavorCnt > 0) {
            commitFavor(cacheFavorCnt, 0);
        }
        // The leave event is logged only when the room login succeeded, with the time elapsed
        // since enterTimestamp as its duration.
        if(roomLoginSuccessed()) {
            LiveEventActionUtils.upLog("EVENT_LEAVE", roomID, MapUtils.asMap(
                    ImmutablePair.of("fromType", getIntent().getStringExtra("fromType")),
                    ImmutablePair.of("duration", TimeUtils.timestamp() - enterTimestamp)
            ));
        }
        if(liveDetailsModel != null) {
            ZegoUtils.exit(liveDetailsModel.getId(), liveDetailsModel.getStreamId());
        }
        dataBinding.danmakuContainer.release();
        super.finish();
        destroyCtrlDismissTimerDisposable();
        // Any shopping pages opened from this room are closed together with it.
        ActivityManageUtils.finishAll(LiveBottomShopWebActivity.class);
    }

    /**
     * Reloads the full room details after a node change, guarded like checkHasComplete against
     * overlap and against a finishing or destroyed activity.
     */
    private synchronized void refreshLiveRoomInfo() {
        if(refreshingLiveRoomInfo) return;
        if(isFinishing() || isDestroyed()) return;
        refreshingLiveRoomInfo = true;
        getLiveInfoReq().subscribe(new NetBaseRespNetObserver<TstReturnLiveDetailsObj, TstReturnLiveDetailsObj.LiveDetailsModel>(){
            @Override
            protected void onGetSuccessObj(TstReturnLiveDetailsObj entireObj, TstReturnLiveDetailsObj.LiveDetailsModel liveDetailsModel) {
                // Heart taps not yet committed are dropped and their timer cancelled before the
                // new details, with their own counts, replace the old model.
                cacheFavorCnt = 0;
                destroyCommitFavorTask();
                LiveActivity.this.liveDetailsModel = liveDetailsModel;
                liveActivityModel.setLiveDetails(liveDetailsModel);
                // The new model is pushed to the activity model and to both fragment view models,
                // so every tab sees the same node.
                imListViewModel.getLiveDetailsModelData().setValue(liveDetailsModel);
                liveRoomDetailsViewModel.getLiveDetailsModelData().setValue(liveDetailsModel);
                createCheckLiveCompletedTask();
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                refreshingLiveRoomInfo = false;
            }
        });
    }

    // live details zipped with the room conf, then room data info and last messages merged in
    private Observable<TstReturnLiveDetailsObj> getLiveInfoReq() {
        // The conf request runs alongside the details request and the two are joined by zipWith.
        // Data info and the last messages then follow one after the other, because both need the
        // current node id from the details. Each request passes through the check function, and an
        // error anywhere ends the chain, so subscribers get either one fully assembled object or
        // an error.
        Observable<TstReturnLiveRoomConfObj> confObsv = NetUtils.getServerInstance(TstServer.class).liveRoomConf(roomID)
                .compose(NetUtils.getCompose(bindUntilDestroy())).flatMap(BaseNetObjInterface.getCheckFunction());
        return NetUtils.getServerInstance(TstServer.class).getLiveDetail(roomID)
                .compose(NetUtils.getCompose(bindUntilDestroy()))
                .flatMap(BaseNetObjInterface.getCheckFunction())
                .zipWith(confObsv, (livePageInfoObj, liveRoomConfObj) -> {
                    livePageInfoObj.getData().setConfModel(liveRoomConfObj.getData());
                    return livePageInfoObj;
                })
                .flatMap(liveDetailsModelTstReturnLivePageInfoObj -> NetUtils.getServerInstance(TstServer.class)
                        .liveRoomDataInfo(roomID, liveDetailsModelTstReturnLivePageInfoObj.getData().getCurrentNodeId())
                        .compose(NetUtils.getCompose(bindUntilDestroy()))
                        .flatMap(BaseNetObjInterface.getCheckFunction())
                        .flatMap(liveRoomDataInfoObj -> {
                            liveDetailsModelTstReturnLivePageInfoObj.getData().mixDataInfoModel(liveRoomDataInfoObj.getData());
                            return Observable.just(liveDetailsModelTstReturnLivePageInfoObj);
                        })
                )
                .flatMap(liveDetailsModelTstReturnLivePageInfoObj -> NetUtils.getServerInstance(TstServer.class)
                        .getLastMsgList(roomID, liveDetailsModelTstReturnLivePageInfoObj.getData().getCurrentNodeId())
                        .compose(NetUtils.getCompose(bindUntilDestroy()))
                        .flatMap(BaseNetObjInterface.getCheckFunction())
                        .flatMap(liveMsgListObj -> {
                            liveDetailsModelTstReturnLivePageInfoObj.getData().setLastMsgList(liveMsgListObj.getData().getMsgList());
                            return Observable.just(liveDetailsModelTstReturnLivePageInfoObj);
                        })
                )
                .compose(NetUtils.getCompose(bindUntilDestroy()));
    }

    /**
     * Builds the UI from the loaded model. It must run after liveDetailsModel and the view models
     * exist, which initData ensures.
     */
    private void initView() {
        danmakuContext = initDanmaku();

        ImageLoader.load(R.drawable.icon_live_heart_anim, dataBinding.imgHeart);
        imListViewModel.getLiveDetailsModelData().setValue(liveDetailsModel);
        liveRoomDetailsViewModel.getLiveDetailsModelData().setValue(liveDetailsModel);
        // Sharing is offered only when the room has a share URL. The result is mirrored into the
        // model so the share notice stays consistent with it.
        dataBinding.setShowShare(!TextUtils.isEmpty(liveDetailsModel.getShareUrl()));
        liveActivityModel.setShowShare(dataBinding.getShowShare());
        dataBinding.setShowInput(true);
        dataBinding.setRoomData(liveDetailsModel.getDataInfoModel());

        // Logs the share tap, plus a second event if the share notice was visible at that moment,
        // and then opens a three-item grid of share targets.
        topBar.setSubFunctionBtn(new TopBarGenerator.SubFunctionBtn(R.drawable.icon_share, () -> {
            LiveEventActionUtils.upLog("EVENT_SHARE", roomID, MapUtils.asMap(
                    ImmutablePair.of("position", "TOP")
            ));
            if(BooleanUtils.isTrue(liveActivityModel.shareNoticeShown.getValue())) {
                LiveEventActionUtils.upLog("EVENT_SHARE_LEAVE_HAVE_TIPS", roomID, MapUtils.asMap());
            }
            new BottomGridDialog.Builder<>()
                    .setItemList(ListUtils.asList(
                            new TitleWithIconModel("微信", R.drawable.icon_share_wechat_person, "WX"),
                            new TitleWithIconModel("朋友圈", R.drawable.icon_share_wechat_moments, "MOMENT"),
                            new TitleWithIconModel("生成海报", R.drawable.icon_share_generate_poster, "POSTER")
                    ))
                    .setColumnNum(3)
                    .setColumnWidth(ScreenUtils.dp2px(80))
                    .setShowCancelButton(true)
                    .setOnItemClickListener((itemView, position, item, list) -> {
                        // The index of the clicked item selects from a list built in the same
                        // order as the grid: 0 is a WeChat friend, 1 is WeChat moments and 2 is
                        // the poster page.
                        ListUtils.asList(
                                ShareParamsEntity.Content.getWechatPersonContent(liveDetailsModel.getShareTitle(), liveDetailsModel.getShareImg(), liveDetailsModel.getShareUrl(), liveDetailsModel.getDescription()),
                                ShareParamsEntity.Content.getWechatMomentsContent(liveDetailsModel.getShareTitle(), liveDetailsModel.getShareImg(), liveDetailsModel.getShareUrl()),
                                ShareParamsEntity.Content.getOpenWebpageContent(TstWebUrlOpenUtils.Url.getLivePosterGeneratorUrl(liveDetailsModel.getId(), liveDetailsModel.getCurrentNodeId()))
                        ).get(position).doShare();
                        LiveEventActionUtils.upLog("EVENT_SHARE_DETAILS", roomID, MapUtils.asMap(
                                ImmutablePair.of("position", "TOP"),
                                ImmutablePair.of("type", item.identify)
                        ));
                        // The award check follows only the two WeChat shares, not the poster.
                        if(position != 2) {
                            showShareAwardDialog();
                        }
                    }).build().show(getSupportFragmentManager());
            return false;
        }, -1));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // Three tab titles. The factory below must report the same count and build its pages in
        // the same order.
        commonNavigator.setAdapter(new LiveIndicatorAdapter(dataBinding.viewPager, ListUtils.asList("聊天", "直播详情", "时间表")));
        dataBinding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(dataBinding.indicator, dataBinding.viewPager);
        FragmentFactoryPagerAdapter adapter = new FragmentFactoryPagerAdapter(getSupportFragmentManager(), new FragmentFactoryPagerAdapter.FragmentFactory() {
            @Override
            public int getSize() {
                return 3;
            }

            @Override
            public Fragment create(int position) {
                // Position 0 is the chat fragment, and positions 1 and 2 are the same web fragment
                // class created with different arguments.
                switch (position) {
                    case 0:
                        return LiveImFragment.newInstance();
                    case 1:
                        return LiveRoomWebViewFragment.newInstance(1);
                    case 2:
                        return LiveRoomWebViewFragment.newInstance(2);
                    default:
                        return null;
                }
            }
        });
        // A limit of 10 is above the page count, so all three pages stay alive and keep their
        // state.
        dataBinding.viewPager.setOffscreenPageLimit(10);
        dataBinding.viewPager.setLocked(true);
        dataBinding.viewPager.setAdapter(adapter);

        // For example, a stay list of ["a", "b"] with current node "c" opens the schedule tab
        // without animation. An empty or null list keeps the chat tab.
        if(stayCurrentImLiveNodeList != null && stayCurrentImLiveNodeList.length != 0 && !ArraysKt.contains(stayCurrentImLiveNodeList, liveDetailsModel.getCurrentNodeId())) {
            dataBinding.viewPager.setCurrentItem(2, false);
        }

        // Each promotional button plays an endlessly looping Lottie animation from a URL when
        // configured for it, and otherwise loads a static image.
        if(liveDetailsModel.showAd()) {
            if(liveDetailsModel.adBtnUseLottie()) {
                dataBinding.imgAd.setRepeatMode(LottieDrawable.RESTART);
                dataBinding.imgAd.setRepeatCount(LottieDrawable.INFINITE);
                dataBinding.imgAd.setImageAssetsFolder("lottie");
                dataBinding.imgAd.setAnimationFromUrl(liveDetailsModel.getAdAnim());
                dataBinding.imgAd.playAnimation();
            }else {
                ImageLoader.load(liveDetailsModel.getAdImg(), dataBinding.imgAd);
            }
        }

        if(liveDetailsModel.showShop()) {
            if(liveDetailsModel.shopBtnUseLottie()) {
                dataBinding.imgShop.setRepeatMode(LottieDrawable.RESTART);
                dataBinding.imgShop.setRepeatCount(LottieDrawable.INFINITE);
                dataBinding.imgShop.setImageAssetsFolder("lottie");
                dataBinding.imgShop.setAnimationFromUrl(liveDetailsModel.getShopAnim());
                dataBinding.imgShop.playAnimation();
            }else {
                ImageLoader.load(liveDetailsModel.getShopAnim(), dataBinding.imgShop);
            }
        }

        if(liveDetailsModel.showShop1()) {
            if(liveDetailsModel.shop1BtnUseLottie()) {
                dataBinding.imgShop1.setRepeatMode(LottieDrawable.RESTART);
                dataBinding.imgShop1.setRepeatCount(LottieDrawable.INFINITE);
                dataBinding.imgShop1.setImageAssetsFolder("lottie");
                dataBinding.imgShop1.setAnimationFromUrl(liveDetailsModel.getShopAnim1());
                dataBinding.imgShop1.playAnimation();
            }else {
                ImageLoader.load(liveDetailsModel.getShopAnim1(), dataBinding.imgShop1);
            }
        }

        // Background story audio is paused so it does not play over the live stream.
        StoryAudioPlayerBridge.getSingleton().pause();
    }

    /**
     * Reports the first chat message of this visit. The flag is set before the request so
     * concurrent sends do not report twice.
     */
    private void sendMsgStatistical() {
        if(chatSend) return;
        chatSend = true;
        NetUtils.getServerInstance(TstServer.class)
                .chatSend(roomID, liveDetailsModel.getCurrentNodeId())
                .compose(NetUtils.getCompose(bindUntilDestroy()))
                .subscribe(new EmptyNetBaseRespNetObserverImpl<TstReturnSimpleObjectObj, Object>(){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        chatSend = false;
                    }
                });
    }

    private void destroyCtrlDismissTimerDisposable() {
        if(ctrlDismissTimerDisposable != null && !ctrlDismissTimerDisposable.isDisposed()) {
            ctrlDismissTimerDisposable.dispose();
        }
    }

    /**
     * Any earlier timer is disposed first, so the controls always get a full three seconds from
     * the latest tap before hiding.
     */
    private void createCtrlDismissTimerDisposable() {
        destroyCtrlDismissTimerDisposable();
        ctrlDismissTimerDisposable = Observable.timer(3, TimeUnit.SECONDS)
                .compose(NetUtils.getCompose(bindUntilDestroy()))
                .subscribe(aLong -> {
                    dataBinding.setShowCtrl(false);
                });
    }

    /**
     * Switches the layout to full screen. The player is pinned to the parent bottom and its ratio
     * cleared so it fills the screen, the control bar takes its full-screen height, and the
     * marquee is anchored 30 dp below the player's top.
     */
    private synchronized void enterFullScreen() {
        ScreenUtils.setScreenRoate(this, false);
        dataBinding.setFullScreen(true);
        liveActivityModel.setFullScreen(true);
        ConstraintLayout.LayoutParams playViewLp = (ConstraintLayout.LayoutParams) dataBinding.playView.getLayoutParams();
        playViewLp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        playViewLp.dimensionRatio = "";
        ((ConstraintLayout.LayoutParams) dataBinding.layCtrl.getLayoutParams()).height = (int) ResUtils.getDimension(R.dimen.live_ctrl_height_full_screen);
        ConstraintLayout.LayoutParams layMarqueeMsgLp = (ConstraintLayout.LayoutParams) dataBinding.layMarqueeMsg.getLayoutParams();
        layMarqueeMsgLp.topToTop = R.id.playView;
        layMarqueeMsgLp.topMargin = ScreenUtils.dp2px(30);
        // The marquee animation is stopped because its anchor and margin have just changed.
        dataBinding.layMarqueeMsg.manuallyStopAnim();
        LiveEventActionUtils.upLog("EVENT_FULL_SCREEN_CLICK", roomID, MapUtils.asMap());
    }

    /**
     * Reverses enterFullScreen. The ratio "h,16:9" makes the player's height follow its width, so
     * a width of 1080 px gives about 607 px, and the marquee goes back to the top of the pager.
     */
    private synchronized void exitFullScreen() {
        ScreenUtils.setScreenRoate(this, true);
        dataBinding.setFullScreen(false);
        liveActivityModel.setFullScreen(false);
        ConstraintLayout.LayoutParams playViewLp = (ConstraintLayout.LayoutParams) dataBinding.playView.getLayoutParams();
        playViewLp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        playViewLp.dimensionRatio = "h,16:9";
        ((ConstraintLayout.LayoutParams) dataBinding.layCtrl.getLayoutParams()).height = (int) ResUtils.getDimension(R.dimen.live_ctrl_height);
        ConstraintLayout.LayoutParams layMarqueeMsgLp = (ConstraintLayout.LayoutParams) dataBinding.layMarqueeMsg.getLayoutParams();
        layMarqueeMsgLp.topToTop = R.id.viewPager;
        layMarqueeMsgLp.topMargin = 0;
        dataBinding.layMarqueeMsg.manuallyStopAnim();
    }

    /**
     * In full screen the system back press only leaves full screen; otherwise it behaves as usual.
     */
    @Override
    public void onBackPressed() {
        if(dataBinding.getFullScreen()) {
            exitFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Landscape drops the notch padding and goes full screen. Portrait restores the stored notch
     * height.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setFakeAppBarHeight(0);
        }else {
            setFakeAppBarHeight(notchHeight);
        }
    }

    /**
     * A positive height leaves full-screen mode so the fake status bar sits under the notch. Zero
     * turns full-screen mode on.
     */
    private void setFakeAppBarHeight(int notchHeight) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) dataBinding.fakeStatusBar.getLayoutParams();
        lp.height = notchHeight;
        dataBinding.fakeStatusBar.requestLayout();
        if(notchHeight > 0) {
            ScreenUtils.cancelFullScreen(this);
        }else {
            ScreenUtils.setFullScreen(this);
        }
    }

    /**
     * Debounces heart taps. Each tap cancels the pending timer, adds one and restarts the delay,
     * so only a pause in tapping sends the total. With a delay of 3 s, taps at 0, 1 and 2 s send
     * one commit of 3 at about 5 s.
     */
    private synchronized void createCommitFavorTask() {
        destroyCommitFavorTask();
        cacheFavorCnt++;
        commitFavorDisposable = Observable.timer(liveDetailsModel.getConfModel().getCommitFavorCntDelay(), TimeUnit.SECONDS)
                .subscribe(aLong -> {
                    commitFavor(cacheFavorCnt, 0);
                    cacheFavorCnt = 0;
                }, Throwable::printStackTrace);
    }

    /**
     * Cancels the pending commit without sending or clearing the cached count; callers decide what
     * to do with it.
     */
    private synchronized void destroyCommitFavorTask() {
        if(commitFavorDisposable != null && !commitFavorDisposable.isDisposed()) {
            commitFavorDisposable.dispose();
        }
    }

    /**
     * Polls room data with the first request at once and then every configured interval. retry
     * resubscribes after any error so polling does not stop, and bindUntilDestroy ends it with the
     * activity.
     */
    private synchronized void createReloadRoomDataInfoTask() {
        Observable.interval(0, liveDetailsModel.getConfModel().getReloadDataInfoInterval(), TimeUnit.SECONDS)
                .compose(bindUntilDestroy())
                .flatMap(aLong -> NetUtils.getServerInstance(TstServer.class)
                        .liveRoomDataInfo(roomID, liveDetailsModel.getCurrentNodeId())
                        .compose(NetUtils.getCompose(bindUntilDestroy()))
                        .flatMap(BaseNetObjInterface.getCheckFunction())
                )
                .retry()
                .subscribe(new NetBaseRespNetObserver<TstReturnLiveRoomDataInfoObj, TstReturnLiveRoomDataInfoObj.LiveRoomDataInfoModel>(){
                    @Override
                    protected void onGetSuccessObj(TstReturnLiveRoomDataInfoObj entireObj, TstReturnLiveRoomDataInfoObj.LiveRoomDataInfoModel liveRoomDataInfo) {
                        // New counters are merged into the existing model instead of replacing it,
                        // and the bound room data is redrawn.
                        liveDetailsModel.mixDataInfoModel(liveRoomDataInfo);
                        dataBinding.setRoomData(liveDetailsModel.getDataInfoModel());
                    }
                }.setShowErrorMsg(false))
        ;
    }

    /**
     * Sends a heart count, retrying on error with the same count. A count of zero does nothing,
     * and attempts stop once tryTimes reaches 5, so at most five requests go out.
     */
    private void commitFavor(int cnt, int tryTimes) {
        if(cnt == 0) return;
        if(tryTimes >= 5) return;
        NetUtils.getServerInstance(TstServer.class)
                .liveFavor(roomID, liveDetailsModel.getCurrentNodeId(), cnt)
                .compose(NetUtils.getCompose(bindUntilDestroy()))
                .subscribe(new EmptyNetBaseRespNetObserverImpl<TstReturnSimpleObjectObj, Object>(){
                    @Override
                    protected void onError(String errMsg) {
                        super.onError(errMsg);
                        AppUtils.runOnUI(() -> commitFavor(cnt, tryTimes+1));
                    }
                }.setShowErrorMsg(false));
    }

    @SuppressWarnings({"unchecked", "rawtypes", "RedundantSuppression"})
    @Override
    public void onMsgReceived(List<ImMsgInfo<?>> newMsgList) {
        List<ImMsgInfo<?>> listMsgList = new ArrayList<>();
        for (ImMsgInfo<?> imMsgInfo : newMsgList) {
            switch (imMsgInfo.getMsgData().getType()) {
                // For this type the payload is a string, passed on so the full message can be
                // fetched from the server.
                case "REQ_SERVER":
                    getMsgDetailsFromServer((String) imMsgInfo.getMsgData().getData());
                    break;
                // A node change checks whether the live has ended and reloads the room details.
                case "CHANGE_NODE":
                    checkHasComplete();
                    refreshLiveRoomInfo();
                    break;
                case "TXT":
                    listMsgList.add(imMsgInfo);
                    if(imMsgInfo.isShowInDanmaku()) {
                        sendDanmaku(imMsgInfo);
                    }
                    break;
                // A user's enter message is listed only the first time that user id is seen during
                // this activity instance.
                case "_USER_ENTER_ROOM_":
                    if(!hasShownEnterMsgUidList.contains(imMsgInfo.getUserId())) {
                        listMsgList.add(imMsgInfo);
                        hasShownEnterMsgUidList.add(imMsgInfo.getUserId());
                    }
                    break;
                // A purchase message goes to the animation layer and also to the chat list.
                case "BOUGHT_VIP":
                    dataBinding.layAnimMsg.addAnimItem((ImMsgInfo<BaseMsgData<Boolean>>) imMsgInfo);
                    listMsgList.add(imMsgInfo);
                    break;
                // Admin marquee messages appear only in the marquee, never in the chat list.
                case "ADMIN_TOP_MARQUEE":
                    dataBinding.layMarqueeMsg.addAnimItem((ImMsgInfo<AdminTopMarqueeMsgData>) imMsgInfo);
                    break;
                case "LIVE_COMPLETED":
                    checkHasComplete();
                    break;
                default:
                    listMsgList.add(imMsgInfo);
            }
        }
        // Empty batches are skipped so observers of the list get no update for control-only
        // messages.
        if(!listMsgList.isEmpty()) {
            imListViewModel.getReceivedMsgListData().setValue(listMsgList);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (dataBinding.danmakuContainer.isPrepared()) {
            dataBinding.danmakuContainer.pause();
        }
    }

    @Override
    public TstReturnLiveDetailsObj.LiveDetailsModel getLiveDetailsModel() {
        return liveDetailsModel;
    }

    @Override
    public TextureView getPlayView() {
        return dataBinding.playView;
    }

    @Override
    public DanmakuView getDanmakuView() {
        return dataBinding.danmakuContainer;
    }

    @Override
    public DanmakuContext getDanmakuContext() {
        return danmakuContext;
    }

    @Override
    public void closeContainerImpl() {
        finish();
    }

    @Override
    public void videoLoadingSuccessed() {
        dataBinding.setVideoLoading(false);
    }

    @Override
    public boolean showWelcomeMsg() {
        return !"SMALL_WINDOW".equals(getIntent().getStringExtra("fromType"));
    }

    @Override
    public boolean showCachedMsg() {
        return true;
    }

    @Override
    public synchronized void checkHasComplete() {
        if(checkingLiveHasComplete) return;
        if(isFinishing() || isDestroyed()) return;
        checkingLiveHasComplete = true;
        NetUtils
                .getServerInstance(TstServer.class)
                .roomStatus(roomID)
                .compose(NetUtils.getCompose(bindUntilDestroy()))
                .subscribe(new NetBaseRespNetObserver<TstReturnLiveRoomStatusObj, TstReturnLiveRoomStatusObj.LiveRoomStatusModel>() {
                    @Override
                    protected void onGetSuccessObj(TstReturnLiveRoomStatusObj entireObj, TstReturnLiveRoomStatusObj.LiveRoomStatusModel liveRoomLiveRoomStatusObj) {
                        // A completed room is marked in the model, the completion page for the
                        // current node opens, and this page closes.
                        if(liveRoomLiveRoomStatusObj.hasCompleted()) {
                            liveDetailsModel.setCompleted();
                            TstWebUrlOpenUtils.startLiveCompletePage(LiveActivity.this, liveDetailsModel.getId(), liveDetailsModel.getCurrentNodeId());
                            closeContainer();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        checkingLiveHasComplete = false;
                    }
                });
    }

    /**
     * Asks whether the user's mobile number can activate the share reward. If it can, the award
     * dialog is shown two seconds later; binding to destroy drops it if the activity is gone by
     * then.
     */
    public void showShareAwardDialog() {
        NetUtils.getServerInstance(TstServer.class)
                .canActiveLiveShareExperienceCard(AccountUtils.getMobile())
                .compose(NetUtils.getCompose(bindUntilDestroy()))
                .subscribe(new NetBaseRespNetObserver<TstReturnCanActiveLiveShareExperienceCardObj, TstReturnCanActiveLiveShareExperienceCardObj.CanActiveLiveShareExperienceCardModel>() {
                    @Override
                    protected void onGetSuccessObj(TstReturnCanActiveLiveShareExperienceCardObj entireObj, TstReturnCanActiveLiveShareExperienceCardObj.CanActiveLiveShareExperienceCardModel checkCanActiveLiveShareExperienceCardObj) {
                        if(checkCanActiveLiveShareExperienceCardObj.canActive()) {
                            Observable.just(1)
                                    .delay(2, TimeUnit.SECONDS)
                                    .compose(bindUntilDestroy())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new EmptyObserver<Integer>() {
                                        @Override
                                        public void onNext(Integer integer) {
                                            new LiveAwardDialog.Builder<>()
                                                    .build().show(getSupportFragmentManager());
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Same as the two-argument form with a jump action that does nothing.
     */
    public void startSmallWindow(com.dalrelor.commonLib.common.activity.BaseActivity<?> fromActivity) {
        startSmallWindow(fromActivity, () -> {
        });
    }

    /**
     * Moves playback into the floating window when possible and then runs the caller's jump
     * action. A null fromActivity falls back to this activity for the permission request.
     */
    public void startSmallWindow(com.dalrelor.commonLib.common.activity.BaseActivity<?> fromActivity, Runnable jumpToOtherRunnable) {
        if(fromActivity == null) {
            fromActivity = this;
        }
        // Setting shouldReload makes the next onResume reopen the full page. The Zego room is
        // exited before the window is created with the same model.
        Runnable showSmallWindowRunnable = () -> {
            shouldReload = true;
            ZegoUtils.exit(roomID, streamID);
            LiveSmallWindowUtils.createSmallWindow(liveDetailsModel);
        };
        // With no details loaded, or a room that is not live, there is nothing to float, so only
        // the jump runs.
        if(liveDetailsModel == null || liveDetailsModel.notInLiving()) {
            jumpToOtherRunnable.run();
            return;
        }
        // If the overlay permission is already granted, the window is shown and the jump runs
        // straight away.
        if(SystemAlertWindowPermissionUtils.check()) {
            showSmallWindowRunnable.run();
            jumpToOtherRunnable.run();
        }else {
            // the permission is requested only once; later calls just jump on
            if(multiCache.get("hasRequestSystemAlertWindowPermission", false)) {
                jumpToOtherRunnable.run();
                return;
            }
            ToastUtil.getSingleton().showInfo("请授权悬浮窗权限");
            // The jump runs whatever the outcome, and the window only if the permission was
            // granted. The flag is saved after the first answer.
            SystemAlertWindowPermissionUtils.request(fromActivity).subscribe(new EmptyObserver<Boolean>(){
                @Override
                public void onNext(Boolean aBoolean) {
                    if(aBoolean) {
                        showSmallWindowRunnable.run();
                    }else {
                        ToastUtil.getSingleton().showError("悬浮窗权限获取失败");
                    }
                    jumpToOtherRunnable.run();
                    multiCache.save("hasRequestSystemAlertWindowPermission", true);
                }
            });
        }
    }

    /**
     * Opens with an empty stay list, so the chat tab stays selected.
     */
    public static void open(Context context, String roomID, String fromType) {
        open(context, roomID, fromType, new ArrayList<>());
    }

    /**
     * Removes any floating window and finishes every open LiveActivity, so only one live page
     * exists. Then it starts a new one with all three extras that onCreate requires.
     */
    public static void open(Context context, String roomID, String fromType, List<String> stayNodeIdList) {
        LiveSmallWindowUtils.removeSmallWindow();
        ActivityManageUtils.finishAll(LiveActivity.class);
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("roomID", roomID);
        intent.putExtra("fromType", fromType);
        intent.putExtra("stayCurrentImLiveNodeList", ArrayUtils.asStringArray(stayNodeIdList));
        ActivityManageUtils.startActivity(context, intent);
    }

    /**
     * Handles bound UI events and owns the share-tip timer disposables received from
     * createShowShareTipsTask.
     */
    public static class LiveActivityEventHandler extends BaseActivityEventHandler<LiveActivity, LiveActivityModel> {
        private List<Disposable> shareNoticeDisposableList;

        public LiveActivityEventHandler(LiveActivity container, LiveActivityModel model) {
            super(container, model);
        }

        public void setShareNoticeDisposableList(List<Disposable> shareNoticeDisposableList) {
            this.shareNoticeDisposableList = shareNoticeDisposableList;
        }

        /**
         * Hides the notice and cancels every tip timer still pending, so no later tip reopens it.
         * Before the list is set, it only hides.
         */
        public void closeShareNoticeManually() {
            getModel().hideShareNotice();
            if(shareNoticeDisposableList == null) return;
            for (Disposable itemDisposable : shareNoticeDisposableList) {
                if(itemDisposable == null || itemDisposable.isDisposed()) continue;
                itemDisposable.dispose();
            }
        }

        /**
         * A finished task opens its modal page, and an unfinished one opens the task dialog, each
         * with a log entry. With no data, or neither state, nothing happens.
         */
        public void goZorro() {
            if(!containerAvailable()) { return; }
            TstReturnZorroTaskListObj.ZorroTaskListData zorroTaskListData = getModel().zorroTaskListData;
            if(zorroTaskListData == null) { return; }
            if(zorroTaskListData.hasFinishedLiveTask()) {
                WebActivity.start(getContainer(), zorroTaskListData.getActivityFloatingInfo().getModalNowUrl());
                CommonLogUtils.uploadLogToV5(56, "LOTTERY_DRAW", JsonExtension.encodeToJson(MapUtils.asMap(
                        ImmutablePair.of("activity_type", 2),
                        ImmutablePair.of("page_type", 1)
                )));
            }else if(zorroTaskListData.hasUnfinishedLiveTask()) {
                CommonLogUtils.uploadLogToV5(55, "LOTTERY_DRAW", JsonExtension.encodeToJson(MapUtils.asMap(
                        ImmutablePair.of("activity_type", 2),
                        ImmutablePair.of("page_type", 1)
                )));
                new ZorroDialog.Builder<>().setActivityFloatingInfo(zorroTaskListData.getActivityFloatingInfo())
                        .setPageType(1)
                        .build().show(getContainer().getSupportFragmentManager());
            }
        }
    }

    /**
     * Bindable state for the live layout. shareNoticeShown is derived from the full-screen, share
     * and notice flags and is recomputed whenever any of them changes.
     */
    public static class LiveActivityModel extends BaseObservableViewModel {
        private final MutableLiveData<TstReturnLiveDetailsObj.LiveDetailsModel> liveDetails = new MutableLiveData<>();
        private boolean fullScreen, showShare;
        public final MutableLiveData<Boolean> shareNoticeShown = new MutableLiveData<>(false);
        private boolean showShareNotice;
        public final MutableLiveData<Boolean> liveCtrlShown = new MutableLiveData<>(false);
        private TstReturnZorroTaskListObj.ZorroTaskListData zorroTaskListData;
        private final MutableLiveData<Integer> zorroActivityCountdownProgress = new MutableLiveData<>(0);
        /**
         * The last countdown value set, used to compute the remaining seconds shown in the Zorro
         * text.
         */
        private int currentSecond = 0;
        private boolean showDanmaku = true;

        public MutableLiveData<Integer> getZorroActivityCountdownProgress() {
            return zorroActivityCountdownProgress;
        }

        public MutableLiveData<TstReturnLiveDetailsObj.LiveDetailsModel> getLiveDetails() {
            return liveDetails;
        }

        public void setLiveDetails(TstReturnLiveDetailsObj.LiveDetailsModel s) {
            liveDetails.setValue(s);
        }

        /**
         * Full screen hides the share notice through the recompute and also notifies a bound
         * property.
         */
        public void setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            computeShareNoticeShown();
            notifyPropertyChanged(179);
        }

        public void setShowShare(boolean showShare) {
            this.showShare = showShare;
            computeShareNoticeShown();
        }

        public void hideShareNotice() {
            showShareNotice = false;
            computeShareNoticeShown();
        }

        public void showShareNotice() {
            showShareNotice = true;
            computeShareNoticeShown();
        }

        /**
         * Both danmaku setters notify two bound properties, because isUserEnterRoomAllowDoAnim
         * returns the same flag as isShowDanmaku.
         */
        public void setDanmakuShown() {
            this.showDanmaku = true;
            notifyPropertyChanged(142);
            notifyPropertyChanged(169);
        }

        public void setDanmakuHidden() {
            this.showDanmaku = false;
            notifyPropertyChanged(142);
            notifyPropertyChanged(169);
        }

        @Bindable
        public boolean isShowDanmaku() {
            return showDanmaku;
        }

        @Bindable
        public boolean isUserEnterRoomAllowDoAnim() {
            return showDanmaku;
        }

        @Bindable
        public boolean isShowZorro() {
            // True only when task data exists and it has either a finished or an unfinished live
            // task.
            return zorroTaskListData != null && (zorroTaskListData.hasFinishedLiveTask() || zorroTaskListData.hasUnfinishedLiveTask());
        }

        @Bindable
        public int getZorroActivityViewRightMargin() {
            return fullScreen ? 15 : 3;
        }

        @Bindable
        public String getZorroActivityText() {
            // The text shows the remaining seconds for an unfinished task; a countdown of 60 with
            // currentSecond 20 reads 40. A finished task shows its draw times, and anything else
            // gives an empty string.
            if(zorroTaskListData == null) { return ""; }
            if(zorroTaskListData.hasUnfinishedLiveTask()) {
                return String.format(Locale.CHINA, "浏览%d秒\n得抽奖次数", zorroTaskListData.getActivityFloatingInfo().getCountDown() - currentSecond);
            }else if(zorroTaskListData.hasFinishedLiveTask()) {
                return String.format(Locale.CHINA, "任务已完成\n抽奖次数+%d", zorroTaskListData.getActivityFloatingInfo().getDrawTimes());
            }
            return "";
        }

        @Bindable
        public String getZorroActivityBackground() {
            if(zorroTaskListData == null) { return ""; }
            if(zorroTaskListData.hasUnfinishedLiveTask()) {
                return zorroTaskListData.getActivityFloatingInfo().getFinishedCover();
            }else if(zorroTaskListData.hasFinishedLiveTask()) {
                return zorroTaskListData.getActivityFloatingInfo().getUnfinishedCover();
            }
            return "";
        }

        /**
         * Stores the task data and notifies the bound properties that depend on it.
         */
        public void setZorroActivityFloatingInfo(TstReturnZorroTaskListObj.ZorroTaskListData zorroTaskListData) {
            this.zorroTaskListData = zorroTaskListData;
            notifyPropertyChanged(157);
            notifyPropertyChanged(178);
            notifyPropertyChanged(177);
        }

        // progress is posted as a percentage of the task countdown
        public void setZorroActivityCountdownProgress(int second) {
            // For example, a countdown of 60 with second 15 posts 15 / 60 * 100 = 25. postValue is
            // used so the update can come from any thread, and the countdown setter must only be
            // called after task data has been set.
            zorroActivityCountdownProgress.postValue((int) ((float)second / zorroTaskListData.getActivityFloatingInfo().getCountDown() * 100));
            currentSecond = second;
            notifyPropertyChanged(178);
        }

        /**
         * For example, the notice shows only in portrait mode with sharing on and a tip active;
         * entering full screen hides it without clearing the tip flag.
         */
        private void computeShareNoticeShown() {
            shareNoticeShown.setValue(!fullScreen && showShare && showShareNotice);
        }

        private void computeLiveCtrlShown() {
            liveCtrlShown.setValue(!fullScreen && showShare && showShareNotice);
        }
    }
}
