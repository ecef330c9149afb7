/*
 * Adds a way to load a cover image into the thumb ImageView of the library's prepare view.
 */
package net.dorvenor.yourbaytst.common.view.videoPlayer.component;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dalrelor.commonLib.common.utils.ImageLoader;

import xyz.doikki.videocontroller.component.PrepareView;

/**
 * 播放前的准备界面，可设置封面图
 */
public class CommonPrepareView extends PrepareView {

    public CommonPrepareView(@NonNull Context context) {
        super(context);
    }

    public void setThumbImgUrl(String url) {
        ImageView thumb = findViewById(xyz.doikki.videocontroller.R.id.thumb);
        // The view is found by the library's id. If the layout has no such view, the call does
        // nothing.
        if (thumb != null) {
            ImageLoader.load(url, thumb);
        }
    }
}
