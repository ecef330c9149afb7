/*
 * Builds one short attention animation from three keyframed property tracks, for X scale, Y scale
 * and rotation, run together on a single ObjectAnimator over TADA_DURATION. Each keyframe fraction
 * is a share of that duration, so the three tracks stay in step.
 */
package net.dorvenor.yourbaytst.common.utils.viewAnim;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * 视图的提示动画
 */
public class ViewAnimUtils {

    /**
     * Milliseconds; with keyframes every 0.1, each step lasts 100 ms.
     */
    private static final long TADA_DURATION = 1000;

    /**
     * "Tada": the view shrinks a little, then swells and wobbles left and right, and settles back
     * to its normal size and angle; used to point the user at a control, e.g. an unticked box.
     */
    public static void startTada(View view) {
        // Both scale tracks are identical, so the view keeps its aspect ratio: 0.9 from 100 to 200
        // ms, 1.1 from 300 to 900 ms, and back to 1 at 1000 ms.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.1f, .9f),
                Keyframe.ofFloat(.2f, .9f),
                Keyframe.ofFloat(.3f, 1.1f),
                Keyframe.ofFloat(.4f, 1.1f),
                Keyframe.ofFloat(.5f, 1.1f),
                Keyframe.ofFloat(.6f, 1.1f),
                Keyframe.ofFloat(.7f, 1.1f),
                Keyframe.ofFloat(.8f, 1.1f),
                Keyframe.ofFloat(.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.1f, .9f),
                Keyframe.ofFloat(.2f, .9f),
                Keyframe.ofFloat(.3f, 1.1f),
                Keyframe.ofFloat(.4f, 1.1f),
                Keyframe.ofFloat(.5f, 1.1f),
                Keyframe.ofFloat(.6f, 1.1f),
                Keyframe.ofFloat(.7f, 1.1f),
                Keyframe.ofFloat(.8f, 1.1f),
                Keyframe.ofFloat(.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f));
        // Degrees: −3 at 100 and 200 ms, then the sign flips every 100 ms until 900 ms, and the
        // track ends at 0 so no tilt remains.
        PropertyValuesHolder rotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.1f, -3f),
                Keyframe.ofFloat(.2f, -3f),
                Keyframe.ofFloat(.3f, 3f),
                Keyframe.ofFloat(.4f, -3f),
                Keyframe.ofFloat(.5f, 3f),
                Keyframe.ofFloat(.6f, -3f),
                Keyframe.ofFloat(.7f, 3f),
                Keyframe.ofFloat(.8f, -3f),
                Keyframe.ofFloat(.9f, 3f),
                Keyframe.ofFloat(1f, 0f));
        // No listener or reset is attached; the final keyframes alone return the view to scale 1
        // and rotation 0.
        ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotation)
                .setDuration(TADA_DURATION)
                .start();
    }
}
