// Stand-in for WaveLineView (jaygoo.widget.wlv.WaveLineView): draws a few sine lines across the middle of the view whose
// height follows the set volume (0..100) and which move while the animation runs; a flat line when stopped.
package jaygoo.widget.wlv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A plain View redrawn on the UI thread; the library's WaveLineView is a SurfaceView that draws on
 * its own thread.
 */
public class WaveLineView extends View {

    private static final int LINE_COUNT = 3;
    private static final float MIN_AMPLITUDE = 0.1f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int volume = 0;
    private float currentAmplitude = MIN_AMPLITUDE;
    private float phase;
    private boolean running;
    private int lineColor = 0xFF2E9AFE;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            phase += 0.15f;
            float target = Math.max(MIN_AMPLITUDE, volume / 100f);
            currentAmplitude += (target - currentAmplitude) * 0.2f;
            invalidate();
            postOnAnimation(this);
        }
    };

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f,
                getResources().getDisplayMetrics()));
    }

    /** 0..100. */
    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
    }

    public int getVolume() {
        return volume;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        invalidate();
    }

    public void startAnim() {
        if (running) {
            return;
        }
        running = true;
        postOnAnimation(frame);
    }

    public void stopAnim() {
        running = false;
        removeCallbacks(frame);
        currentAmplitude = MIN_AMPLITUDE;
        invalidate();
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float centerY = height / 2f;
        paint.setColor(lineColor);
        if (!running) {
            canvas.drawLine(0, centerY, width, centerY, paint);
            return;
        }
        for (int line = 0; line < LINE_COUNT; line++) {
            float lineScale = 1f - line * 0.3f;
            paint.setAlpha((int) (255 * lineScale));
            path.reset();
            for (int x = 0; x <= width; x += 4) {
                float t = width == 0 ? 0 : x / (float) width;
                // The envelope keeps both ends at the centre line.
                float envelope = (float) Math.sin(Math.PI * t);
                float y = centerY + (float) Math.sin(t * 4 * Math.PI + phase + line) * envelope
                        * currentAmplitude * lineScale * (height / 2f);
                if (x == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, paint);
        }
    }
}
