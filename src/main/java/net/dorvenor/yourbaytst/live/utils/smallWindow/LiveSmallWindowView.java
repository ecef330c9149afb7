/*
 * Shows a live room as a floating small window: it inflates a bound layout holding a player
 * texture and a danmaku view, and hands those views out through the player container contract. It
 * reacts to room messages. Room details are reloaded through a chain of four server requests. Room
 * status is checked when the node changes or the live ends, and a busy flag keeps each of these
 * two jobs from overlapping itself. Controls appear on a tap and hide after three seconds. Closing
 * exits the player session, releases the danmaku view, emits DESTROY to end streams bound through
 * bindUntilDestroy, and removes the window.
 */
package net.dorvenor.yourbaytst.live.utils.smallWindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;

import androidx.databinding.DataBindingUtil;

import com.dalrelor.commonLib.common.entity.BaseNetObjInterface;
import com.dalrelor.commonLib.common.utils.ActivityManageUtils;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.TimeUtils;
import com.dalrelor.commonLib.common.utils.netRequest.NetUtils;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.ui.widget.DanmakuView;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.netRequest.NetBaseRespNetObserver;
import net.dorvenor.yourbaytst.common.utils.netRequest.server.tstServer.TstServer;
import net.dorvenor.yourbaytst.databinding.ViewLiveSmallWindowBinding;
import net.dorvenor.yourbaytst.live.activity.LiveActivity;
import net.dorvenor.yourbaytst.live.entity.ImMsgInfo;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveDetailsObj;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveRoomConfObj;
import net.dorvenor.yourbaytst.live.entity.TstReturnLiveRoomStatusObj;
import net.dorvenor.yourbaytst.live.utils.IZegoPlayerContainer;
import net.dorvenor.yourbaytst.live.utils.ZegoUtils;

@SuppressLint("ViewConstructor")
public class LiveSmallWindowView extends BaseSmallWindowView implements IZegoPlayerContainer {

    /**
     * Acts as the lifecycle source for RxLifecycle; in this class it only ever receives DESTROY,
     * from closeContainerImpl, and being a BehaviorSubject it keeps the latest event for later
     * subscribers.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Current room details; each successful refresh replaces them, and they are read by the close,
     * completion and back-to-normal handling.
     */
    private TstReturnLiveDetailsObj.LiveDetailsModel liveDetailsModel;
    private DanmakuContext danmakuContext;

    /**
     * Pending auto-hide timer for the controls; it stays null until the first tap.
     */
    private Disposable ctrlDismissTaskDisposable;
    /**
     * Busy flag set when a refresh starts and cleared in its onFinish, so a refresh requested
     * meanwhile is dropped rather than queued.
     */
    private boolean refreshingLiveRoomInfo;
    /**
     * Same busy rule as above, for the room status check.
     */
    private boolean checkingLiveHasComplete;
    private ViewLiveSmallWindowBinding dataBinding;

    public LiveSmallWindowView(Context context, TstReturnLiveDetailsObj.LiveDetailsModel liveDetailsModel) {
        super(context);
        // Assigned before init because init binds this model into the layout.
        this.liveDetailsModel = liveDetailsModel;
        init(context);
        initListener();
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaches the inflated layout to this view; the binding must exist before anything calls
        // getPlayView or getDanmakuView, since both return its views.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.view_live_small_window, this, true);
        dataBinding.setLiveDetails(liveDetailsModel);
        // The loading indicator stays on until videoLoadingSuccessed clears it.
        dataBinding.setVideoLoading(true);
        reAddMovingEventHandlerView();
        danmakuContext = initDanmaku();
        initZego();
    }

    // 模拟在播放器区域的一次点击
    @Override
    void performClick(float x, float y) {
        long downTime = TimeUtils.timestampMillis();
        // Sends a DOWN and then an UP at the same point with meta state 0, which the player root's
        // own touch handling receives as a tap.
        dataBinding.playerRoot.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0));
        long moveTime = TimeUtils.timestampMillis();
        dataBinding.playerRoot.dispatchTouchEvent(MotionEvent.obtain(moveTime, moveTime, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Override
    void onRemoveFromWindow() {
        closeContainer();
    }

    private void initListener() {
        // Each tap shows the controls and restarts the three-second hide timer.
        dataBinding.setOnPlayerViewClickListener($ -> {
            dataBinding.setShowCtrl(true);
            createCtrlDismissTask();
        });
        dataBinding.setOnCloseListener($ -> {
            // Finishes every LiveActivity before this window closes itself.
            ActivityManageUtils.finishAll(LiveActivity.class);
            closeContainer();
        });
        dataBinding.setOnBackToNormalListener($ -> {
            // Unwinds to an open LiveActivity if there is one, brings the app forward, reopens the
            // room with the source tag SMALL_WINDOW, and finally closes this window.
            if (ActivityManageUtils.has(LiveActivity.class)) {
                ActivityManageUtils.finishUntil(LiveActivity.class);
            }
            AppUtils.bringToForeground();
            LiveActivity.open(AppUtils.getAppContext(), liveDetailsModel.getId(), "SMALL_WINDOW");
            closeContainer();
        });
        // Tapping the mask hides the controls at once and cancels the timer, so it cannot fire
        // later.
        dataBinding.setOnCtrlMaskClickListener($ -> {
            dataBinding.setShowCtrl(false);
            destroyCtrlDismissTask();
        });
    }

    /**
     * Returns early while a refresh is running or once the view is detached; on success both the
     * field and the binding get the new model.
     */
    private synchronized void refreshLiveRoomInfo() {
        if (refreshingLiveRoomInfo || !isAttachedToWindow()) {
            return;
        }
        refreshingLiveRoomInfo = true;
        getLiveInfoReq().subscribe(
                new NetBaseRespNetObserver<TstReturnLiveDetailsObj, TstReturnLiveDetailsObj.LiveDetailsModel>() {
                    @Override
                    protected void onGetSuccessObj(TstReturnLiveDetailsObj obj, TstReturnLiveDetailsObj.LiveDetailsModel dataInfoModel) {
                        liveDetailsModel = dataInfoModel;
                        dataBinding.setLiveDetails(dataInfoModel);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        refreshingLiveRoomInfo = false;
                    }
                }
        );
    }

    /**
     * Chains the refresh: room details are zipped with the room conf, and the conf is stored on
     * the details. Data info and the last messages follow, both requested with the details'
     * current node id, so they start only after the zip emits. Each response goes through the
     * check function before its data is used, and an error at any step fails the whole chain.
     */
    private Observable<TstReturnLiveDetailsObj> getLiveInfoReq() {
        String liveRoomId = getLiveDetailsModel().getId();
        Observable<TstReturnLiveRoomConfObj> roomConfReq = NetUtils.getServerInstance(TstServer.class)
                .liveRoomConf(liveRoomId)
                .compose(NetUtils.getCompose())
                .flatMap(BaseNetObjInterface.getCheckFunction());
        return NetUtils.getServerInstance(TstServer.class)
                .getLiveDetail(liveRoomId)
                .compose(NetUtils.getCompose())
                .flatMap(BaseNetObjInterface.getCheckFunction())
                .zipWith(roomConfReq, (d, c) -> {
                    d.getData().setConfModel(c.getData());
                    return d;
                })
                .flatMap(d -> {
                    return NetUtils.getServerInstance(TstServer.class)
                            .liveRoomDataInfo(liveRoomId, d.getData().getCurrentNodeId())
                            .compose(NetUtils.getCompose())
                            .flatMap(BaseNetObjInterface.getCheckFunction())
                            .flatMap(dataInfo -> {
                                // Merges the data info into the same details object, which is then
                                // passed on unchanged.
                                d.getData().mixDataInfoModel(dataInfo.getData());
                                return Observable.just(d);
                            });
                })
                .flatMap(d -> {
                    return NetUtils.getServerInstance(TstServer.class)
                            .getLastMsgList(liveRoomId, d.getData().getCurrentNodeId())
                            .compose(NetUtils.getCompose())
                            .flatMap(BaseNetObjInterface.getCheckFunction())
                            .flatMap(l -> {
                                // Stores the last messages on the same details object, which
                                // becomes the chain's single result.
                                d.getData().setLastMsgList(l.getData().getMsgList());
                                return Observable.just(d);
                            });
                })
                .compose(NetUtils.getCompose());
    }

    private void destroyCtrlDismissTask() {
        // Does nothing when there is no timer yet or the previous one has already ended.
        if (ctrlDismissTaskDisposable != null && !ctrlDismissTaskDisposable.isDisposed()) {
            ctrlDismissTaskDisposable.dispose();
        }
    }

    private void createCtrlDismissTask() {
        // Cancelling first makes repeated taps restart the countdown: taps at 0 s and 2 s hide the
        // controls at 5 s, not 3 s.
        destroyCtrlDismissTask();
        ctrlDismissTaskDisposable = Observable.timer(3, TimeUnit.SECONDS)
                .compose(bindUntilDestroy())
                .subscribe(aLong -> dataBinding.setShowCtrl(false));
    }

    @Override
    public TstReturnLiveDetailsObj.LiveDetailsModel getLiveDetailsModel() {
        return liveDetailsModel;
    }

    @Override
    public boolean showCachedMsg() {
        // The small window answers false to both message display hooks.
        return false;
    }

    @Override
    public boolean showWelcomeMsg() {
        return false;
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

    /**
     * The DESTROY emission ends the control timer and any room status check still running, since
     * both are bound through bindUntilDestroy.
     */
    @Override
    public void closeContainerImpl() {
        // 退出zego直播
        ZegoUtils.exit(liveDetailsModel.getId(), liveDetailsModel.getStreamId());
        // 停止danmaku
        dataBinding.danmakuContainer.release();
        // 发出销毁通知
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // 移除自身
        LiveSmallWindowUtils.removeSmallWindow();
    }

    @Override
    public void onMsgReceived(List<ImMsgInfo<?>> msgInfoList) {
        // Handles the messages in list order and ignores all types but three. A node change
        // rechecks completion and reloads the details, a completion message only rechecks, and
        // REQ_SERVER carries a string id that is looked up on the server.
        for (ImMsgInfo<?> msgInfo : msgInfoList) {
            switch (msgInfo.getMsgData().getType()) {
                case "CHANGE_NODE": {
                    checkHasComplete();
                    refreshLiveRoomInfo();
                }
                break;
                case "LIVE_COMPLETED": {
                    checkHasComplete();
                }
                break;
                case "REQ_SERVER": {
                    String uuid = (String) msgInfo.getMsgData().getData();
                    getMsgDetailsFromServer(uuid);
                }
                break;
            }
        }
    }

    @Override
    public void checkHasComplete() {
        // Uses the same busy-flag and attachment gate as the refresh. A completed room is marked
        // done, the completion page opens with the room and node id, and the window closes.
        if (checkingLiveHasComplete || !isAttachedToWindow()) {
            return;
        }
        checkingLiveHasComplete = true;

        NetUtils.getServerInstance(TstServer.class)
                .roomStatus(getLiveDetailsModel().getId())
                .compose(NetUtils.getCompose(bindUntilDestroy()))
                .subscribe(new NetBaseRespNetObserver<TstReturnLiveRoomStatusObj, TstReturnLiveRoomStatusObj.LiveRoomStatusModel>() {
                    @Override
                    protected void onGetSuccessObj(TstReturnLiveRoomStatusObj obj, TstReturnLiveRoomStatusObj.LiveRoomStatusModel liveRoomStatusModel) {
                        if (liveRoomStatusModel.hasCompleted()) {
                            liveDetailsModel.setCompleted();
                            TstWebUrlOpenUtils.startLiveCompletePage(getContext(),
                                    liveDetailsModel.getId(),
                                    liveDetailsModel.getCurrentNodeId());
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

    @Override
    public void videoLoadingSuccessed() {
        dataBinding.setVideoLoading(false);
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilDestroy() {
        // Streams composed with this transformer end when closeContainerImpl emits DESTROY.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, ActivityEvent.DESTROY);
    }
}
