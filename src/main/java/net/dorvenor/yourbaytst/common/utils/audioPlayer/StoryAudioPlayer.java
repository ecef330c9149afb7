/*
 * Drives one ExoPlayer as an app-wide audio player that keeps its own playlist, current item, play
 * order and coarse play state, and announces changes as broadcast Intents. Callers reach it
 * through getSingleton. addToList and clearWhenDifferent keep the playlist to one audio type, and
 * for course media to one course, resetting everything when a different kind arrives.
 * play(IAudioModel, boolean) is the shared entry: it records stats for the outgoing item, swaps
 * the media source, takes audio focus, shows the notification, starts a one-second timer and takes
 * a wake lock, which stop and pause release. The timer enforces the free-listen limit and
 * publishes progress, and the ENDED listener decides whether to advance.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.IntDef;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.ListUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.WakeLockUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.ApolloUtils;
import net.dorvenor.yourbaytst.common.utils.SoundPlayerManager;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.IAudioModel;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.playlist.AbsPlaylistSequence;
import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.config.GlobalConfig;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseMediaObj;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * 播放器单例。
 */
public class StoryAudioPlayer implements SoundPlayerManager.ISoundPlayer {

  private static StoryAudioPlayer instance;

  /**
   * Private, so getSingleton is the only way to build one; init does all player and cache setup.
   */
  private StoryAudioPlayer() {
    init();
  }

  /**
   * The instance is created lazily with a second null check under the class lock, so only the
   * first caller builds it and registers it with SoundPlayerManager, which play later uses to
   * pause the other players.
   */
  public static StoryAudioPlayer getSingleton() {
    if (instance == null) {
      synchronized (StoryAudioPlayer.class) {
        if (instance == null) {
          instance = new StoryAudioPlayer();
          SoundPlayerManager.playerCreated(instance);
        }
      }
    }
    return instance;
  }

  /**
   * 扮演着数据模型的角色。
   * 播放列表数据
   */
  private final List<IAudioModel> audioModelList = new ArrayList<>();

  /**
   * Created in init and used for every playback call; isPlaying also tolerates it being null.
   */
  private ExoPlayer player;
  /**
   * 播放进度回调时，触发该监听器回调。
   * 一秒一回调。
   */
  private Disposable disposable;

  /**
   * Assigned at the end of init over the caching data source, so every source built in play reads
   * through the disk cache.
   */
  private MediaSource.Factory mediaSourceFactory;

  /**
   * Set at the end of play and cleared only by clearList(true). It survives stop and pause, which
   * lets play resume the same item and lets the playlist be compared against it.
   */
  private IAudioModel currentPlayingAudio;

  /**
   * Loaded from DataCacheUtils in init and persisted by setPlayOrder. It chooses the
   * AbsPlaylistSequence only for story audio (type "1"); course audio always steps in list-repeat
   * order.
   */
  @PlayOrder
  private int playOrderMethod;

  /**
   * A coarse state derived in notifyPlayStateChanged and sent out in PlayerStateInfo; it starts as
   * STOP before anything has played.
   */
  @PlayState
  private int customPlayState = PLAY_STATE_STOP;

  private synchronized void init() {
    Context appContext = AppUtils.getAppContext();

    // Read before the closing init broadcast, which packs this value into PlayerStateInfo.
    playOrderMethod = DataCacheUtils.storyAudioPlayOrderCache.get();

    player = new ExoPlayer.Builder(appContext).build();
    // With playWhenReady set once here, prepare alone starts playback; play never calls the
    // ExoPlayer's own play method.
    player.setPlayWhenReady(true);
    player.setAudioAttributes(new AudioAttributes.Builder()//
        .setContentType(2)// 音乐
        .setUsage(1).build(), false);// 媒体；音频焦点由 AudioFocusUtils 自行处理

    // 缓存上限 512MB
    LeastRecentlyUsedCacheEvictor cacheEvictor = new LeastRecentlyUsedCacheEvictor(//
        512L * 1024 * 1024
    );
    // The LRU evictor drops the least recently used cached media once the total passes 512 MB.
    // SimpleCache allows only one instance per folder, and init runs only from the single
    // constructor call.
    SimpleCache cache = new SimpleCache(//
        GlobalConfig.getFileConfig().getStoryAudioCacheDirFile(), //
        cacheEvictor,//
        new StandaloneDatabaseProvider(appContext)//
    );
    // Reads try the cache first, and misses go to HTTP with a user agent built from the package
    // name, so an audio URL that has been played before can load from disk.
    CacheDataSource.Factory cacheDSF = new CacheDataSource.Factory().setCache(cache)//
        .setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory()//
            .setUserAgent(Util.getUserAgent(appContext, AppUtils.getPackageName())));

    // Only STATE_ENDED is handled. Pausing and stopping go through player.stop, which leads to
    // IDLE, so they never trigger the advance logic.
    player.addListener(new Player.Listener() {

      @Override
      public void onPlaybackStateChanged(int playbackState) {
        /**
         * {@link Player#STATE_IDLE}: 初始状态，数据模型刚刚创建，waiting for setMediaItems, prepare和clearMediaItems methods.
         * {@link Player#STATE_BUFFERING}: 调用prepare方法后，会经历该状态。播放过程中点击暂停后，然后再点击播放，也会进入该状态。
         * {@link Player#STATE_READY}
         * {@link Player#STATE_ENDED}: 当前播放的音频播放结束了，这个状态表示的得是单个音频播放结束了，没到整个列表播放完毕。
         */
        if (playbackState == Player.STATE_ENDED) {
          // 全局播放状态和音频进度的自动维护的定时器 停止。
          destroyPerSecondCallLooper();

          // Finished story items are reported before the player is stopped.
          if (currentPlayingAudio instanceof StoryAudioInfo) {
            ApolloUtils.emitStoryAudioRecord((StoryAudioInfo) currentPlayingAudio);
          }

          // 全局播放状态变更了
          stop();

          // Story audio follows the user's play order, and hasNext of that sequence decides
          // whether to continue, so an order without a next item leaves the player stopped.
          if (TextUtils.equals(currentPlayingAudio.getAudioType(), "1")) {
            if (AbsPlaylistSequence.obtain(playOrderMethod).hasNext(currentPlayingAudio, getPlaylist())) {
              playNext();//如果有的话。
            }
          } else if (TextUtils.equals(currentPlayingAudio.getAudioType(), "2")) {//更新課程音頻的學習記錄
            // The true flag marks the course item as played to the end when its learning duration
            // is recorded.
            StoryAudioRecordUtils.recordCourseLearnDuration(//
                currentPlayingAudio, //
                true,//
                getCurrentPosition()//
            );

            //如果列表有下一首播放
            if (AbsPlaylistSequence.obtain(PLAY_ORDER_LIST_REPEAT).hasNext(currentPlayingAudio, getPlaylist())) {
              // Course audio advances in list-repeat order whatever the user chose, and only when
              // the next item is a course media that is audio and freely visitable; a video or a
              // locked item leaves the player stopped.
              IAudioModel next = AbsPlaylistSequence.obtain(PLAY_ORDER_LIST_REPEAT).next(currentPlayingAudio, getPlaylist());
              if (next instanceof TstReturnCourseMediaObj.CourseMediaModel) {
                TstReturnCourseMediaObj.CourseMediaModel alsoMusicAudio = (TstReturnCourseMediaObj.CourseMediaModel) next;
                if (alsoMusicAudio.isAudio() && alsoMusicAudio.canFreeVisit()) {
                  playNext();
                }
              }
            }
          }
        }
      }
    });

    // This is assigned after the listener is attached; play builds its sources from it.
    mediaSourceFactory = new ProgressiveMediaSource.Factory(cacheDSF);

    // The init broadcast carries the full state so receivers can show the restored play order.
    sendBroadcast("AudioPlayer_init");
  }

  public void setPlayOrder(int selectedPos) {
    // The value is stored as given with no range check; it should be one of the PLAY_ORDER
    // constants.
    this.playOrderMethod = selectedPos;

    DataCacheUtils.storyAudioPlayOrderCache.put(selectedPos);

    // PlayerAttrChanged is one of the two actions that attach PlayerStateInfo, so receivers get
    // the new order.
    sendBroadcast("AudioPlayer_PlayerAttrChanged");
  }

  public int getPlayOrder() {
    return playOrderMethod;
  }

  public int getCustomPlayState() {
    return customPlayState;
  }

  /**
   * 由于这里强制规定了，列表只能持有单种类型的音频，所以给这个方法取成这个名字，用来提醒业务调用者。
   * 两个同质的音频播放列表。
   */
  public void addToList(IAudioModel audioModel, boolean play) {
    // A null model is ignored and nothing is broadcast.
    if (audioModel == null) return;

    List<IAudioModel> audioModelListToAppend = ListUtils.asList(audioModel);

    // The model is wrapped in a one-item list so the same type and course check applies; a
    // mismatch stops the player and empties the list before appending.
    clearWhenDifferent(audioModelListToAppend);

    // An item already present (by equals) is not added twice, but play still runs for it.
    if (!getPlaylist().contains(audioModel)) {
      getPlaylist().add(audioModel);
    }
    if (play) {
      play(audioModel);
    }

    // 播放列表数据变更了。
    sendBroadcast("AudioPlayer_PlaylistChanged");
  }

  /**
   * 不能在故事列表插入课程音频，所以这里把 同质检测，写在 播放器内部。
   *
   * @param audioModels   音频列表
   * @param startPlayWith 开始播放哪个音频，越界则不播放。
   */
  public void addToList(List<? extends IAudioModel> audioModels, int startPlayWith) {
    clearWhenDifferent(audioModels);

    // Items already present are replaced in place, so they keep their position but the list holds
    // the newer object.
    for (IAudioModel a : audioModels) {
      if (!getPlaylist().contains(a)) {
        getPlaylist().add(a);
      } else {
        getPlaylist().set(getPlaylist().indexOf(a), a);
      }
    }
    IAudioModel startPlayOne = null;
    // An out-of-range index such as -1 or size() adds the items without starting playback.
    if (startPlayWith >= 0 && startPlayWith < audioModels.size()) {
      startPlayOne = audioModels.get(startPlayWith);
    }
    if (startPlayOne != null) {
      // This picks the playlist element equal to the chosen one, which after the loop above is the
      // newly added object, so play receives the stored instance.
      for (IAudioModel audio : getPlaylist()) {
        if (Objects.equals(audio, startPlayOne)) {
          startPlayOne = audio;
        }
      }

      play(startPlayOne);
    }

    // 播放列表数据变更了。
    sendBroadcast("AudioPlayer_PlaylistChanged");
  }

  public void removeFromList(String storyId) {
    IAudioModel toRemove = getByAudioId(storyId);
    //删除的是当前播放的音频，先切到下一首。
    if (Objects.equals(toRemove, currentPlayingAudio)) {
      // The next item is computed while the removed one is still in the list.
      playNext();
    }

    getPlaylist().remove(toRemove);

    // 播放列表数据变更了。
    sendBroadcast("AudioPlayer_PlaylistChanged");
  }

  /**
   * 清空列表，但是不会停掉播放器。
   */
  public void clearList() {
    clearList(false);
  }

  /**
   * 清空列表，如果有，是否停掉播放器。
   */
  public void clearList(boolean resetPlayer) {
    // After clearing, the current item is put back unless resetPlayer is set, so a plain clear
    // leaves a one-item list holding what is playing.
    getPlaylist().clear();

    if (resetPlayer) {
      // With reset, the player stops first and the current item is dropped, so the list stays
      // empty.
      stop();

      currentPlayingAudio = null;
    }

    if (currentPlayingAudio != null) {
      getPlaylist().add(currentPlayingAudio);
    }

    // 播放列表数据变更了。
    sendBroadcast("AudioPlayer_PlaylistChanged");
  }

  public void playNext() {
    // With an empty list there is nothing to step to; the state broadcast is only refreshed.
    if (ListUtils.isEmpty(getPlaylist())) {
      notifyPlayStateChanged(false);
      return;
    }

    IAudioModel next = null;
    // Any type other than "1" is treated as course audio. With no current item, the user's order
    // is used with a null current item.
    if (currentPlayingAudio != null && !TextUtils.equals(currentPlayingAudio.getAudioType(), "1")) {//课程音频，按顺序播
      if (AbsPlaylistSequence.obtain(PLAY_ORDER_LIST_REPEAT).hasNext(currentPlayingAudio, getPlaylist())) {
        next = AbsPlaylistSequence.obtain(PLAY_ORDER_LIST_REPEAT).next(currentPlayingAudio, getPlaylist());
        //有下一个，但是是视频
        if (next instanceof TstReturnCourseMediaObj.CourseMediaModel && !((TstReturnCourseMediaObj.CourseMediaModel) next).isAudio()) {
          //停止
          stop();
          // A video as the next item stops the player without changing currentPlayingAudio.
          return;
        }
      }
    } else {
      next = AbsPlaylistSequence.obtain(playOrderMethod).next(currentPlayingAudio, getPlaylist());
    }

    // This branch is reached when the sequence returns null or when course audio has no next item.
    if (next == null) {
      ToastUtil.getSingleton().showError("找不到下一曲");//这种情况，我感觉不太可能，加了个保在这，别崩了。
      return;
    }

    play(next);
  }

  public void playPrev() {
    if (ListUtils.isEmpty(getPlaylist())) {
      notifyPlayStateChanged(false);
      return;
    }

    IAudioModel prev = null;
    if (currentPlayingAudio != null && !TextUtils.equals(currentPlayingAudio.getAudioType(), "1")) {//课程音频，按顺序播
      // List repeat has a next item in any non-empty list, so prev wraps from the first item to
      // the last, as playNext wraps from the last to the first.
      if (AbsPlaylistSequence.obtain(PLAY_ORDER_LIST_REPEAT).hasNext(currentPlayingAudio, getPlaylist())) {
        // As in playNext, course audio ignores the user's order and steps backwards in list order.
        prev = AbsPlaylistSequence.obtain(PLAY_ORDER_LIST_REPEAT).prev(currentPlayingAudio, getPlaylist());
        //有上一个，但是是视频
        if (prev instanceof TstReturnCourseMediaObj.CourseMediaModel && !((TstReturnCourseMediaObj.CourseMediaModel) prev).isAudio()) {
          //停止
          stop();
          // A video as the previous item stops the player, and the current item stays as it was.
          return;
        }
      }
    } else {
      prev = AbsPlaylistSequence.obtain(playOrderMethod).prev(currentPlayingAudio, getPlaylist());
    }

    if (prev == null) {
      ToastUtil.getSingleton().showError("找不到上一曲");//这种情况，感觉不太可能，加了个保在这，别崩了。
      return;
    }

    play(prev);
  }

  public void play() {
    // With nothing current, the first playlist item is played; an empty list does nothing.
    if (currentPlayingAudio == null) {
      if (getPlaylist().size() <= 0) return;
      play(getPlaylist().get(0));
    }
    play(currentPlayingAudio);
  }

  //已存在 的 播放。
  public void play(String storyId) {
    // An unknown id resolves to null, which play ignores.
    play(getByAudioId(storyId), false);
  }

  public void play(IAudioModel audioInfo) {
    play(audioInfo, false);
  }

  /**
   * 任何界面点击播放，都会走到这里。
   * 在这一块控制 同质原则 的播放！！
   *
   * @param audioModel 希望的播放的音频
   * @param replay     在相同音频的情况下，是否从头播放。
   */
  public void play(IAudioModel audioModel, boolean replay) {
    // A null model does nothing: no focus, notification or broadcast.
    if (audioModel == null) {
      return;
    }

    //暂停其它播放器。
    SoundPlayerManager.pauseOtherPlayer(this);

    // ---------- 音频播放，记录 按秒累计，不是简单的记录播放次数，记录播放总时长
    // ---------- 记录 播放历史（课程单独记录）

    if (!isPlaying() || !Objects.equals(currentPlayingAudio, audioModel)) {
      // A new source is built when the player is not running or the item changes; its URL goes
      // through the cached data source.
      MediaItem mediaItem = MediaItem.fromUri(Uri.parse(audioModel.getAudioUrl()));
      MediaSource mediaSource = mediaSourceFactory.createMediaSource(mediaItem);
      // Switching items: the outgoing item's position and duration are recorded before the player
      // is stopped and given the new source.
      if (!Objects.equals(currentPlayingAudio, audioModel)) {
        //记录，播放秒数。
        if (hasPlayingAudioInfo()) {
          long currentPosition = getCurrentPosition();
          long duration = getDuration();
          //累加记录
          StoryAudioRecordUtils.recordAndIncCount(currentPlayingAudio, currentPosition, duration);
          //记录课程音频最后播放时间
          StoryAudioRecordUtils.recordCourseLearnDuration(currentPlayingAudio, false, currentPosition);
        }

        //记录课程听课记录
        StoryAudioRecordUtils.recordCourse(audioModel);

        // 先停掉，然后再换源，播放
        player.stop();
        player.setMediaSource(mediaSource);
        // Because playWhenReady is already true, prepare begins playback once the source is ready.
        player.prepare();

      } else {
        // 新换一个源（换音频源），并播放开始播放。
        player.setMediaSource(mediaSource, false);//seekPostionIfExists  false
        // Same item while not playing, for example after pause: resetPosition false keeps the
        // current position, so an item paused at 42 s resumes at 42 s.
        player.prepare();
      }
    } else if (replay) {
      // Same item already playing with replay set: stats are flushed as for a switch, then
      // playback restarts at 0. Without replay, only the steps after this branch run.
      if (hasPlayingAudioInfo()) {
        long currentPosition = getCurrentPosition();
        long duration = getDuration();
        //累加记录
        StoryAudioRecordUtils.recordAndIncCount(currentPlayingAudio, currentPosition, duration);
        //记录课程音频最后播放时间
        StoryAudioRecordUtils.recordCourseLearnDuration(currentPlayingAudio, false, currentPosition);
      }

      //记录课程听课记录
      StoryAudioRecordUtils.recordCourse(audioModel);

      player.seekTo(0);
    }

    // Set only after the stats step, which needs the outgoing item.
    currentPlayingAudio = audioModel;

    AudioFocusUtils.requestFocus();

    if (currentPlayingAudio instanceof StoryAudioInfo) {
      // Only story items go into the play history.
      DataCacheUtils.Setter.addStoryAudioPlayHistory((StoryAudioInfo) currentPlayingAudio);
    }

    StoryAudioPlayerNotificationUtils.getSingleton().show();

    notifyPlayStateChanged(false);

    // This restarts the one-second timer; the create method disposes any earlier one first.
    createPerSecondCallLooper();

    // Acquired on every play; stop and pause release it.
    WakeLockUtils.getSingleton(getClass().getSimpleName()).acquireWakeLock();
  }

  @Override
  public void stop() {
    /**
     * 异步的。
     * 调用 STOP 后，需要等到 player.STATE_IDLE 后，它内部状态重置了，这个时候调用 setMediaSource 等方法，才不会有问题。
     */
    player.stop();
    // Clearing the items means the next play must supply a fresh source, unlike pause, which keeps
    // them.
    player.clearMediaItems();

    // 通知 播放进度回调 的定时器停止。
    destroyPerSecondCallLooper();

    AudioFocusUtils.abandonFocus();

    // The true flag forces STOP whatever the player reports.
    notifyPlayStateChanged(true);

    WakeLockUtils.getSingleton(getClass().getSimpleName()).releaseWakeLock();
  }

  @Override
  public void pause() {
    // pause also uses player.stop, which leaves the player IDLE but keeps the item and position.
    // isPlaying then becomes false and the state is reported as PAUSE, and play later resumes
    // through setMediaSource with resetPosition false.
    player.stop();

    // 通知 播放进度回调 的定时器停止。
    destroyPerSecondCallLooper();

    AudioFocusUtils.abandonFocus();
    notifyPlayStateChanged(false);

    WakeLockUtils.getSingleton(getClass().getSimpleName()).releaseWakeLock();
  }

  @Override
  public boolean isPlaying() {
    // BUFFERING with playWhenReady counts as playing, so the state right after prepare is PLAYING.
    return player != null && player.getPlaybackState() != Player.STATE_ENDED && player.getPlaybackState() != Player.STATE_IDLE && player.getPlayWhenReady();
  }

  public void seekTo(long playPosition) {
    player.seekTo(playPosition);
  }

  /**
   * @return 当前播放进度
   */
  public long getCurrentPosition() {
    return player.getCurrentPosition();
  }

  /**
   * 音频时长，未知时为 0
   */
  public long getDuration() {
    long duration = player.getDuration();
    // ExoPlayer reports an unknown duration as a negative value; it is clamped so broadcasts and
    // stats see 0.
    if (duration < 0) duration = 0;
    return duration;
  }

  public List<IAudioModel> getPlaylist() {
    // This returns the live list, not a copy. Changes made directly to it send no broadcast and
    // skip the same-type check.
    return audioModelList;
  }

  public IAudioModel getPlayingAudioInfo() {
    return currentPlayingAudio;
  }

  public boolean hasPlayingAudioInfo() {
    return currentPlayingAudio != null;
  }

  public Player getPlayer() {
    return player;
  }

  public IAudioModel getByAudioId(String audioId) {
    // The first item whose id matches is returned; null if there is none.
    for (IAudioModel a : getPlaylist()) {
      if (TextUtils.equals(a.getAudioId(), audioId)) {
        return a;
      }
    }
    return null;
  }

  /**
   * 移除，因为 同质原则 导致的字段不同的播放列表。
   */
  public synchronized void clearWhenDifferent(List<? extends IAudioModel> newList) {
    // If either list is empty, nothing is cleared, so the first items added set the list's type.
    if (ListUtils.isEmpty(audioModelList)) return;
    if (ListUtils.isEmpty(newList)) return;

    // Only the first element is compared, relying on the rule that the list holds a single type.
    IAudioModel audioModel = audioModelList.get(0);

    // 如果 原列表 与 新的列表是不符的，新列表把原列表 替换了。
    if (!CollectionsKt.all(newList, a -> TextUtils.equals(a.getAudioType(), audioModel.getAudioType()))) {//类型不同
      // Any new item of another type resets the player and list; for example, a story list ("1")
      // receiving a course item ("2") is emptied first.
      clearList(true);
    } else if (newList.get(0) instanceof TstReturnCourseMediaObj.CourseMediaModel && audioModelList.get(0) instanceof TstReturnCourseMediaObj.CourseMediaModel) {
      //两个音频都是课程的音频
      //得不为同一课程的音频
      if (!TextUtils.equals(((TstReturnCourseMediaObj.CourseMediaModel) newList.get(0)).getCourseId(), ((TstReturnCourseMediaObj.CourseMediaModel) audioModelList.get(0)).getCourseId())) {
        // Course lists from different course ids also reset, while items of the same course are
        // merged.
        clearList(true);
      }
    }
  }

  // --------------------------------------------- 核心播放相关 属性   end

  // --------------------------------------------- 状态构建 start

  public static final int PLAY_STATE_PLAYING = 1;
  /**
   * These are the values customPlayState can hold.
   */
  public static final int PLAY_STATE_STOP    = 2;
  public static final int PLAY_STATE_PAUSE   = 3;

  /**
   * These values are persisted through DataCacheUtils, so changing the numbers would misread saved
   * choices.
   */
  public static final int PLAY_ORDER_SEQUENCE      = 1;
  public static final int PLAY_ORDER_SINGLE_REPEAT = 2;
  public static final int PLAY_ORDER_LIST_REPEAT   = 3;
  public static final int PLAY_ORDER_RANDOM        = 4;

  /**
   * IntDef only guides lint checks; nothing is enforced at run time.
   */
  @IntDef({PLAY_ORDER_SEQUENCE, PLAY_ORDER_SINGLE_REPEAT, PLAY_ORDER_LIST_REPEAT, PLAY_ORDER_RANDOM})
  public @interface PlayOrder {
  }

  @IntDef({
      PLAY_STATE_PLAYING,
      PLAY_STATE_STOP,
      PLAY_STATE_PAUSE
  })
  public @interface PlayState {
  }

  // --------------------------------------------- 状态构建 end

  // --------------------------------------------- 进度相关回调 start

  // Creates a message pump for repeatedly calling code in the UI thread.
  private synchronized void createPerSecondCallLooper() {
    // 如果，两次都调用 create 了，那需要销毁前一次的。
    destroyPerSecondCallLooper();

    // interval emits its first tick at once, then one every second, delivered on the main thread,
    // so the checks below first run right after play.
    disposable = Observable.interval(/*延迟执行*/0, /*间隔*/1, TimeUnit.SECONDS)//
        .observeOn(AndroidSchedulers.mainThread())//
        .subscribe(aLong -> {
          // Errors are swallowed so a failing tick, such as parseInt on a non-numeric book id,
          // does not end the subscription.
          try {

            if (currentPlayingAudio instanceof StoryAudioInfo) {
              // A non-VIP listener on story type 1 who cannot listen to the book for free is
              // paused once the position reaches 30 000 ms. Ticks come once a second, so playback
              // may run up to about a second past the limit.
              if (!AccountUtils.isVip() && ((StoryAudioInfo) currentPlayingAudio).getStoryAudioType() == 1 &&//
                  getCurrentPosition() >= SHOULD_STOP_MILLSECONDS//
                  && !AccountUtils.childInfo().canFreeListen(Integer.parseInt(((StoryAudioInfo) currentPlayingAudio).getBookId()))//
              ) {
                pause();
                sendBroadcast("AudioPlayer_ShowBuyVipDialogStory");
                return;
              }
            } else if (currentPlayingAudio instanceof TstReturnCourseMediaObj.CourseMediaModel) {
              // A course item that cannot be visited freely is paused on the first tick.
              if (!((TstReturnCourseMediaObj.CourseMediaModel) currentPlayingAudio).canFreeVisit()) {
                pause();
                sendBroadcast("AudioPlayer_ShowBuyVipDialogCourse");
                return;
              }
            }

            // Progress is sent only while playing, although the timer keeps ticking during other
            // states.
            if (isPlaying()) {

              //通知记录播放进度
              ApolloUtils.emitStoryAudioPerSecond();

              // 播放进度变更了。
              sendBroadcast("AudioPlayer_PlayerAttrChanged");

            }
          } catch (Exception ignore) {
          }
        });
  }

  /**
   * A null or already disposed handle is skipped, so this can be called repeatedly.
   */
  private void destroyPerSecondCallLooper() {
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
  }

  /**
   * 播放状态变更了。
   */
  private void notifyPlayStateChanged(boolean stopped) {
    // stopped forces STOP; otherwise PLAYING or PAUSE follows isPlaying.
    if (stopped) {
      customPlayState = PLAY_STATE_STOP;
      sendBroadcast("AudioPlayer_stopPlay");
    } else {
      customPlayState = isPlaying() ? PLAY_STATE_PLAYING : PLAY_STATE_PAUSE;
      if (customPlayState == PLAY_STATE_PLAYING) {
        sendBroadcast("AudioPlayer_startPlay");
      } else {
        sendBroadcast("AudioPlayer_pausePlay");
      }
    }

    // Other parts of the app learn of state changes through this event as well as the broadcast.
    ApolloUtils.emitStoryAudioChange(stopped);
  }

  // --------------------------------------------- 进度相关回调 end

  // --------------------------------------------- 监听器通知 start

  /**
   * 发送播放器广播，初始化和属性变更时附带播放器状态信息。
   */
  public void sendBroadcast(String broadcastActionEnum) {
    // Receivers filter on the action string; the intent names no component or package.
    Intent intent = new Intent();
    intent.setAction(broadcastActionEnum);

    boolean needSendState = false;
    // Only PlayerAttrChanged and init attach the state snapshot; other actions carry the action
    // alone.
    switch (broadcastActionEnum) {
      case "AudioPlayer_PlayerAttrChanged":
      case "AudioPlayer_init":
        needSendState = true;
    }
    //状态信息直接转为Parcel，通过intent传出去
    PlayerStateInfo playerStateInfo = new PlayerStateInfo(playOrderMethod, customPlayState, getCurrentPosition(), getDuration());
    if (needSendState) {
      // Parcels.wrap returns the Parcelable wrapper for PlayerStateInfo; receivers read the extra
      // under the key "PlayerStateInfo".
      Parcelable wrap = Parcels.wrap(playerStateInfo);
      intent.putExtra("PlayerStateInfo", wrap);
    }
    AppUtils.getAppContext().sendBroadcast(intent);
  }

  /**
   * The Parcelable wrapper reads and writes these fields directly and rebuilds the object through
   * the no-argument constructor.
   */
  @Parcel
  public static class PlayerStateInfo {
    protected long currentPosition;
    protected long duration;
    //播放排序
    protected int  playOrderMethod;
    protected int  customPlayState;

    public void setCurrentPosition(long currentPosition) {
      this.currentPosition = currentPosition;
    }

    public void setDuration(long duration) {
      this.duration = duration;
    }

    /**
     * The parameter order is order, state, position, duration, which differs from the field order;
     * sendBroadcast follows it.
     */
    public PlayerStateInfo(int playOrderMethod, int customPlayState, long currentPosition, long duration) {
      this.playOrderMethod = playOrderMethod;
      this.customPlayState = customPlayState;
      this.currentPosition = currentPosition;
      this.duration = duration;
    }

    public PlayerStateInfo() {

    }

    public void setPlayOrderMethod(int playOrderMethod) {
      this.playOrderMethod = playOrderMethod;
    }

    public int getPlayOrderMethod() {
      return playOrderMethod;
    }

    public void setCustomPlayState(int customPlayState) {
      this.customPlayState = customPlayState;
    }

    public int getCustomPlayState() {
      return customPlayState;
    }

    public long getCurrentPosition() {
      return currentPosition;
    }

    public long getDuration() {
      return duration;
    }

  }

  /**
   * The free-listen limit for non-VIP story audio, in milliseconds, compared with
   * getCurrentPosition.
   */
  public static final long SHOULD_STOP_MILLSECONDS = 30 * 1000;

  // --------------------------------------------- 监听器通知 end
}
