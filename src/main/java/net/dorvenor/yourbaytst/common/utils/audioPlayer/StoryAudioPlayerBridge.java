/*
 * Gives the app one process-wide front end to an audio player that runs in services. Commands are
 * packed into a Message with a numeric code and a Bundle and sent through a Messenger bound to one
 * service, while the playlist and the current item are read synchronously as JSON through an AIDL
 * binder bound to a second service. Play order, play state, position and duration are not queried
 * but read from the cached playerStateInfo, which the broadcast listener built in the constructor
 * replaces or updates; that listener also drives the notification and the VIP dialogs. Any failed
 * send or binder read calls bind() again, so a lost connection is re-established on the next use.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.dalrelor.commonLib.common.activity.BaseActivity;
import com.dalrelor.commonLib.common.dialog.ConfirmDialog;
import com.dalrelor.commonLib.common.utils.ActivityManageUtils;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.GsonUtils;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.IAudioModel;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.service.StoryAudioPlayerAidlService;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.service.StoryAudioPlayerMessageService;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.service.aidl.StoryAudioPlayerServiceAidl;
import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.course.dialog.CourseOpenVipDialog;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseMediaObj;

/**
 * 播放桥接器
 */
public class StoryAudioPlayerBridge {

    /**
     * Created by the first getSingleton() call, whose constructor starts both bindings and
     * registers the receiver.
     */
    private static StoryAudioPlayerBridge instance;

    /**
     * Binding is asynchronous, so right after construction mService and aidlBinder are still null;
     * commands issued before onServiceConnected are not queued but dropped, and they trigger
     * another bind.
     */
    private StoryAudioPlayerBridge() {
        // 初始化服务连接
        bind();
        // 初始化广播接收器
        IntentFilter intentFilter = new IntentFilter();
        // Only actions added to this filter are delivered to the receiver; a callback for an
        // action missing here never fires.
        intentFilter.addAction("AudioPlayer_init");
        intentFilter.addAction("AudioPlayer_startPlay");
        intentFilter.addAction("AudioPlayer_stopPlay");
        intentFilter.addAction("AudioPlayer_pausePlay");
        intentFilter.addAction("AudioPlayer_PlaylistChanged");
        intentFilter.addAction("AudioPlayer_PlayerAttrChanged");
        intentFilter.addAction("AudioPlayer_ShowBuyVipDialogStory");
        intentFilter.addAction("AudioPlayer_ShowBuyVipDialogCourse");
        AudioPlayerActionBroadcastUtils.ChangedBroadcastReceiver broadcastReceiver = new AudioPlayerActionBroadcastUtils.ChangedBroadcastReceiver();
        AudioPlayerActionBroadcastUtils.OnActionListener actionListener = new AudioPlayerActionBroadcastUtils.OnActionListener() {
            @Override
            public void init(StoryAudioPlayer.PlayerStateInfo playerStateInfo) {
                // A null payload keeps the previous state instead of replacing it, because the
                // getters dereference playerStateInfo without a null check.
                if (playerStateInfo != null) {
                    StoryAudioPlayerBridge.this.playerStateInfo = playerStateInfo;
                }
            }

            @Override
            public void onStart() {
                // State 1 is the value isPlaying() tests for; the notification is shown first and
                // then refreshed with the new state.
                StoryAudioPlayerBridge.this.playerStateInfo.setCustomPlayState(1);
                StoryAudioPlayerNotificationUtils.getSingleton().show();
                StoryAudioPlayerNotificationUtils.getSingleton().update();
            }

            @Override
            public void onPause() {
                // State 3 marks paused; the notification stays visible and is only refreshed.
                StoryAudioPlayerBridge.this.playerStateInfo.setCustomPlayState(3);
                StoryAudioPlayerNotificationUtils.getSingleton().update();
            }

            @Override
            public void onStop() {
                // State 2 marks stopped, the same value the cached state starts with, and the
                // notification is removed.
                StoryAudioPlayerBridge.this.playerStateInfo.setCustomPlayState(2);
                StoryAudioPlayerNotificationUtils.getSingleton().hide();
            }

            @Override
            public void playerAttrChanged(StoryAudioPlayer.PlayerStateInfo playerStateInfo) {
                if (playerStateInfo != null) {
                    StoryAudioPlayerBridge.this.playerStateInfo = playerStateInfo;
                }
            }

            @Override
            public void showDialog(int dialogType) {
                // Dialogs need the foreground activity's fragment manager; with no current
                // activity the request is dropped.
                BaseActivity baseActivity = (BaseActivity) ActivityManageUtils.getCurrentActivity();
                if (baseActivity == null) { return; }
                switch (dialogType) {
                    case AudioPlayerActionBroadcastUtils.OnActionListener.DialogType.STORY: {
                        new ConfirmDialog.Builder<>()
                                .setShowTitle("提示")
                                .setShowText("开通VIP可免费畅听")
                                .setShowType(ConfirmDialog.ShowType.confirmAndCancel)
                                .setConfirmButton("立即开通", ResUtils.getColor(R.color.colorAccent), fragment -> {
                                    TstWebUrlOpenUtils.startVipDesc(baseActivity, "11");
                                })
                                .setCancelButton("取消", ResUtils.getColor(R.color.colorAccent), null)
                                .build()
                                .show(baseActivity.getSupportFragmentManager());
                        break;
                    }
                    case AudioPlayerActionBroadcastUtils.OnActionListener.DialogType.COURSE: {
                        // The course dialog needs purchase info from the current item, fetched
                        // over AIDL; if that item is null or not a course media model, no dialog
                        // is shown.
                        IAudioModel audioModel = StoryAudioPlayerBridge.this.getPlayingAudioInfo();
                        if (!(audioModel instanceof TstReturnCourseMediaObj.CourseMediaModel)) { return; }
                        new CourseOpenVipDialog.Builder<>().setCourseBuyInfo(((TstReturnCourseMediaObj.CourseMediaModel) audioModel).getCourseBuyInfo()).setFromType("20").build().show(baseActivity.getSupportFragmentManager());
                        break;
                    }
                }
            }
        };
        broadcastReceiver.addListener(actionListener);
        // Registered on the application context and never unregistered, so the receiver lives as
        // long as the process. NOT_EXPORTED keeps other apps from sending these actions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AppUtils.getAppContext().registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            AppUtils.getAppContext().registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    /**
     * The first caller builds the instance inside the lock; every later call returns that same
     * instance.
     */
    public static StoryAudioPlayerBridge getSingleton() {
        if (instance == null) {
            synchronized (StoryAudioPlayer.class) {
                if (instance == null) {
                    instance = new StoryAudioPlayerBridge();
                }
            }
        }
        return instance;
    }

    //region 音频服务绑定相关
    boolean aidlBound;
    boolean serviceBound;
    private StoryAudioPlayerServiceAidl aidlBinder;

    /**
     * Each service is bound only while its flag reads false; BIND_AUTO_CREATE starts the service
     * if it is not running, and the application context keeps both bindings independent of any
     * activity.
     */
    public synchronized void bind() {
        if (this.isServiceAlive() == false) {
            AppUtils.getAppContext().bindService(new Intent(AppUtils.getAppContext(), StoryAudioPlayerMessageService.class), mServiceConnection,
                    Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT | Context.BIND_AUTO_CREATE);
        }
        if (this.isAidlAlive() == false) {
            Intent intent = new Intent(AppUtils.getAppContext(), StoryAudioPlayerAidlService.class);
            intent.setAction(StoryAudioPlayerServiceAidl.class.getName());
            AppUtils.getAppContext().bindService(intent, mAidlConnection,
                    Context.BIND_ABOVE_CLIENT | Context.BIND_IMPORTANT | Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * unbindService runs only for a connection flagged as bound; clearing the reference and flag
     * under the lock makes the alive checks report false, so a later bind() binds again.
     */
    public void unbind() {
        if (this.isServiceAlive()) {
            AppUtils.getAppContext().unbindService(mServiceConnection);
            synchronized (this) {
                mService = null;
                serviceBound = false;
            }
        }
        if (this.isAidlAlive()) {
            AppUtils.getAppContext().unbindService(mAidlConnection);
            synchronized (this) {
                aidlBinder = null;
                aidlBound = false;
            }
        }
    }

    /**
     * Null until onServiceConnected runs and again after a disconnect; send calls made in that
     * window are dropped and trigger a rebind.
     */
    Messenger mService = null;// 跟信使绑定的信使对象
    // 跟信使Service沟通的连接对象
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Every command method sends through this Messenger wrapping the service's binder.
            mService = new Messenger(service);// 创建信使对象, 用于向服务发送消息
            // The serviceBound and aidlBound flags gate rebinding in bind(); they are reset by
            // onServiceDisconnected and by unbind().
            serviceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
            serviceBound = false;
        }
    };
    private final ServiceConnection mAidlConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface turns the raw binder into the proxy that getPlaylist() and
            // getPlayingAudioInfo() call synchronously.
            aidlBinder = StoryAudioPlayerServiceAidl.Stub.asInterface(service);
            aidlBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            aidlBinder = null;
            aidlBound = false;
        }
    };

    //endregion

    private StoryAudioPlayer.PlayerStateInfo playerStateInfo = new StoryAudioPlayer.PlayerStateInfo(DataCacheUtils.storyAudioPlayOrderCache.get().intValue(), 2, 0L, 0L);

    /**
     * Sends code 3; the cached order returned by getPlayOrder() changes only when the service
     * broadcasts new attributes, so it can lag behind this call.
     */
    public void setPlayOrder(int order) {
        Message msg = Message.obtain(null, 3);
        Bundle data = msg.getData();
        data.putInt("playOrder", order);
        try {
            // NullPointerException covers mService being null before connection, RemoteException a
            // dead service; either way the command is lost and a rebind is started.
            mService.send(msg);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            rebindIfDead();
        }
    }

    public int getPlayOrder() {
        // Starts from the value in storyAudioPlayOrderCache and afterwards follows the broadcast
        // state.
        return playerStateInfo.playOrderMethod;
    }

    public int getCustomPlayState() {
        return playerStateInfo.customPlayState;
    }

    public void addToList(IAudioModel audioInfo, boolean play) {
        // Wraps the item in a one-element list; play true maps to playIndex 0, that single item,
        // and false to -1.
        this.addToList(ListUtils.asList(new IAudioModel[]{audioInfo}), play ? 0 : -1);
    }

    public void addToList(List<? extends IAudioModel> audioInfoList, final int playIndex) {
        Message msg = Message.obtain(null, 1);
        Bundle data = msg.getData();
        // The list crosses processes as a JSON string in the Bundle, under code 1, with playIndex
        // alongside.
        data.putString("audioModelList", GsonUtils.getInstance().toJson(audioInfoList));
        data.putInt("playIndex", playIndex);
        try {
            mService.send(msg);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            rebindIfDead();
        }
    }

    /**
     * 从播放序列中移除
     *
     * @param audioId 音频Id
     */
    public void removeFromList(String audioId) {
        // Code 4, identifying the item only by its id.
        Message msg = Message.obtain(null, 4);
        Bundle data = msg.getData();
        data.putString("audioId", audioId);
        try {
            mService.send(msg);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            rebindIfDead();
        }
    }

    /**
     * 清空播放序列（不清除当前音频）
     */
    public void clearList() {
        // Passes false, so the current audio is kept, as documented.
        clearList(false);
    }

    public void clearList(boolean isPauseCurrent) {
        Message msg = Message.obtain(null, 5);
        Bundle data = msg.getData();
        // Code 5; the flag travels under the key "clearCurrent".
        data.putBoolean("clearCurrent", isPauseCurrent);
        try {
            mService.send(msg);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            rebindIfDead();
        }
    }


    /**
     * 下一首
     */
    public void playNext() {
        // Code 6 with an empty Bundle.
        Message msg = Message.obtain(null, 6);
        try {
            mService.send(msg);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            rebindIfDead();
        }
    }

    /**
     * 上一首
     */
    public void playPrev() {
        // Code 7 with an empty Bundle.
        Message msg = Message.obtain(null, 7);
        try {
            mService.send(msg);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            rebindIfDead();
        }
    }

    /**
     * 播放
     */
    public void play() {
        // All play overloads share code 2 and differ only in which keys the Bundle holds: none
        // here, "audioId", or "audioInfo" with "restart".
        Message msg = Message.obtain(null, 2);
        try {
            mService.send(msg);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            rebindIfDead();
        }
    }

    public void play(String audioId) {
        Message msg = Message.obtain(null, 2);
        Bundle data = msg.getData();
        data.putString("audioId", audioId);
        try {
            mService.send(msg);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            rebindIfDead();
        }
    }

    public void play(IAudioModel audioInfo) {
        // Defaults forcePlay to false.
        this.play(audioInfo, false);
    }

    public void play(IAudioModel audioInfo, boolean forcePlay) {
        Message msg = Message.obtain(null, 2);
        Bundle data = msg.getData();
        // The model is sent as JSON; forcePlay goes under the key "restart".
        data.putString("audioInfo", GsonUtils.getInstance().toJson(audioInfo));
        data.putBoolean("restart", forcePlay);
        try {
            mService.send(msg);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            rebindIfDead();
        }
    }

    /**
     * 关闭个播放器
     */
    public void stop() {
        // Code 8.
        Message msg = Message.obtain(null, 8);
        try {
            mService.send(msg);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            rebindIfDead();
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        // Code 9.
        Message msg = Message.obtain(null, 9);
        try {
            mService.send(msg);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            rebindIfDead();
        }
    }

    /**
     * 播放器是否正在播放
     *
     * @return true正在播放 false不在播放
     */
    public boolean isPlaying() {
        // Reads the cached state, so right after play() this stays false until the service's start
        // broadcast arrives.
        return this.getCustomPlayState() == 1;
    }

    /**
     * 将音频播放进度跳转到指定位置(毫秒)
     *
     * @param sec 指定位置
     */
    public void seekTo(long sec) {
        // Code 10; the value goes under "msec" and is in milliseconds despite the parameter name.
        Message msg = Message.obtain(null, 10);
        Bundle data = msg.getData();
        data.putLong("msec", sec);
        try {
            mService.send(msg);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
            rebindIfDead();
        }
    }

    /**
     * 播放器播放进度
     *
     * @return 返回当前播放的位置
     */
    public long getCurrentPosition() {
        // Cached from the last init or attribute broadcast, not read live from the player.
        return playerStateInfo.currentPosition;
    }

    /**
     * 音频时长
     *
     * @return 返回音频时长
     */
    public long getDuration() {
        return playerStateInfo.duration;
    }

    /**
     * 返回播放列表（由于跨进程，所以返回的是副本）
     *
     * @return 播放列表
     */
    public List<IAudioModel> getPlaylist() {
        try {
            // Synchronous binder call returning JSON; on any exception, including a null binder
            // before connection or a parse failure, it rebinds and returns a new empty list.
            return GsonUtils.getInstance().fromJson(aidlBinder.getPlaylist(), new TypeToken<ArrayList<IAudioModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            rebindIfDead();
        }
        return new ArrayList<>();
    }

    /**
     * 获取播放器中的音频资料
     *
     * @return 返回播放器中的音频资料 / null
     */
    public IAudioModel getPlayingAudioInfo() {
        try {
            // Each call is a binder round trip that builds a new object from JSON; on any
            // exception it rebinds and returns null.
            return GsonUtils.getInstance().fromJson(aidlBinder.getPlayingAudioInfo(), IAudioModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            rebindIfDead();
        }
        return null;
    }

    /**
     * 播放器中是否存在有效的音频资料
     *
     * @return 播放器中是否存在有效的音频资料
     */
    public boolean hasPlayingAudioInfo() {
        // Costs a full binder read just to test for null.
        return this.getPlayingAudioInfo() != null;
    }

    /**
     * 判断当前是否在播放这一音频
     *
     * @param audioInfo 音频资料
     * @return true/false
     */
    public boolean isPlayingCurrent(IAudioModel audioInfo) {
        IAudioModel currentAudioInfo = this.getPlayingAudioInfo();
        if (audioInfo == null || currentAudioInfo == null) { return false; }
        // Identity is only a shortcut; otherwise the match is by type and id, which fetches the
        // current item a second time.
        if (audioInfo == currentAudioInfo) { return true; }
        return isPlayingCurrent(audioInfo.getAudioId(), audioInfo.getAudioType());
    }

    /**
     * 判断当前是否在播放这一音频
     *
     * @param audioId   要检查的audioId
     * @param audioType audioType
     * @return true/false
     */
    public boolean isPlayingCurrent(String audioId, String audioType) {
        IAudioModel currentAudioInfo = this.getPlayingAudioInfo();
        if (currentAudioInfo == null) {return false;}
        // Both type and id must match; TextUtils.equals treats two nulls as equal, so null fields
        // on both sides count as a match.
        boolean isIdEquals = TextUtils.equals(audioType, currentAudioInfo.getAudioType()) && TextUtils.equals(audioId, currentAudioInfo.getAudioId());
        if (isIdEquals) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 如果服务死亡，可以试试重新bind
     */
    private void rebindIfDead() {
        // bind() skips any connection still flagged as bound, so only lost ones are bound again.
        this.bind();
    }

    /**
     * 音频播放服务是否在运行
     *
     * @return true 活着  false 死了
     */
    private synchronized boolean isServiceAlive() {
        // Synchronized so this read sees the flag cleared inside unbind's locked block.
        return serviceBound;
    }

    private synchronized boolean isAidlAlive() {
        return aidlBound;
    }
}
