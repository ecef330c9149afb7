/*
 * Base for player display styles that tracks only whether the style counts as shown. show and hide
 * only set this flag and draw nothing.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer;

import androidx.annotation.IntDef;

public abstract class StoryAudioPlayVisualStyle {
    public void show() {
        showState = SHOW_STATE_SHOW;
    }

    public boolean showed() {
        return showState == SHOW_STATE_SHOW;
    }

    public void hide() {
        showState = SHOW_STATE_HIDE;
    }

    /**
     * The flag starts as hidden, so showed returns false until show is called.
     */
    @ShowState
    int showState = SHOW_STATE_HIDE;
    @IntDef({SHOW_STATE_SHOW, SHOW_STATE_HIDE})
    @interface ShowState{}
    public static final int SHOW_STATE_SHOW = 1;
    public static final int SHOW_STATE_HIDE = 2;
}
