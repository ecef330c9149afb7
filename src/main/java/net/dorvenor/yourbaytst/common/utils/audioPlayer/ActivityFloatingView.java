/*
 * Shows a floating entry point: a tap logs a statistics event tagged with the kind of screen
 * hosting the view and opens a web page, and the close button hides the view and stores false in a
 * cache. The constructor inflates the layout into this view and wires both click handlers. The
 * screen kind is worked out at click time from the view's Context.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.activity.NewBookDetailsActivity;
import net.dorvenor.yourbaytst.common.utils.StatisticsUtils;
import net.dorvenor.yourbaytst.common.utils.TstWebUrlOpenUtils;
import net.dorvenor.yourbaytst.common.utils.dataCache.DataCacheUtils;
import net.dorvenor.yourbaytst.course.activity.CourseDetailsActivity;
import net.dorvenor.yourbaytst.course.activity.CourseSectionDetailsActivity;
import net.dorvenor.yourbaytst.databinding.ViewActivityFloatingWindowBinding;
import net.dorvenor.yourbaytst.home.activity.HomeActivity;

public class ActivityFloatingView extends FrameLayout {
    ViewActivityFloatingWindowBinding dataBinding;

    public ActivityFloatingView(Context context) {
        super(context);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_activity_floating_window, ActivityFloatingView.this, true);

        dataBinding.animationView.setOnClickListener(v -> onAnimationViewClicked());
        dataBinding.imgClose.setOnClickListener(v -> onImgCloseClicked());
    }

    void onAnimationViewClicked() {
        // The type stays 0 when the Context is none of the four checked activities; for example, a
        // view hosted in a CourseDetailsActivity logs 3.
        int type = 0;
        if (getContext() instanceof HomeActivity) {
            type = 1;
        } else if (getContext() instanceof NewBookDetailsActivity) {
            type = 2;
        } else if (getContext() instanceof CourseDetailsActivity) {
            type = 3;
        } else if (getContext() instanceof CourseSectionDetailsActivity) {
            type = 4;
        }
        StatisticsUtils.childActivityUploadLog(1, type);
        TstWebUrlOpenUtils.startActivity61Page(ActivityFloatingView.this.getContext(), "floatWindow");
    }

    void onImgCloseClicked() {
        // The view never reads the cache it writes here, so whatever decides to show it again has
        // to check that stored false itself.
        setVisibility(GONE);
        DataCacheUtils.activityFloatingWindowShownCache.put(false);
    }
}
