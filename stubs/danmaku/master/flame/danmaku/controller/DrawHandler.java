// Stand-in for DanmakuFlameMaster 0.9.25 (master.flame.danmaku.controller.DrawHandler): the play clock of a danmaku
// view (start, pause, resume) and the callback it reports to.
package master.flame.danmaku.controller;

import android.os.SystemClock;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler {

    public interface Callback {
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        void drawingFinished();
    }

    private final DanmakuTimer timer = new DanmakuTimer();
    private long startedAt = -1;
    private long pausedTotal;
    private long pausedAt = -1;

    public void start() {
        startedAt = SystemClock.uptimeMillis();
        pausedTotal = 0;
        pausedAt = -1;
    }

    public void pause() {
        if (startedAt >= 0 && pausedAt < 0) {
            pausedAt = SystemClock.uptimeMillis();
        }
    }

    public void resume() {
        if (pausedAt >= 0) {
            pausedTotal += SystemClock.uptimeMillis() - pausedAt;
            pausedAt = -1;
        }
    }

    public void stop() {
        startedAt = -1;
        pausedAt = -1;
        pausedTotal = 0;
        timer.update(0);
    }

    public boolean isStarted() {
        return startedAt >= 0;
    }

    public boolean isPaused() {
        return pausedAt >= 0;
    }

    /** Milliseconds played since start(), not counting pauses. */
    public long getCurrentTime() {
        if (startedAt < 0) {
            return 0;
        }
        // This stub reads the clock from uptime on every call, whereas the library advances its
        // timer from a drawing loop.
        long now = pausedAt >= 0 ? pausedAt : SystemClock.uptimeMillis();
        timer.update(now - startedAt - pausedTotal);
        return timer.currMillisecond;
    }

    public DanmakuTimer getTimer() {
        getCurrentTime();
        return timer;
    }
}
