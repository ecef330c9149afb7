/*
 * Inflates the floating entry layout into itself and offers three setters, for its background
 * image, its countdown bar and its caption text. Callers push each value in, and the view keeps no
 * state beyond the binding.
 */
package net.dorvenor.yourbaytst.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrelor.commonLib.common.utils.ImageLoader;

import net.dorvenor.yourbaytst.databinding.ViewZorroFloatingIconBinding;

/**
 * 活动(Zorro)悬浮入口：背景图、浏览倒计时进度条和说明文字
 */
public class ZorroFloatingView extends FrameLayout {

    private final ViewZorroFloatingIconBinding dataBinding;

    public ZorroFloatingView(@NonNull Context context) {
        this(context, null);
    }

    public ZorroFloatingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZorroFloatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dataBinding = ViewZorroFloatingIconBinding.inflate(LayoutInflater.from(context), this, true);
        // Fixes the bar's scale so that progress values read as percent.
        dataBinding.prgProgress.setMax(100);
    }

    /**
     * @param url 背景图地址
     */
    public void setBackground(String url) {
        ImageLoader.load(url, dataBinding.imgBackground);
    }

    /**
     * @param progress 倒计时进度，0~100
     */
    public void setCountdownProgress(int progress) {
        // Out-of-range values are clamped: 150 shows as 100, and −5 shows as 0.
        dataBinding.prgProgress.setProgress(Math.max(0, Math.min(100, progress)));
    }

    public void setShowText(String text) {
        dataBinding.txtShowInfo.setText(text);
    }
}
