/*
 * Renders one recommendation list item that offers a book's reading guide as either a video or an
 * audio version, switching between them through an activity-scoped TeachHowViewModel. The
 * constructor connects the audio seek bar to the shared StoryAudioPlayerBridge and builds the
 * video player and its controller. It also observes the view model's LiveData so that this video
 * pauses when another one starts, when the audio tab is chosen, or when the activity pauses.
 * Apollo audio events and doInflate both call onAudioChange, which copies the shared player's
 * position, duration and playing state into the bound view model. Play, pause and tab-switch
 * actions are reported through NewBookActionUtils.upLog with numeric codes.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalrelor.commonLib.common.activity.BaseActivity;
import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.TimeUtils;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.lorsalix.apollo.core.annotations.ObserveOn;
import com.lorsalix.apollo.core.annotations.Receive;
import com.lorsalix.apollo.core.entity.SchedulerProvider;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookRecommendInfoObj;
import net.dorvenor.yourbaytst.bookDetails.utils.NewBookActionUtils;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.ApolloUtils;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.StoryAudioPlayerBridge;
import net.dorvenor.yourbaytst.common.utils.audioPlayer.entity.StoryAudioInfo;
import net.dorvenor.yourbaytst.common.view.dkplayer.ExoMediaPlayerExtFactory;
import net.dorvenor.yourbaytst.common.view.videoPlayer.component.CommonTitleView;
import net.dorvenor.yourbaytst.common.viewModel.BaseActivityViewModel;
import net.dorvenor.yourbaytst.databinding.ItemNewBookRecommendInfoTeachHowBinding;
import net.dorvenor.yourbaytst.detailsPage.entity.TstReturnVideoListObj;
import net.dorvenor.yourbaytst.detailsPage.view.component.PrepareView;
import net.dorvenor.yourbaytst.detailsPage.view.component.UnvipTipsView;
import net.dorvenor.yourbaytst.detailsPage.view.component.VodControlView;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videoplayer.player.VideoView;

public class TeachHowViewHolder extends BaseInflateViewHolder<NormalItem<TeachHowViewHolder.TeachHowViewModel>, ItemNewBookRecommendInfoTeachHowBinding> implements ApolloUtils.CustomBinder {

    /**
     * Assigned inside initVideoController; initPlayer attaches the same instance using the
     * returned value.
     */
    private StandardVideoController controller;
    private PrepareView prepareView;
    private CommonTitleView titleView;

    /**
     * False only after ON_PAUSE has paused a playing video; ON_RESUME resumes just in that case,
     * so a video paused any other way stays paused.
     */
    private boolean initiativePause = true;

    public TeachHowViewHolder(ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_book_recommend_info_teach_how, parent, false), adapter);
        // The cast requires the parent's context to be a BaseActivity; the layout's LiveData
        // bindings need an owner to update.
        dataBinding.setLifecycleOwner(((BaseActivity) parent.getContext()));
        bindApolloEvent(dataBinding.getRoot());

        dataBinding.seekBarAudioProgress.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // leftValue is a 0..1 fraction of the track, e.g. 0.25 of a 200000 duration gives
                // an indicator of formatDuration(50000).
                long duration = StoryAudioPlayerBridge.getSingleton().getDuration();
                dataBinding.seekBarAudioProgress.getLeftSeekBar().setIndicatorText(TimeUtils.formatDuration((long) (duration * leftValue)));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // Marks the thumb as held, so setPlayingCurrentAudio keeps progress ticks from
                // moving it while dragging.
                dataBinding.getTeachHowViewModel().setAudioCanChangeSeekBarProgress(false);
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                long duration = StoryAudioPlayerBridge.getSingleton().getDuration();
                // Seeks to the thumb's fraction times the current duration.
                StoryAudioPlayerBridge.getSingleton().seekTo((long) (view.getLeftSeekBar().getProgress() * duration));
                // Progress ticks cannot move the thumb until one second after the seek is
                // requested.
                AppUtils.runOnUIDelayed(() -> dataBinding.getTeachHowViewModel().setAudioCanChangeSeekBarProgress(true), 1000);
            }
        });

        initPlayer();

        // Scoped to the activity, so every holder in it shares this instance and its LiveData acts
        // as a channel between them.
        TeachHowViewModel teachHowViewModel = new ViewModelProvider(((BaseActivity) parent.getContext())).get(TeachHowViewModel.class);

        teachHowViewModel.videoPauseOther.observe(((BaseActivity) parent.getContext()), viewId -> {
            // Only the player whose hash code was posted keeps playing; every other holder pauses
            // and marks the pause as not lifecycle-caused.
            if (dataBinding.videoPlayer.hashCode() != viewId) {
                dataBinding.videoPlayer.pause();
                initiativePause = true;
            }
        });

        // Switching to the audio version pauses the video.
        teachHowViewModel.idIsAudio.observe(((BaseActivity) parent.getContext()), isAudio -> {
            if (isAudio) {
                dataBinding.videoPlayer.pause();
                initiativePause = true;
            }
        });

        teachHowViewModel.activityLifecycle.observe(((BaseActivity) parent.getContext()), lifecycleEvent -> {
            switch (lifecycleEvent) {
                case ON_PAUSE:
                    // Pauses only a playing video and remembers that the lifecycle did it, so
                    // ON_RESUME knows to restart it.
                    if (dataBinding.videoPlayer.isPlaying()) {
                        dataBinding.videoPlayer.pause();
                        initiativePause = false;
                    }
                    break;
                case ON_RESUME:
                    if (!initiativePause) {
                        dataBinding.videoPlayer.resume();
                        initiativePause = true;
                    }
                    break;
                case ON_DESTROY:
                    // Releases the player when the activity is destroyed.
                    dataBinding.videoPlayer.release();
                    break;
            }
        });

        teachHowViewModel.activityUserEvent.observe(((BaseActivity) parent.getContext()), userEvent -> {
            // 1: back pressed
            if (userEvent == 1) {
                dataBinding.videoPlayer.onBackPressed();
            }
        });
    }

    /**
     * Requires initVideoController to have run first, since prepareView and titleView are created
     * there.
     */
    public void setVideoInfo(TstReturnVideoListObj.VideoModel videoModel, String videoTitle) {
        prepareView.setVideoModel(videoModel);
        titleView.setTitle(videoTitle);
        dataBinding.videoPlayer.setUrl(videoModel.getM3u8Url());
    }

    /**
     * Installs the Exo-based player factory and the controller, then adds two state listeners: one
     * reports play and pause, the other coordinates with other players and tracks fullscreen.
     */
    private void initPlayer() {
        dataBinding.videoPlayer.setPlayerFactory(ExoMediaPlayerExtFactory.create());

        //使用自定义的控制器
        StandardVideoController controller = initVideoController();
        dataBinding.videoPlayer.setVideoController(controller);

        //监听播放状态并上报
        dataBinding.videoPlayer.addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                super.onPlayStateChanged(playState);
                TstReturnBookRecommendInfoObj.BookRecommendInfoModel bookInfo = dataBinding.getTeachHowViewModel().bookRecommendInfo;
                // Play states reached before a book is bound are not reported.
                if (bookInfo == null) {
                    return;
                }
                switch (playState) {
                    case VideoView.STATE_PLAYING:
                        // Video play is reported as 15 and pause as 17; audio uses 16 and 18.
                        NewBookActionUtils.upLog(15, bookInfo.getBookId());
                        break;
                    case VideoView.STATE_PAUSED:
                        NewBookActionUtils.upLog(17, bookInfo.getBookId());
                        break;
                }
            }
        });

        //发出事件 暂停其他播放中的视频
        dataBinding.videoPlayer.addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                super.onPlayStateChanged(playState);
                switch (playState) {
                    case VideoView.STATE_PREPARING:
                    case VideoView.STATE_PREPARED:
                    case VideoView.STATE_PLAYING:
                        // Sends the activity's hash code with this player's hash code so other
                        // holders in the same activity pause their players.
                        ApolloUtils.emitPauseOtherVideo(itemView.getContext().hashCode(), dataBinding.videoPlayer.hashCode());
                        break;
                    case VideoView.STATE_PLAYBACK_COMPLETED:
                        // Releasing on completion returns the player to its initial state.
                        dataBinding.videoPlayer.release();
                        break;
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {
                super.onPlayerStateChanged(playerState);
                // The fullscreen flag lives in the activity-scoped view model so code outside this
                // holder can read it.
                TeachHowViewModel teachHowViewModel = new ViewModelProvider(((BaseActivity) itemView.getContext())).get(TeachHowViewModel.class);
                switch (playerState) {
                    case VideoView.PLAYER_NORMAL:
                        teachHowViewModel.videoIsFullscreen = false;
                        break;
                    case VideoView.PLAYER_FULL_SCREEN:
                        teachHowViewModel.videoIsFullscreen = true;
                        break;
                }
            }
        });
    }

    /**
     * Adds error, prepare, title, playback and gesture components in that order; non-VIP users
     * also get a tips component.
     */
    private StandardVideoController initVideoController() {
        Context context = itemView.getContext();
        controller = new StandardVideoController(context);
        // 为true只有是全屏或者窗口全屏下才会出现别的控制器，正常模式下只有一个加载控制器
        controller.setEnableInNormal(false);
        //错误控制器
        ErrorView errorView = new ErrorView(context);
        controller.addControlComponent(errorView);
        //加载控制器
        prepareView = new PrepareView(context);
        // The prepare view is stored in a field so setVideoInfo can later pass it the video model.
        prepareView.setClickStart();
        controller.addControlComponent(prepareView);
        //标题控制器
        titleView = new CommonTitleView(context);
        controller.addControlComponent(titleView);
        //播放中控制器
        VodControlView vodControlView = new VodControlView(context);
        controller.addControlComponent(vodControlView);
        //手势控制器
        GestureView gestureView = new GestureView(context);
        controller.addControlComponent(gestureView);

        if (!AccountUtils.isVip()) {//非会员需要提示免费观看时长
            UnvipTipsView unvipTipsView = new UnvipTipsView(context, 30, "5");
            controller.addControlComponent(unvipTipsView);
        }
        return controller;
    }

    /**
     * Holds which version is current, the audio progress texts and fraction, and flags deciding
     * whether progress ticks may move the seek bar.
     */
    public static class TeachHowViewModel extends BaseActivityViewModel {
        public static final int ID_VIDEO = 0;
        public static final int ID_AUDIO = 1;

        /**
         * Private: changes go through the change methods, and recomputeValue derives idIsVideo and
         * idIsAudio from it.
         */
        private MutableLiveData<Integer> currentId = new MutableLiveData<>();
        public TstReturnBookRecommendInfoObj.BookRecommendInfoModel bookRecommendInfo;

        public MutableLiveData<Boolean> idIsVideo = new MutableLiveData<>();
        public MutableLiveData<Boolean> idIsAudio = new MutableLiveData<>();

        public MutableLiveData<String> audioCurrentPositionStr = new MutableLiveData<>();
        public MutableLiveData<String> audioAllDurationStr = new MutableLiveData<>();
        public MutableLiveData<Float> audioCurrentProgress = new MutableLiveData<>();

        public MutableLiveData<Boolean> audioPlaying = new MutableLiveData<>();

        public MutableLiveData<Boolean> playingCurrentAudio = new MutableLiveData<>();
        public boolean audioCanChangeSeekBarProgress = true;
        /**
         * Records that the user is holding the thumb; each tick recomputes
         * audioCanChangeSeekBarProgress from it.
         */
        private boolean audioSeekBarHeld = false;

        public MutableLiveData<Integer> videoPauseOther = new MutableLiveData<>();
        public boolean videoIsFullscreen = false;

        /**
         * Requires a non-null model; chooses video when the book has one and audio otherwise,
         * without logging the switch.
         */
        public void setBookRecommendInfo(TstReturnBookRecommendInfoObj.BookRecommendInfoModel bookRecommendInfo) {
            this.bookRecommendInfo = bookRecommendInfo;
            if (bookRecommendInfo.hasHowToReadingVideo()) {
                changeToVideoVersion(false);
            } else {
                changeToAudioVersion(false);
            }
        }

        /**
         * Pauses the shared audio only when it is playing this book's audio, and logs 13 only when
         * log is true.
         */
        public void changeToVideoVersion(boolean log) {
            currentId.setValue(ID_VIDEO);
            recomputeValue();
            StoryAudioInfo audioInfo = bookRecommendInfo.getHowToReadingAudio();
            if (audioInfo == null) {
                return;
            }
            if (StoryAudioPlayerBridge.getSingleton().isPlayingCurrent(audioInfo)) {
                pauseAudio();
            }
            if (log) {
                NewBookActionUtils.upLog(13, bookRecommendInfo.getBookId());
            }
        }

        /**
         * Logs 14 only when log is true.
         */
        public void changeToAudioVersion(boolean log) {
            currentId.setValue(ID_AUDIO);
            recomputeValue();
            if (log) {
                NewBookActionUtils.upLog(14, bookRecommendInfo.getBookId());
            }
        }

        /**
         * Clears the shared player's list unless it is already on this audio, then adds this audio
         * and marks it current.
         */
        public void playAudio() {
            StoryAudioInfo audioInfo = bookRecommendInfo.getHowToReadingAudio();
            if (audioInfo == null) {
                return;
            }
            if (!StoryAudioPlayerBridge.getSingleton().isPlayingCurrent(audioInfo)) {
                StoryAudioPlayerBridge.getSingleton().clearList(true);
            }
            StoryAudioPlayerBridge.getSingleton().addToList(audioInfo, true);
            playingCurrentAudio.setValue(true);
            NewBookActionUtils.upLog(16, bookRecommendInfo.getBookId());
        }

        /**
         * Pauses the shared player whatever it is playing and logs 18.
         */
        public void pauseAudio() {
            StoryAudioPlayerBridge.getSingleton().pause();
            playingCurrentAudio.setValue(false);
            NewBookActionUtils.upLog(18, bookRecommendInfo.getBookId());
        }

        /**
         * The two flags are always set opposite to each other here.
         */
        public void setAudioCanChangeSeekBarProgress(boolean audioCanChangeSeekBarProgress) {
            this.audioCanChangeSeekBarProgress = audioCanChangeSeekBarProgress;
            this.audioSeekBarHeld = !audioCanChangeSeekBarProgress;
        }

        /**
         * With no audio the duration is 0; a 125 value is multiplied by 1000 and formatted as
         * 125000, with progress reset to 0.
         */
        public void setNotPlayingCurrentAudio() {
            long duration = bookRecommendInfo.hasHowToReadingAudio()
                    ? bookRecommendInfo.getHowToReadingAudio().getDuration() : 0;
            audioCurrentPositionStr.setValue("00:00");
            audioAllDurationStr.setValue(TimeUtils.formatDuration(duration * 1000));
            audioCurrentProgress.setValue(0.f);
            audioPlaying.setValue(false);
            playingCurrentAudio.setValue(false);
            // Keeps ticks from moving the seek bar while this book's audio is not the one playing.
            audioCanChangeSeekBarProgress = false;
        }

        public void setPlayingCurrentAudio(long currentPosition, long duration, boolean playing) {
            audioCurrentPositionStr.setValue(TimeUtils.formatDuration(currentPosition));
            audioAllDurationStr.setValue(TimeUtils.formatDuration(duration));
            // E.g. position 30000 of 120000 gives 0.25; a duration of 0 or less gives 0 instead of
            // dividing.
            audioCurrentProgress.setValue(duration <= 0 ? 0 : (float) currentPosition / duration);
            audioPlaying.setValue(playing);
            playingCurrentAudio.setValue(true);
            // Stays false while the user holds the thumb.
            audioCanChangeSeekBarProgress = !audioSeekBarHeld;
        }

        public void gotoVip(View view) {
            TstWebUrlOpenUtils.startVipDesc(view.getContext(), "5");
        }

        /**
         * Both flags are false before currentId has ever been set.
         */
        private void recomputeValue() {
            Integer id = currentId.getValue();
            idIsVideo.setValue(id != null && id == ID_VIDEO);
            idIsAudio.setValue(id != null && id == ID_AUDIO);
        }
    }

    /**
     * Runs on the main thread; both the change and per-second events lead to the same refresh.
     */
    @ObserveOn(SchedulerProvider.Tag.MAIN)
    @Receive("StoryAudio.change")
    public void callStoryAudioChange(boolean stopped) {
        onAudioChange();
    }

    @ObserveOn(SchedulerProvider.Tag.MAIN)
    @Receive("StoryAudio.perSecond")
    public void callStoryAudioPerSecond() {
        onAudioChange();
    }

    /**
     * Does nothing when nothing is bound; otherwise resets the view model unless the shared player
     * is on this book's audio, in which case it copies the player's position, duration and playing
     * state.
     */
    private void onAudioChange() {
        if (dataBinding == null) {
            return;
        }
        TeachHowViewModel teachHowViewModel = dataBinding.getTeachHowViewModel();
        if (teachHowViewModel == null) {
            return;
        }
        if (!teachHowViewModel.bookRecommendInfo.hasHowToReadingAudio()) {
            teachHowViewModel.setNotPlayingCurrentAudio();
            return;
        }

        StoryAudioInfo audioInfo = teachHowViewModel.bookRecommendInfo.getHowToReadingAudio();
        StoryAudioPlayerBridge storyAudioPlayerBridge = StoryAudioPlayerBridge.getSingleton();
        if (!storyAudioPlayerBridge.isPlayingCurrent(audioInfo)) {
            teachHowViewModel.setNotPlayingCurrentAudio();
            return;
        }

        teachHowViewModel.setPlayingCurrentAudio(storyAudioPlayerBridge.getCurrentPosition(), storyAudioPlayerBridge.getDuration(), storyAudioPlayerBridge.isPlaying());
    }

    @Override
    public void doInflate(NormalItem<TeachHowViewModel> item) {
        super.doInflate(item);
        TeachHowViewModel teachHowViewModel = item.getObject();
        dataBinding.setTeachHowViewModel(teachHowViewModel);

        onAudioChange();

        // The player's URL and title are set only when the book has a video.
        if (teachHowViewModel.bookRecommendInfo.hasHowToReadingVideo()) {
            setVideoInfo(teachHowViewModel.bookRecommendInfo.getHowToReadingVideo(), teachHowViewModel.bookRecommendInfo.getTitle());
        }
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
