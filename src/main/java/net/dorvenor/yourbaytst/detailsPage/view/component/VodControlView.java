/*
 * Adds nothing to CommonVodControlView; the single constructor hands the context to the parent, so
 * every control and behavior comes from there.
 */
package net.dorvenor.yourbaytst.detailsPage.view.component;

import android.content.Context;

import androidx.annotation.NonNull;

import net.dorvenor.yourbaytst.common.view.videoPlayer.component.CommonVodControlView;

/**
 * 详情页视频的点播控制条
 */
public class VodControlView extends CommonVodControlView {

    public VodControlView(@NonNull Context context) {
        super(context);
    }
}
