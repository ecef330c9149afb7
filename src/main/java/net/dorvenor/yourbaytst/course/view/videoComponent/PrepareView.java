/*
 * Forwards a course media model's cover URL to the inherited thumbnail setter of the shared
 * prepare view.
 */
package net.dorvenor.yourbaytst.course.view.videoComponent;

import android.content.Context;

import androidx.annotation.NonNull;

import net.dorvenor.yourbaytst.common.view.videoPlayer.component.CommonPrepareView;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseMediaObj;

/**
 * 课节视频的准备界面，以课节封面为底图
 */
public class PrepareView extends CommonPrepareView {

    public PrepareView(@NonNull Context context) {
        super(context);
    }

    public void setCourseMediaObj(TstReturnCourseMediaObj.CourseMediaModel courseMediaModel) {
        // A null model is forwarded as a null URL rather than causing a NullPointerException.
        setThumbImgUrl(courseMediaModel == null ? null : courseMediaModel.getCoverUrl());
    }
}
