/*
 * Gives the base frame-animation drawable a thirty-frame loading sequence, numbered 0 to 29, and a
 * timing value of 750. The base class does all the playback. This class only chooses the images
 * and the timing.
 */
package net.dorvenor.yourbaytst.common.drawable;

import com.dalrelor.commonLib.common.drawable.BaseResFrameAnimDrawable;

import net.dorvenor.yourbaytst.R;

public class WebViewLoadingDrawable extends BaseResFrameAnimDrawable {

    /**
     * Thirty ids in five visual groups of six, played in array order. This one static array is
     * shared by every instance of the class.
     */
    private static final int[] IMAGE_ID_ARRAY = {
            R.drawable.icon_progress_dialog_loading_0,
            R.drawable.icon_progress_dialog_loading_1,
            R.drawable.icon_progress_dialog_loading_2,
            R.drawable.icon_progress_dialog_loading_3,
            R.drawable.icon_progress_dialog_loading_4,
            R.drawable.icon_progress_dialog_loading_5,

            R.drawable.icon_progress_dialog_loading_6,
            R.drawable.icon_progress_dialog_loading_7,
            R.drawable.icon_progress_dialog_loading_8,
            R.drawable.icon_progress_dialog_loading_9,
            R.drawable.icon_progress_dialog_loading_10,
            R.drawable.icon_progress_dialog_loading_11,

            R.drawable.icon_progress_dialog_loading_12,
            R.drawable.icon_progress_dialog_loading_13,
            R.drawable.icon_progress_dialog_loading_14,
            R.drawable.icon_progress_dialog_loading_15,
            R.drawable.icon_progress_dialog_loading_16,
            R.drawable.icon_progress_dialog_loading_17,

            R.drawable.icon_progress_dialog_loading_18,
            R.drawable.icon_progress_dialog_loading_19,
            R.drawable.icon_progress_dialog_loading_20,
            R.drawable.icon_progress_dialog_loading_21,
            R.drawable.icon_progress_dialog_loading_22,
            R.drawable.icon_progress_dialog_loading_23,

            R.drawable.icon_progress_dialog_loading_24,
            R.drawable.icon_progress_dialog_loading_25,
            R.drawable.icon_progress_dialog_loading_26,
            R.drawable.icon_progress_dialog_loading_27,
            R.drawable.icon_progress_dialog_loading_28,
            R.drawable.icon_progress_dialog_loading_29,
    };

    @Override
    protected int[] getImageIdArray() {
        // No copy is made, unlike the cat drawable, which builds a new array on each call. Any
        // write into the returned array changes the sequence of every spinner.
        return IMAGE_ID_ARRAY;
    }

    @Override
    protected long getDuration() {
        // The same value is returned on every call. The base class decides how it spreads this
        // over the thirty frames.
        return 750;
    }

}
