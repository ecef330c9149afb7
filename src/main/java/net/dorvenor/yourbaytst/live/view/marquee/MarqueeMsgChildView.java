/*
 * Text view kept to a single line, with a helper that measures its width when no parent imposes a
 * limit.
 */
package net.dorvenor.yourbaytst.live.view.marquee;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯中的一条消息：单行文字，宽度按文字内容测量
 */
public class MarqueeMsgChildView extends AppCompatTextView {

    public MarqueeMsgChildView(Context context) {
        super(context);
        setSingleLine(true);
    }

    /**
     * @return 不受父布局限制时文字所需的宽度
     */
    public int measureViewWidth() {
        // UNSPECIFIED with size 0 lets the text take all the width it needs; this measure also
        // overwrites the view's measured size until the next layout pass.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
        return getMeasuredWidth();
    }
}
