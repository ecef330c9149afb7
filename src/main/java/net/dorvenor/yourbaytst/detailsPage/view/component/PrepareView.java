/*
 * Adds a way to set the inherited thumbnail from a video model, using the model's cover URL.
 */
package net.dorvenor.yourbaytst.detailsPage.view.component;

import android.content.Context;

import androidx.annotation.NonNull;

import net.dorvenor.yourbaytst.common.view.videoPlayer.component.CommonPrepareView;
import net.dorvenor.yourbaytst.detailsPage.entity.TstReturnVideoListObj;

/**
 * 绘本视频的准备界面，以视频封面为底图
 */
public class PrepareView extends CommonPrepareView {

    public PrepareView(@NonNull Context context) {
        super(context);
    }

    public void setVideoModel(TstReturnVideoListObj.VideoModel videoModel) {
        // A null model passes a null URL instead of failing.
        setThumbImgUrl(videoModel == null ? null : videoModel.getVideoCover());
    }
}
