/*
 * Gives the base frame-animation drawable a two-frame audio icon sequence and a timing value of
 * 500.
 */
package net.dorvenor.yourbaytst.common.drawable;

import com.dalrelor.commonLib.common.drawable.BaseResFrameAnimDrawable;

import net.dorvenor.yourbaytst.R;

public class PlayingAudioDrawable extends BaseResFrameAnimDrawable {

    /**
     * This one static array is returned as is, so a write into it changes every instance.
     */
    private static final int[] IMAGE_ID_ARRAY = {
            R.drawable.icon_playing_audio_1,
            R.drawable.icon_playing_audio_2,
    };

    @Override
    protected int[] getImageIdArray() {
        return IMAGE_ID_ARRAY;
    }

    @Override
    protected long getDuration() {
        return 500;
    }

}
