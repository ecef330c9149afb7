// Stand-in for DanmakuFlameMaster 0.9.25 (master.flame.danmaku.danmaku.parser.BaseDanmakuParser): supplies the comments
// a view starts with; subclasses build them in parse().
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public abstract class BaseDanmakuParser {

    protected DanmakuContext mContext;
    private IDanmakus mDanmakus;

    protected abstract IDanmakus parse();

    public BaseDanmakuParser setConfig(DanmakuContext context) {
        mContext = context;
        return this;
    }

    /** Runs parse() once and keeps its result. */
    public IDanmakus getDanmakus() {
        if (mDanmakus == null) {
            mDanmakus = parse();
        }
        return mDanmakus;
    }

    public void release() {
        mDanmakus = null;
    }
}
