// Stand-in for DanmakuFlameMaster 0.9.25 (master.flame.danmaku.danmaku.model.android.BaseCacheStuffer): measures and
// draws one comment; its Proxy is told before a comment is first drawn and when it is dropped.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class BaseCacheStuffer {

    public abstract static class Proxy {
        public abstract void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread);

        public abstract void releaseResource(BaseDanmaku danmaku);
    }

    protected Proxy mProxy;

    public void setProxy(Proxy proxy) {
        mProxy = proxy;
    }

    public Proxy getProxy() {
        return mProxy;
    }

    /** Fills danmaku.paintWidth / paintHeight for the given paint (text size and style already set). */
    public abstract void measure(BaseDanmaku danmaku, TextPaint paint);

    /** Draws the comment with its top-left corner at (left, top). */
    public abstract void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint);

    /** Called when the comment leaves the screen. */
    public void releaseResource(BaseDanmaku danmaku) {
        if (mProxy != null) {
            mProxy.releaseResource(danmaku);
        }
    }
}
