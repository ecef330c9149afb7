/*
 * Adds to the library's on-demand control bar a switch that enables or disables its seek bar.
 */
package net.dorvenor.yourbaytst.common.view.videoPlayer.component;

import android.content.Context;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import xyz.doikki.videocontroller.component.VodControlView;

/**
 * 点播控制条，可设置是否允许拖动进度
 */
public class CommonVodControlView extends VodControlView {

    public CommonVodControlView(@NonNull Context context) {
        super(context);
    }

    public void setCanSeekProgress(boolean canSeekProgress) {
        SeekBar seekBar = findViewById(xyz.doikki.videocontroller.R.id.seekBar);
        if (seekBar != null) {
            // A disabled SeekBar ignores touches, so the progress cannot be dragged.
            seekBar.setEnabled(canSeekProgress);
        }
    }
}
