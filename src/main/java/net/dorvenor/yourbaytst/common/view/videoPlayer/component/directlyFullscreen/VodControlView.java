/*
 * Control bar for pages that are always full screen. It hides the library's full-screen toggle
 * once at construction and again after every player state change.
 */
package net.dorvenor.yourbaytst.common.view.videoPlayer.component.directlyFullscreen;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 直接全屏播放页的控制条：页面始终全屏，不显示全屏切换按钮
 */
public class VodControlView extends xyz.doikki.videocontroller.component.VodControlView {

    public VodControlView(@NonNull Context context) {
        super(context);
        hideFullscreenButton();
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        // Runs after the parent's handling, so the button stays gone whatever the parent set for
        // the new state.
        hideFullscreenButton();
    }

    private void hideFullscreenButton() {
        View fullscreen = findViewById(xyz.doikki.videocontroller.R.id.fullscreen);
        if (fullscreen != null) {
            fullscreen.setVisibility(View.GONE);
        }
    }
}
