/*
 * Connects a live-room screen to the Zego engine and a scrolling danmaku view, with the
 * implementing screen supplying views, live details and message handling through the abstract
 * methods. initZego records a start time, logs into the room, starts pulling the stream and
 * installs one event handler. That handler turns room, stream and IM events into onMsgReceived
 * calls, error submissions and log uploads. Per-container state lives in a ValueCache kept in a
 * static map keyed by the container's hashCode. closeContainer drops that state, and
 * createCheckLiveCompletedTask polls checkHasComplete once the scheduled end time passes.
 */
package net.dorvenor.yourbaytst.live.utils;

import android.graphics.Color;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.TextureView;

import com.dalrelor.commonLib.common.utils.ActivityManageUtils;
import com.dalrelor.commonLib.common.utils.DialogUtils;
import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.MapUtils;
import com.dalrelor.commonLib.common.utils.RandomUtils;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.common.utils.TimeUtils;
import com.dalrelor.commonLib.common.utils.cache.GenericMultiCache;
import com.dalrelor.commonLib.common.utils.cache.MultiCache;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.trello.rxlifecycle3.LifecycleTransformer;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPlayerMediaEvent;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.live.entity.ImMsgInfo;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveDetailsObj;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveMsgDetailsObj;
import net.dorvenor.yourbaytst.live.entity.imData.AdminTxtMsgData;
import net.dorvenor.yourbaytst.live.entity.imData.UserEnterRoomMsgData;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.json.JSONObject;

/**
 * 播放器 Container
 */
public interface IZegoPlayerContainer {

    /**
     * 弹幕相关配置
     */
    default DanmakuContext initDanmaku() {
        // 设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        // Overlap prevention is set for right-to-left scrolling items; maxLinesPair stays empty,
        // so no per-type line limit is put into it.
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL,true);
        overlappingEnablePair.put(5,true);

        DanmakuContext context = DanmakuContext.create();
        // getDanmakuView must already return the view here, because the callback and prepare below
        // are attached to it directly.
        DanmakuView danmakuView = getDanmakuView();

        // 设置图文混合弹幕的自定义缓存处理类
        context.setDuplicateMergingEnabled(false).setScrollSpeedFactor(1.0f)
                .setScaleTextSize(1.f).setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair).setDanmakuStyle(2, 1.0f)
                .setCacheStuffer(new SpannedCacheStuffer(), new BaseCacheStuffer.Proxy() {
                    @Override
                    public void prepareDrawing(BaseDanmaku baseDanmaku, boolean b) {
                    }

                    // Replacing a Spanned text with an empty string drops the item's reference to
                    // the span objects when its cache is released; plain-string texts are left
                    // untouched.
                    @Override
                    public void releaseResource(BaseDanmaku danmaku) {
                        // 释放图文混合的 Spanned 文本
                        if (danmaku.text instanceof Spanned) {
                            danmaku.text = "";
                        }
                    }
                });

        danmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void updateTimer(DanmakuTimer danmakuTimer) {
            }

            @Override
            public void drawingFinished() {
            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {
            }

            // Playback of the danmaku view begins only after preparation completes, not when
            // initDanmaku returns.
            @Override
            public void prepared() {
                danmakuView.start();
            }
        });

        // The parser yields an empty collection, so nothing is preloaded and every item enters
        // later through addDanmaku in sendDanmaku.
        danmakuView.prepare(new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }
        }, context);

        // sendDanmaku creates items through getDanmakuContext().mDanmakuFactory, so the
        // implementer is expected to hand back this context from getDanmakuContext.
        return context;
    }

    /**
     * 初始化 Zego
     */
    default void initZego() {
        // Saving the timestamp before login and play means the first-frame duration reported later
        // covers login, pull and decode together.
        final ValueCache cache = getCache();
        final TstReturnLiveDetailsObj.LiveDetailsModel model = getLiveDetailsModel();

        // 初始化直播参数，登录房间，拉流
        cache.saveStartLoadingLiveTimestamp(TimeUtils.timestampMillis());
        ZegoUtils.loginRoom(model.getId(), model.getZgToken(), model);
        ZegoUtils.resumePlay(model.getStreamId(), getPlayView());

        // Every callback re-reads the model and cache through the interface, and most ignore
        // events whose room or stream ID differs from the current model.
        ZegoUtils.getEngine().setEventHandler(new IZegoEventHandler() {

            // 通知房间其他用户的状态， 用户进入房间或离开房间时会触发此回调
            @Override
            public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {
                super.onRoomUserUpdate(roomID, updateType, userList);
                final TstReturnLiveDetailsObj.LiveDetailsModel model = getLiveDetailsModel();
                final ValueCache cache = getCache();

                if (!TextUtils.equals(roomID, model.getId()))
                    return;

                if (ListUtils.isEmpty(userList))
                    return;

                // 进入直播间
                if (updateType == ZegoUpdateType.ADD) {

                    // 登录房间后的第一次用户回调抛弃
                    if (cache.hasThrowFirstUserCallBack()) {

                        final List<ZegoUser> filterUserList = CollectionsKt.filter(userList,
                                zegoUser -> !cache.getHasShownUserIdSet().contains(zegoUser.userID));
                        // 显示欢迎进入直播间消息
                        onMsgReceived(CollectionsKt.map(filterUserList, zegoUser ->
                                new ImMsgInfo<>(new UserEnterRoomMsgData(), ImMsgInfo.genMessageID(), zegoUser.userID, zegoUser.userName)
                        ));

                        // All IDs in the batch are recorded, including ones filtered out above;
                        // the set keeps each ID once.
                        cache.addHasShownUserIdSet(CollectionsKt.map(userList, zegoUser -> zegoUser.userID));

                    } else {
                        cache.saveThrowFirstUserCallBack(true);
                    }
                }
            }

            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
                final TstReturnLiveDetailsObj.LiveDetailsModel model = getLiveDetailsModel();
                final ValueCache cache = getCache();

                if (state == ZegoPlayerState.PLAYING) {
                    // A PLAYING state with a nonzero code is treated as a failed pull; "retry"
                    // pulls the stream again, and "exit" clears the cache and closes.
                    if (errorCode != 0) { // 拉流失败

                        DialogUtils.showTwoButtonDialog(ActivityManageUtils.getCurrentActivity(),
                                "拉取直播失败，是否重试？", "重试", "退出",
                                fragment -> ZegoUtils.resumePlay(model.getStreamId(), getPlayView()),
                                fragment -> closeContainer(), false, 3);

                    }
                }

                // 直播流异常上报，只上报有异常，其他不上传
                if (errorCode != 0) {
                    // 与上次的播放错误不同时才上报
                    if (cache.getPlayerStateErrorCode() != errorCode) {
                        LiveErrorSubmitUtils.submit(model.getId(), model.getCurrentNodeId(), "onPlayerStateUpdate", MapUtils.asMap(
                                new ImmutablePair<>("errorCode", errorCode)
                        ));
                        cache.savePlayerStateErrorCode(errorCode);
                    }
                }
            }

            @Override
            public void onIMRecvBarrageMessage(String roomID, ArrayList<ZegoBarrageMessageInfo> messageList) {
                super.onIMRecvBarrageMessage(roomID, messageList);

                if (!TextUtils.equals(roomID, getLiveDetailsModel().getId()))
                    return;

                if (ListUtils.isEmpty(messageList))
                    return;

                // Null entries and messages that GsonUtils.validate rejects are dropped before
                // conversion; if all are dropped, onMsgReceived still gets an empty list.
                final List<ZegoBarrageMessageInfo> validMessageList = CollectionsKt.filter(messageList, zegoBarrageMessageInfo ->
                        zegoBarrageMessageInfo != null && GsonUtils.validate(zegoBarrageMessageInfo.message));

                // Only barrage messages are flagged for danmaku display; custom commands and
                // enter-room messages are not.
                final List<ImMsgInfo<?>> msgInfoList = CollectionsKt.map(validMessageList,
                        zegoBarrageMessageInfo -> new ImMsgInfo<>(zegoBarrageMessageInfo).setShowInDanmaku(true));

                onMsgReceived(msgInfoList);
            }

            @Override
            public void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command) {
                super.onIMRecvCustomCommand(roomID, fromUser, command);

                if (!TextUtils.equals(roomID, getLiveDetailsModel().getId()))
                    return;

                if (TextUtils.isEmpty(command))
                    return;

                // The raw command string goes to ImMsgInfo together with the sender's ID and name,
                // and is delivered as a one-element list.
                ImMsgInfo imMsgInfo = new ImMsgInfo<>(command, ImMsgInfo.genMessageID(), fromUser.userID, fromUser.userName);

                onMsgReceived(ListUtils.asList(imMsgInfo));
            }

            @Override
            public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
                super.onPlayerQualityUpdate(streamID, quality);
                final ValueCache cache = getCache();
                final TstReturnLiveDetailsObj.LiveDetailsModel model = getLiveDetailsModel();

                if (!TextUtils.equals(streamID, model.getStreamId()))
                    return;

                // Logging happens only when the level changes. Example: GOOD, GOOD, BAD uploads
                // the first GOOD and the BAD; the first report always uploads because the stored
                // quality starts as null.
                ZegoPlayStreamQuality lastQuality = cache.getLiveStreamQuality();
                if (lastQuality == null || lastQuality.level != quality.level) {
                    // 上次的等级与本次不同，则保存并上传

                    cache.saveLiveStreamQuality(quality);

                    // The quality object is serialized to JSON and parsed back into a Map so its
                    // fields go up as key-value pairs.
                    LiveEventActionUtils.upLog("EVENT_LIVE_QUALITY_UPDATE", model.getId(),
                            GsonUtils.getInstance().fromJson(GsonUtils.getInstance().toJson(quality), Map.class));

                    // 直播流异常上报，只上报有异常，其他不上传
                    if (quality.level == ZegoStreamQualityLevel.BAD || quality.level == ZegoStreamQualityLevel.DIE) {
                        LiveErrorSubmitUtils.submit(model.getId(), model.getCurrentNodeId(), "onPlayerQualityUpdate",
                                MapUtils.asMap(new ImmutablePair<>("ZegoPlayStreamQuality", quality.level))
                        );
                    }
                }
            }

            @Override
            public void onPlayerMediaEvent(String streamID, ZegoPlayerMediaEvent event) {
                super.onPlayerMediaEvent(streamID, event);
                final TstReturnLiveDetailsObj.LiveDetailsModel model = getLiveDetailsModel();

                // 直播流异常上报，只上报有异常，其他不上传
                if (event == ZegoPlayerMediaEvent.AUDIO_BREAK_OCCUR || event == ZegoPlayerMediaEvent.VIDEO_BREAK_OCCUR) {
                    LiveErrorSubmitUtils.submit(model.getId(), model.getCurrentNodeId(), "onPlayerMediaEvent",
                            MapUtils.asMap(new ImmutablePair<>("ZegoPlayerMediaEvent", event))
                    );
                }
            }

            @Override
            public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
                final ValueCache cache = getCache();

                // 登录房间成功
                if (state == ZegoRoomState.CONNECTED && errorCode == 0) {
                    cache.saveThrowFirstUserCallBack(false);
                    cache.setRoomLoginSuccessed();
                }
            }

            @Override
            public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList) {
                final TstReturnLiveDetailsObj.LiveDetailsModel model = getLiveDetailsModel();

                if (!TextUtils.equals(roomID, model.getId()))
                    return;

                // 当前直播流被删除时检查直播是否结束
                if (updateType == ZegoUpdateType.DELETE && ListUtils.notEmpty(streamList)
                        && TextUtils.equals(model.getStreamId(), streamList.get(0).streamID)) {
                    checkHasComplete();
                }
            }

            @Override
            public void onPlayerRenderVideoFirstFrame(String streamID) {
                super.onPlayerRenderVideoFirstFrame(streamID);
                final ValueCache cache = getCache();
                final TstReturnLiveDetailsObj.LiveDetailsModel model = getLiveDetailsModel();

                if (!TextUtils.equals(streamID, model.getStreamId()))
                    return;

                videoLoadingSuccessed();

                // 直播间加载第一帧上传
                final long startLoadingLiveTimestamp = cache.getStartLoadingLiveTimestamp();
                // The duration is sent in seconds as a float; 2500 ms since initZego gives 2.5.
                // The start time is written only in initZego, so a second first-frame event also
                // measures from that point.
                if (startLoadingLiveTimestamp != 0) {
                    LiveEventActionUtils.upLog("GET_FIRST_FRAME", model.getId(),
                            MapUtils.asMap(new ImmutablePair<>("nid", model.getCurrentNodeId()),
                                    new ImmutablePair<>("duration", (TimeUtils.timestampMillis() - startLoadingLiveTimestamp) / 1000f)));
                }
            }

        });

        // Initial messages are shown after the handler is installed, whether or not login has
        // finished.
        showInitMsg();
    }

    /**
     * 初始化的时候显示消息
     */
    default void showInitMsg() {
        final TstReturnLiveDetailsObj.LiveDetailsModel model = getLiveDetailsModel();

        List<ImMsgInfo<?>> initMsg = new ArrayList<>();

        // 显示缓存消息
        if (showCachedMsg()) {
            initMsg.addAll(model.getLastMsgList());
        }

        if (showWelcomeMsg()) {
            // 本地消息 显示欢迎消息和自己进入直播间消息
            final ImMsgInfo<?> welcomeMsg = new ImMsgInfo<>(
                    new AdminTxtMsgData(model.getConfModel().getWelcome()),
                    ImMsgInfo.genMessageID(),
                    String.valueOf(AccountUtils.getUid()),
                    model.getConfModel().getMyUsername()
            );
            welcomeMsg.setUserIdAsAdmin();

            final ImMsgInfo<?> myEnterRoomMsg = new ImMsgInfo<>(
                    new UserEnterRoomMsgData(),
                    ImMsgInfo.genMessageID(),
                    String.valueOf(AccountUtils.getUid()),
                    model.getConfModel().getMyUsername()
            );
            myEnterRoomMsg.setUserIdAsAdmin();

            initMsg.add(welcomeMsg);
            initMsg.add(myEnterRoomMsg);
        }

        onMsgReceived(initMsg);
    }

    /**
     * 收到IM消息回调，包括请求缓存的最后几条消息
     */
    void onMsgReceived(List<ImMsgInfo<?>> imMsgInfoList);

    /**
     * 视频加载成功回调
     */
    void videoLoadingSuccessed();

    /**
     * 检查直播结束了没
     */
    void checkHasComplete();

    /**
     * 获取直播详情
     */
    TstReturnLiveDetailsObj.LiveDetailsModel getLiveDetailsModel();

    /**
     * 获取弹幕 View
     */
    DanmakuView getDanmakuView();

    /**
     * 获取播放 Video View
     */
    TextureView getPlayView();

    /**
     * 获取弹幕配置
     */
    DanmakuContext getDanmakuContext();

    /**
     * 是否显示缓存消息
     */
    boolean showCachedMsg();

    /**
     * 是否显示欢迎消息
     */
    boolean showWelcomeMsg();

    /**
     * 绑定生命周期，销毁时解除
     */
    <T> LifecycleTransformer<T> bindUntilDestroy();

    /**
     * 关闭 Container
     */
    void closeContainerImpl();

    // region Value Cache
    class ValueCache {
        // Key
        private final static String START_LOADING_LIVE_TIMESTAMP_KEY = "startLoadingLiveTimestamp";
        /**
         * Keys into this instance's own MultiCache, so the state of two containers never shares
         * entries unless they share a ValueCache.
         */
        private final static String PLAYER_STATE_ERROR_CODE_KEY = "playerStateErrorCode";
        private final static String LIVE_STREAM_QUALITY_KEY = "liveStreamQuality";
        // 首个进房间用户是否已抛弃
        private final static String THROW_FIRST_USER_KEY = "throwFirstUserCallBack";
        private final static String HAS_SHOWN_ENTER_ROOM_USER_ID_KEY = "hasShownUserIdSet";
        private final static String IS_ROOM_LOGIN_SUCCESSED_KEY = "roomLoginSuccessed";

        private MultiCache cache = new MultiCache();

        public long getStartLoadingLiveTimestamp() {
            // Returns 0 until initZego saves a time; onPlayerRenderVideoFirstFrame skips its log
            // in that case.
            return cache.get(START_LOADING_LIVE_TIMESTAMP_KEY, 0L);
        }

        public void saveStartLoadingLiveTimestamp(long timestamp) {
            cache.save(START_LOADING_LIVE_TIMESTAMP_KEY, timestamp);
        }

        public int getPlayerStateErrorCode() {
            return cache.get(PLAYER_STATE_ERROR_CODE_KEY, (int)0);
        }

        public void savePlayerStateErrorCode(int errorCode) {
            cache.save(PLAYER_STATE_ERROR_CODE_KEY, errorCode);
        }

        public ZegoPlayStreamQuality getLiveStreamQuality() {
            // Null until the first quality report is saved, which makes that first report always
            // count as a change.
            return cache.get(LIVE_STREAM_QUALITY_KEY);
        }

        public void saveLiveStreamQuality(ZegoPlayStreamQuality quality) {
            cache.save(LIVE_STREAM_QUALITY_KEY, quality);
        }

        public boolean hasThrowFirstUserCallBack() {
            // Defaults to false, so before any connect the first user-add batch is discarded too.
            return cache.get(THROW_FIRST_USER_KEY, false);
        }

        public void saveThrowFirstUserCallBack(boolean hasThrowFirstUserCallBack) {
            cache.save(THROW_FIRST_USER_KEY, hasThrowFirstUserCallBack);
        }

        public Set<String> getHasShownUserIdSet() {
            // The default empty set is returned without being stored; an entry exists only after
            // addHasShownUserIdSet saves one.
            return (Set<String>) cache.get(HAS_SHOWN_ENTER_ROOM_USER_ID_KEY, (Set<String>)new HashSet<String>());
        }

        public void addHasShownUserIdSet(List<String> userIds) {
            Set<String> originSet = getHasShownUserIdSet();
            originSet.addAll(userIds);
            // The merged set is saved back under the same key so the next read sees the added IDs.
            cache.save(HAS_SHOWN_ENTER_ROOM_USER_ID_KEY, originSet);
        }

        public boolean roomLoginSuccessed() {
            return cache.get(IS_ROOM_LOGIN_SUCCESSED_KEY, false);
        }

        public void setRoomLoginSuccessed() {
            cache.save(IS_ROOM_LOGIN_SUCCESSED_KEY, true);
        }

    }

    /**
     * Shared by every container for the life of the process; an entry stays until closeContainer
     * removes it, and containers with equal hashCode values share one entry.
     */
    GenericMultiCache<ValueCache> VALUE_CACHE_GENERIC_MULTI_CACHE = new GenericMultiCache<>();

    default ValueCache getCache() {
        // A ValueCache is created and stored on first access, so calling getCache after
        // closeContainer starts again from default values.
        final String cacheKey = String.valueOf(hashCode());
        ValueCache cache = VALUE_CACHE_GENERIC_MULTI_CACHE.get(cacheKey);

        if (cache == null) {
            cache = new ValueCache();
            VALUE_CACHE_GENERIC_MULTI_CACHE.save(cacheKey, cache);
        }

        return cache;
    }

    default boolean roomLoginSuccessed() {
        return getCache().roomLoginSuccessed();
    }

    /**
     * 清除缓存并关闭 Container
     */
    default void closeContainer() {
        // The cached state is dropped before the implementer's close logic runs; the retry
        // dialog's exit button uses this path.
        VALUE_CACHE_GENERIC_MULTI_CACHE.remove(String.valueOf(hashCode()));
        closeContainerImpl();
    }
    // endregion

    // region Assist UI

    /**
     * 获取消息
     */
    default void getMsgDetailsFromServer(String liveMsgId) {
        // The request is bound to the container's destroy lifecycle, and server error messages are
        // not shown to the user.
        NetUtils.getServerInstance(TstServer.class).getLiveMsgDetails(liveMsgId)
                .compose(NetUtils.getCompose(bindUntilDestroy()))
                .subscribe(new NetBaseRespNetObserver<TstReturnLiveMsgDetailsObj, TstReturnLiveMsgDetailsObj.LiveMsgDetailsModel>() {
                    @Override
                    protected void onGetSuccessObj(TstReturnLiveMsgDetailsObj reqResult,
                                                   TstReturnLiveMsgDetailsObj.LiveMsgDetailsModel obj) {
                        onMsgReceived(obj.getImMsg());
                    }
                }.setShowErrorMsg(false));
    }

    default void sendDanmaku(ImMsgInfo<?> imMsgInfo) {
        final DanmakuView view = getDanmakuView();

        BaseDanmaku baseDanmaku = null;
        CharSequence textSpan = "";

        // Only messages of type "TXT" become danmaku; any other type leaves baseDanmaku null and
        // the method returns without adding anything.
        switch (imMsgInfo.getMsgData().getType()) {
            case "TXT":
                // The TXT payload is cast to CharSequence, so a Spanned payload keeps its styling
                // in the SpannedCacheStuffer.
                textSpan = (CharSequence) imMsgInfo.getMsgData().getData();
                baseDanmaku = getDanmakuContext().mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
                break;
        }

        if (baseDanmaku == null) {
            return;
        }

        baseDanmaku.text = textSpan;
        baseDanmaku.padding = 5;
        baseDanmaku.priority = 0;
        baseDanmaku.isLive = true;
        baseDanmaku.textSize = ScreenUtils.dp2px(18);
        // Each item is scheduled a random 200 to 1200 ms past the view's current time, spreading
        // messages that arrive together.
        baseDanmaku.setTime(view.getCurrentTime() + RandomUtils.getRandom(200, 1200));
        // VIP senders get the accent color and others white; the black shadow keeps either
        // readable over video.
        baseDanmaku.textColor = imMsgInfo.getMsgData().getUserInfo().isVip() ? ResUtils.getColor(R.color.text_color_accent) : Color.WHITE;
        baseDanmaku.textShadowColor = Color.BLACK;
        view.addDanmaku(baseDanmaku);
    }

    /**
     * 单条消息
     */
    default void onMsgReceived(ImMsgInfo<?> imMsgInfo) {
        onMsgReceived(ListUtils.asList(imMsgInfo));
    }

    /**
     * 创建检查直播结束的定时
     */
    default void createCheckLiveCompletedTask() {
        // The end time is parsed into seconds; a non-positive result means no usable end time, and
        // no task is created.
        long liveEndTimestampSec = TimeUtils.str2Timestamp(getLiveDetailsModel().getEndTime());

        if (liveEndTimestampSec <= 0) {
            return;
        }

        // Example: end at 1000 s and now at 940 s gives a 60 s timer, then checks 3 s later and
        // every 30 s after that; an end time already passed creates no task.
        long delaySec = liveEndTimestampSec - TimeUtils.timestamp();
        if (delaySec <= 0) {
            return;
        }

        // 开始倒计时
        Observable.timer(delaySec, TimeUnit.SECONDS)
                .flatMap(aLong -> Observable.interval(3, 30, TimeUnit.SECONDS))
                .compose(bindUntilDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> checkHasComplete(), Throwable::printStackTrace);
    }
    // endregion
}
