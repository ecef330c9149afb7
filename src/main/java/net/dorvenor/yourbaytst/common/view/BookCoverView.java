/*
 * Inflates the cover layout into itself and offers two setters. One loads the cover image through
 * ImageLoader with a loading placeholder, and the other shows or hides the video mark.
 */
package net.dorvenor.yourbaytst.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrelor.commonLib.common.utils.ImageLoader;

import net.dorvenor.yourbaytst.common.drawable.LoadingPlaceholderDrawable;
import net.dorvenor.yourbaytst.databinding.ViewBookCoverBinding;

/**
 * 绘本封面：带阴影的圆角封面图，可显示“有视频”角标
 */
public class BookCoverView extends FrameLayout {

    private final ViewBookCoverBinding dataBinding;

    public BookCoverView(@NonNull Context context) {
        this(context, null);
    }

    public BookCoverView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookCoverView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToParent is true, so the layout's views become children of this FrameLayout.
        dataBinding = ViewBookCoverBinding.inflate(LayoutInflater.from(context), this, true);
        // The mark starts hidden; only setVideoMarkVisibility(true) shows it.
        dataBinding.imgVideoMark.setVisibility(GONE);
    }

    public void setBookCoverUrl(String url) {
        // A new placeholder drawable is created on every call, so no two loads share one drawable
        // instance.
        ImageLoader.load(url, dataBinding.imgBookCover, new LoadingPlaceholderDrawable(), ImageLoader.Option.get());
    }

    public void setVideoMarkVisibility(boolean visible) {
        dataBinding.imgVideoMark.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
