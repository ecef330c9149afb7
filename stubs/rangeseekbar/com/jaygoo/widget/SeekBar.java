// Stand-in for RangeSeekBar 3.x (com.jaygoo.widget.SeekBar): one thumb of a RangeSeekBar: its position and the text of
// the bubble shown above it while dragging.
package com.jaygoo.widget;

public class SeekBar {

    private final RangeSeekBar rangeSeekBar;
    /** Position along the track, 0..1. */
    float currPercent;
    private String indicatorText;

    SeekBar(RangeSeekBar rangeSeekBar) {
        this.rangeSeekBar = rangeSeekBar;
    }

    /** The thumb's value in the bar's range. */
    public float getProgress() {
        return rangeSeekBar.getMinProgress() + currPercent * (rangeSeekBar.getMaxProgress() - rangeSeekBar.getMinProgress());
    }

    public String getIndicatorText() {
        return indicatorText;
    }

    public void setIndicatorText(String indicatorText) {
        this.indicatorText = indicatorText;
        rangeSeekBar.invalidate();
    }
}
