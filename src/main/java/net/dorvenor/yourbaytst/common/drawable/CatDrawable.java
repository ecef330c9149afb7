/*
 * Supplies an eleven-frame cat image sequence and a timing value of 1050 to the base
 * frame-animation drawable. The base class does the playback from these two values.
 */
package net.dorvenor.yourbaytst.common.drawable;

import com.dalrelor.commonLib.common.drawable.BaseResFrameAnimDrawable;

import net.dorvenor.yourbaytst.R;

public class CatDrawable extends BaseResFrameAnimDrawable {

    @Override
    protected int[] getImageIdArray() {
        // A new array is built on every call, so callers may change it freely. Frames play in the
        // order listed here.
        return new int[]{
                R.drawable.img_loading_cat_frame_1,
                R.drawable.img_loading_cat_frame_2,
                R.drawable.img_loading_cat_frame_3,
                R.drawable.img_loading_cat_frame_4,
                R.drawable.img_loading_cat_frame_5,
                R.drawable.img_loading_cat_frame_6,
                R.drawable.img_loading_cat_frame_7,
                R.drawable.img_loading_cat_frame_8,
                R.drawable.img_loading_cat_frame_9,
                R.drawable.img_loading_cat_frame_10,
                R.drawable.img_loading_cat_frame_11,
        };
    }

    @Override
    protected long getDuration() {
        return 1050;
    }

}
