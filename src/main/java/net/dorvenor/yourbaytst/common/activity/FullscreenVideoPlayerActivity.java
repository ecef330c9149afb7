/*
 * Full-screen video player screen, opened through open with a serializable URL and title bean.
 * onCreate lets the window draw into display cutouts on API 28+, and closes with an error toast if
 * the bean is absent. Otherwise it builds a standard controller with title, playback, gesture and
 * state views, and starts playback through an Exo-based player factory. Lifecycle callbacks pause,
 * resume and release the player, and back closes the screen only while the controller is unlocked.
 */
package net.dorvenor.yourbaytst.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.dalrelor.commonLib.common.utils.ActivityManageUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;

import java.io.Serializable;

import net.dorvenor.yourbaytst.common.view.dkplayer.ExoMediaPlayerExt;
import net.dorvenor.yourbaytst.common.view.dkplayer.ExoMediaPlayerExtFactory;
import net.dorvenor.yourbaytst.common.view.videoPlayer.component.directlyFullscreen.TitleView;
import net.dorvenor.yourbaytst.common.view.videoPlayer.component.directlyFullscreen.VodControlView;
import net.dorvenor.yourbaytst.databinding.ActivityFullscreenVideoPlayerBinding;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoView;

public class FullscreenVideoPlayerActivity extends BaseActivity<ActivityFullscreenVideoPlayerBinding> {
    protected VideoView playerView;

    protected StandardVideoController controller;
    VideoInfoBean videoInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before the extra check, so the pause, resume and destroy callbacks still have a
        // player if the screen finishes early.
        playerView = dataBinding.player;
        adaptCutoutAboveAndroidP();

        if (!getIntent().hasExtra("videoInfo")) {
            ToastUtil.getSingleton().showError("参数错误");
            finish();
            return;
        }
        videoInfo = (VideoInfoBean) getIntent().getSerializableExtra("videoInfo");

        initPlayer();
    }

    protected void initPlayer() {
        // The factory and controller are set before setUrl and start, so playback uses them.
        playerView.startFullScreen();
        playerView.setPlayerFactory(ExoMediaPlayerExtFactory.create());
        initVideoController();
        playerView.setVideoController(controller);
        playerView.setUrl(videoInfo.getUrl());
        playerView.start();
    }

    /**
     * Stores the controller in the field that initPlayer and onBackPressed use; the return value
     * is the same object.
     */
    protected StandardVideoController initVideoController() {
        controller = new StandardVideoController(this);
        controller.setEnableInNormal(true);

        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new PrepareView(this));
        TitleView titleView = new TitleView(this);
        // Reads videoInfo, so it must run after onCreate loads the bean.
        titleView.setTitle(videoInfo.getTitle());
        controller.addControlComponent(titleView);

        VodControlView vodControlView = new VodControlView(this);
        controller.addControlComponent(vodControlView);
        controller.addControlComponent(new GestureView(this));

        return controller;
    }

    //Android P及以上，配置Cutout
    private void adaptCutoutAboveAndroidP() {
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Lets content extend into the cutout along the short screen edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        playerView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        playerView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player when the activity is destroyed.
        playerView.release();
    }

    @Override
    public void onBackPressed() {
        // While the controller is locked, back is ignored.
        if (!controller.isLocked()) finish();
    }

    public static void open(Context context, VideoInfoBean videoInfoBean) {
        Intent intent = new Intent(context, FullscreenVideoPlayerActivity.class);
        intent.putExtra("videoInfo", videoInfoBean);
        ActivityManageUtils.startActivity(context, intent);
    }

    /**
     * Setters return this, so a bean can be built in one chained expression; it travels as a
     * Serializable intent extra.
     */
    public static class VideoInfoBean implements Serializable {
        private String url;
        private String title;

        public String getUrl() {
            return url;
        }

        public VideoInfoBean setUrl(String url) {
            this.url = url;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public VideoInfoBean setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
