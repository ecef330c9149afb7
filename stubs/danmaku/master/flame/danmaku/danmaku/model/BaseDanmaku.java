// Stand-in for DanmakuFlameMaster 0.9.25 (master.flame.danmaku.danmaku.model.BaseDanmaku): one comment that flies across
// the view: its text, look and start time, plus the measured size and row the view gives it.
package master.flame.danmaku.danmaku.model;

/**
 * Concrete here, with a plain long duration; the library's class is abstract.
 */
public class BaseDanmaku {

    /** Scrolls from right to left. */
    public static final int TYPE_SCROLL_RL = 1;

    public final int type;
    public CharSequence text;
    public int padding = 0;
    public byte priority = 0;
    public boolean isLive;
    public float textSize = -1;
    public int textColor = 0xFFFFFFFF;
    public int textShadowColor = 0;
    /** How long (ms) the comment takes to cross the view. */
    public long duration;

    /** Measured size, filled by the cache stuffer. */
    public float paintWidth = -1;
    public float paintHeight = -1;
    /** Row top the view placed it in, or -1 before it is shown. */
    public float rowTop = -1;
    public boolean shown;

    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public boolean isMeasured() {
        return paintWidth >= 0 && paintHeight >= 0;
    }
}
