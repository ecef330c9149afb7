/*
 * Builds a refresh-layout header that shows one fixed line of centred text: the parent wrapper
 * receives a new TextView, which the constructor then sizes, styles and fills.
 */
package net.dorvenor.yourbaytst.course.view.refreshLayout;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.scwang.smartrefresh.layout.impl.RefreshHeaderWrapper;

import net.dorvenor.yourbaytst.R;

public class TextHeader extends RefreshHeaderWrapper {
    public TextHeader(Context context, String text) {
        super(new TextView(context));
        // The local variable shadows the inherited field and casts it to TextView so the text
        // calls below compile; both refer to the view created in the super call.
        TextView mWrappedView = (TextView) this.mWrappedView;
        // The cast assumes the wrapper's default layout params are RelativeLayout params; the
        // width is widened to fill the parent so the grey background spans the header.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)generateDefaultLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mWrappedView.setLayoutParams(params);
        mWrappedView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        mWrappedView.setTextColor(ResUtils.getColor(R.color.text_color_secondary));
        mWrappedView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mWrappedView.setGravity(Gravity.CENTER);
        // 6dp is converted to pixels for the screen density and used as top and bottom padding,
        // which sets the header height around the text.
        int padding = ScreenUtils.dp2px(6);
        mWrappedView.setPadding(0, padding, 0, padding);
        mWrappedView.setText(text);
    }
}
