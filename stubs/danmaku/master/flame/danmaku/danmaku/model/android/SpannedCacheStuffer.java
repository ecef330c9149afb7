// Stand-in for DanmakuFlameMaster 0.9.25 (master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer): measures and
// draws comments whose text may be Spanned (styled runs, image spans) through a one-line StaticLayout.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.Map;
import java.util.WeakHashMap;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class SpannedCacheStuffer extends BaseCacheStuffer {

    private final Map<BaseDanmaku, StaticLayout> layouts = new WeakHashMap<>();

    /**
     * Every text, Spanned or not, is laid out with a StaticLayout here, and the layout is kept in
     * this map. The library's SpannedCacheStuffer does this only for Spanned text, hands plain
     * text to its parent's measure, and keeps the layout on the comment's obj field.
     */
    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint) {
        CharSequence text = danmaku.text == null ? "" : danmaku.text;
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        StaticLayout layout = new StaticLayout(text, new TextPaint(paint), Math.max(1, width),
                Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        layouts.put(danmaku, layout);
        danmaku.paintWidth = width + 2f * danmaku.padding;
        danmaku.paintHeight = layout.getHeight() + 2f * danmaku.padding;
    }

    @Override
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint) {
        StaticLayout layout = layouts.get(danmaku);
        if (layout == null || layout.getText() != (danmaku.text == null ? "" : danmaku.text)) {
            measure(danmaku, paint);
            layout = layouts.get(danmaku);
        }
        canvas.save();
        canvas.translate(left + danmaku.padding, top + danmaku.padding);
        TextPaint layoutPaint = layout.getPaint();
        layoutPaint.set(paint);
        if (paint.getStyle() != Paint.Style.FILL) {
            // Outline pass first, then the fill on top.
            int fillColor = danmaku.textColor;
            layoutPaint.setColor(danmaku.textShadowColor);
            layout.draw(canvas);
            layoutPaint.setStyle(Paint.Style.FILL);
            layoutPaint.setColor(fillColor);
        }
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public void releaseResource(BaseDanmaku danmaku) {
        layouts.remove(danmaku);
        super.releaseResource(danmaku);
    }
}
