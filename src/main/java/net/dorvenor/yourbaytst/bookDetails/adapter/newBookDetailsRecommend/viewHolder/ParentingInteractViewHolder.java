/*
 * Embeds a video player in a recommendation row and plays the parenting-interaction video of the
 * bound book. The constructor builds the player and its controller, then observes an
 * activity-scoped ParentingInteractViewModel for pause requests, lifecycle events and back-press
 * events. Starting playback emits this player's hash through ApolloUtils. Each row pauses when the
 * shared videoPauseOther value differs from its own player's hash. doInflate supplies the URL and
 * title for each item.
 */
package net.dorvenor.yourbaytst.bookDetails.adapter.newBookDetailsRecommend.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalrelor.commonLib.common.activity.BaseActivity;
import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookRecommendInfoObj;
import net.dorvenor.yourbaytst.bookDetails.utils.NewBookActionUtils;
import net.dorvenor.yourbaytst.common.utils.AccountUtils;
import net.dorvenor.yourbaytst.common.utils.ApolloUtils;
import net.dorvenor.yourbaytst.common.view.dkplayer.ExoMediaPlayerExtFactory;
import net.dorvenor.yourbaytst.common.view.videoPlayer.component.CommonTitleView;
import net.dorvenor.yourbaytst.common.viewModel.BaseActivityViewModel;
import net.dorvenor.yourbaytst.databinding.ItemNewBookRecommendInfoParentingInteractBinding;
import net.dorvenor.yourbaytst.detailsPage.entity.TstReturnVideoListObj;
import net.dorvenor.yourbaytst.detailsPage.view.component.PrepareView;
import net.dorvenor.yourbaytst.detailsPage.view.component.UnvipTipsView;
import net.dorvenor.yourbaytst.detailsPage.view.component.VodControlView;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videoplayer.player.VideoView;

public class ParentingInteractViewHolder extends BaseInflateViewHolder<NormalItem<ParentingInteractViewHolder.ParentingInteractViewModel>, ItemNewBookRecommendInfoParentingInteractBinding> implements ApolloUtils.CustomBinder {
    /**
     * Created in initVideoController and kept so setVideoInfo can update them per item. They stay
     * null until initPlayer has run.
     */
    private CommonTitleView titleView;
    private PrepareView prepareView;
    private StandardVideoController controller;
    /**
     * True when a pause should not be undone automatically. Example: while playing, ON_PAUSE
     * pauses the video and sets the flag false, and ON_RESUME resumes it and sets it back to true.
     * If the user had paused first, isPlaying is false at ON_PAUSE, the flag stays true and the
     * video stays paused.
     */
    private boolean initiativePause = true;

    public ParentingInteractViewHolder(@NonNull ViewGroup parent, AbsMultiColAdapter<?> adapter) {
        super(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_book_recommend_info_parenting_interact, parent, false),
                adapter
        );
        // The context is cast to BaseActivity here and below, so the list must sit in a
        // BaseActivity or the cast throws ClassCastException. The activity also becomes the owner
        // for LiveData bound in the layout.
        dataBinding.setLifecycleOwner((BaseActivity) parent.getContext());
        bindApolloEvent(dataBinding.getRoot());
        // Must run before any bind, because setVideoInfo dereferences the prepareView and
        // titleView created here.
        initPlayer();

        /*绑定父Activity的生命周期*/
        ParentingInteractViewModel viewModel = new ViewModelProvider((BaseActivity) parent.getContext()).get(ParentingInteractViewModel.class);
        // ViewModelProvider keyed by the activity returns one instance per activity, so every row
        // observes the same values. A value equal to this player's hashCode is ignored, and any
        // other value pauses this player and marks the pause as not to be resumed.
        viewModel.videoPauseOther.observe(((BaseActivity) parent.getContext()), integer -> {
            if (dataBinding.videoPlayer.hashCode() != integer) {
                dataBinding.videoPlayer.pause();
                initiativePause = true;
            }
        });

        viewModel.activityLifecycle.observe(((BaseActivity) parent.getContext()), event -> {
            switch (event) {
                case ON_RESUME:
                    if (!initiativePause) {
                        dataBinding.videoPlayer.resume();
                        initiativePause = true;
                    }
                    break;
                case ON_PAUSE:
                    if (dataBinding.videoPlayer.isPlaying()) {
                        dataBinding.videoPlayer.pause();
                        initiativePause = false;
                    }
                    break;
                case ON_DESTROY:
                    dataBinding.videoPlayer.release();
                    break;
            }
        });

        viewModel.activityUserEvent.observe(((BaseActivity) parent.getContext()), action -> {
            // Only action value 1 is forwarded to the player's back handling, and other values are
            // ignored.
            if (action == 1) dataBinding.videoPlayer.onBackPressed();
        });
    }

    public void setVideoInfo(TstReturnVideoListObj.VideoModel videoModel, String title) {
        prepareView.setVideoModel(videoModel);
        titleView.setTitle(title);
        dataBinding.videoPlayer.setUrl(videoModel.getM3u8Url());
    }

    private void initPlayer() {
        dataBinding.videoPlayer.setPlayerFactory(ExoMediaPlayerExtFactory.create());
        dataBinding.videoPlayer.setVideoController(initVideoController());
        /*绑定播放状态*/
        dataBinding.videoPlayer.addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                super.onPlayStateChanged(playState);
                // Reads the book from the layout variable set in doInflate, and a null book skips
                // logging. Play states 3 and 4 log action codes 19 and 20.
                TstReturnBookRecommendInfoObj.BookRecommendInfoModel object = dataBinding.getParentingInteractViewModel().bookRecommendInfo;
                if (object == null) return;
                switch (playState) {
                    case 3:
                        NewBookActionUtils.upLog(19, object.getBookId());
                        break;
                    case 4:
                        NewBookActionUtils.upLog(20, object.getBookId());
                        break;
                }
            }
        });

        /*绑定视频状态*/
        dataBinding.videoPlayer.addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                super.onPlayStateChanged(playState);
                switch (playState) {
                    case 1:
                    case 2:
                    case 3:
                        // Play states 1 to 3 broadcast the context hash and this player's hash,
                        // and state 5 releases the player.
                        ApolloUtils.emitPauseOtherVideo(itemView.getContext().hashCode(), dataBinding.videoPlayer.hashCode());
                        break;
                    case 5:
                        dataBinding.videoPlayer.release();
                        break;
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {
                super.onPlayerStateChanged(playerState);
                // Writes the flag on the same activity-scoped instance the constructor observes.
                // Player state 11 sets it true, 10 sets it false, and other states leave it
                // unchanged.
                ParentingInteractViewModel viewModel = new ViewModelProvider((BaseActivity) itemView.getContext()).get(ParentingInteractViewModel.class);

                switch (playerState) {
                    case 10:
                        viewModel.videoIsFullscreen = false;
                        break;
                    case 11:
                        viewModel.videoIsFullscreen = true;
                        break;
                }

            }
        });
    }

    /**
     * Also stores the controller in its field. The UnvipTipsView is added only when
     * AccountUtils.isVip() is false.
     */
    private StandardVideoController initVideoController() {
        Context context = itemView.getContext();
        controller = new StandardVideoController(context);
        controller.setEnableInNormal(false); // 默认关闭正常状态底部显示
        controller.addControlComponent(new ErrorView(context));
        prepareView = new PrepareView(context);
        prepareView.setClickStart();
        controller.addControlComponent(prepareView);
        titleView = new CommonTitleView(context);
        controller.addControlComponent(titleView);
        VodControlView vodControlView = new VodControlView(context);
        controller.addControlComponent(vodControlView);
        controller.addControlComponent(new GestureView(context));
        if (!AccountUtils.isVip())
            controller.addControlComponent(new UnvipTipsView(context, 30, "5"));
        return controller;
    }

    @Override
    public void doInflate(NormalItem<ParentingInteractViewModel> item) {
        super.doInflate(item);
        // The payload's bookRecommendInfo must be non-null, because both the video model and the
        // title are read from it.
        ParentingInteractViewModel extraObj = item.getObject();
        dataBinding.setParentingInteractViewModel(extraObj);
        setVideoInfo(extraObj.bookRecommendInfo.getParentingInteractVideo(), extraObj.bookRecommendInfo.getTitle());
    }

    @Override
    protected boolean useBinding() {
        return true;
    }

    /**
     * Used both as the activity-scoped shared state in the constructor and as the per-item payload
     * in doInflate. The code does not require these to be the same instance.
     */
    public static class ParentingInteractViewModel extends BaseActivityViewModel {
        public TstReturnBookRecommendInfoObj.BookRecommendInfoModel bookRecommendInfo;
        /**
         * Observers pause their player whenever the posted value differs from that player's
         * hashCode.
         */
        public MutableLiveData<Integer> videoPauseOther = new MutableLiveData<>();
        public boolean videoIsFullscreen = false;

        public void setBookRecommendInfo(TstReturnBookRecommendInfoObj.BookRecommendInfoModel bookRecommendInfo) {
            this.bookRecommendInfo = bookRecommendInfo;
        }
    }


}
