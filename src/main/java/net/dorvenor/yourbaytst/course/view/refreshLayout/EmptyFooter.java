/*
 * Supplies a refresh-layout footer that wraps a new, empty TextView, so the footer shows nothing.
 */
package net.dorvenor.yourbaytst.course.view.refreshLayout;

import android.content.Context;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.impl.RefreshFooterWrapper;

public class EmptyFooter extends RefreshFooterWrapper {
    public EmptyFooter(Context context) {
        super(new TextView(context));
    }
}
