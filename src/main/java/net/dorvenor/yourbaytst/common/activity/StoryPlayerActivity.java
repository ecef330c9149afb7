/*
 * Web activity that keeps the audio-playing bar force-hidden.
 */
package net.dorvenor.yourbaytst.common.activity;

public class StoryPlayerActivity extends WebActivity {
    @Override
    protected boolean isForceHideAudioPlayingView() {
        return true;
    }
}
