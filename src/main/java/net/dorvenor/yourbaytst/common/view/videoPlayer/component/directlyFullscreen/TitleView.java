/*
 * Title bar for pages that are full screen by themselves: its back button finishes the hosting
 * activity rather than leaving full screen.
 */
package net.dorvenor.yourbaytst.common.view.videoPlayer.component.directlyFullscreen;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 直接全屏播放页的标题栏：页面本身就是全屏，返回键关闭页面而不是退出全屏
 */
public class TitleView extends xyz.doikki.videocontroller.component.TitleView {

    public TitleView(@NonNull Context context) {
        super(context);
        View back = findViewById(xyz.doikki.videocontroller.R.id.back);
        if (back != null) {
            // Replaces the back view's click handling. scanForActivity walks the context up to its
            // activity, and a null result leaves the tap without effect.
            back.setOnClickListener(v -> {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null) activity.finish();
            });
        }
    }
}
