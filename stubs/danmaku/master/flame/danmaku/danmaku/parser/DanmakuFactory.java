// Stand-in for DanmakuFlameMaster 0.9.25 (master.flame.danmaku.danmaku.parser.DanmakuFactory): makes comments whose
// crossing time follows the context's scroll speed.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public class DanmakuFactory {

    /** Time a comment needs to cross the view at speed factor 1. */
    public static final long BASE_DURATION = 3800L;

    private final DanmakuContext context;

    public DanmakuFactory(DanmakuContext context) {
        this.context = context;
    }

    public BaseDanmaku createDanmaku(int type) {
        BaseDanmaku danmaku = new BaseDanmaku(type);
        danmaku.duration = (long) (BASE_DURATION * context.scrollSpeedFactor);
        return danmaku;
    }
}
