// Stand-in for ExpandableTextView 0.1.x (com.ctetin.expandabletextviewlibrary.ExpandableTextView): shows content cut to a
// few lines with a clickable "展开" link when it is longer, and the full text with "收起" when expanded; the link reports
// the action to the listener and, if asked, switches the state itself.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

public class ExpandableTextView extends TextView {

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }

    private static final String ELLIPSIS = "...";

    private String mContent = "";
    private int mLimitLines = 4;
    private String mExpandString = "展开";
    private String mContractString = "收起";
    private int mLinkColor = 0xFF3F51B5;
    private boolean mExpanded;
    private boolean mNeedRealExpandOrContract = true;
    private OnExpandOrContractClickListener mListener;
    private int mLastWidth = -1;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(0);
    }

    public void setContent(String content) {
        // The content is only laid out as plain text here. The library also turns links and
        // @mentions in the content into clickable spans, which this stub does not do.
        mContent = content == null ? "" : content;
        render();
    }

    public String getContent() {
        return mContent;
    }

    public void setLimitLines(int limitLines) {
        mLimitLines = limitLines;
        render();
    }

    public void setLinkColor(int color) {
        mLinkColor = color;
        render();
    }

    /**
     * needRealExpandOrContract: true switches between expanded and collapsed on a click; false only reports the click
     * and leaves the text as it is.
     */
    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener,
                                                 boolean needRealExpandOrContract) {
        mListener = listener;
        mNeedRealExpandOrContract = needRealExpandOrContract;
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        setExpandOrContractClickListener(listener, true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != mLastWidth) {
            post(this::render);
        }
    }

    private void render() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        mLastWidth = getWidth();
        if (width <= 0) {
            setText(mContent);
            return;
        }
        TextPaint paint = getPaint();
        StaticLayout full = new StaticLayout(mContent, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (full.getLineCount() <= mLimitLines) {
            setText(mContent);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (mExpanded) {
            builder.append(mContent).append(' ');
            appendLink(builder, mContractString, StatusType.STATUS_CONTRACT);
        } else {
            int end = full.getLineEnd(mLimitLines - 1);
            String tail = ELLIPSIS + " " + mExpandString;
            String cut = mContent.substring(0, end);
            while (cut.length() > 0) {
                StaticLayout trial = new StaticLayout(cut + tail, paint, width, Layout.Alignment.ALIGN_NORMAL,
                        getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
                if (trial.getLineCount() <= mLimitLines) {
                    break;
                }
                cut = cut.substring(0, cut.length() - 1);
            }
            // A line break left at the cut would push the link onto an extra line.
            while (cut.endsWith("\n")) {
                cut = cut.substring(0, cut.length() - 1);
            }
            builder.append(cut).append(ELLIPSIS).append(' ');
            appendLink(builder, mExpandString, StatusType.STATUS_EXPAND);
        }
        setText(builder);
    }

    private void appendLink(SpannableStringBuilder builder, String text, StatusType type) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (mNeedRealExpandOrContract) {
                    mExpanded = type == StatusType.STATUS_EXPAND;
                    render();
                }
                if (mListener != null) {
                    mListener.onClick(type);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(mLinkColor);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
