/*
 * Base for progress dialogs that show an animated image and a line of text in a floating, untitled
 * window sized by the builder. onCreateView sets the text, sets either the builder's drawable or
 * the subclass's defaultProgressAnim and starts it; onActivityCreated resizes the window and turns
 * off cancel on outside touch. A static factory, when set, supplies the builder returned by
 * getDefaultProgressBuilder; otherwise a DefaultProgressDialog.Builder is created.
 */
package com.dalrelor.commonLib.common.dialog;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.R;
import com.dalrelor.commonLib.common.drawable.BaseAnimDrawable;
import com.dalrelor.commonLib.common.utils.ScreenUtils;

public abstract class BaseProgressDialog<U extends BaseProgressDialog.Builder<?>, VIEW_BINDING extends ViewDataBinding> extends BaseDialogFragment<U, VIEW_BINDING> {
    ImageView ivProgress;
    TextView tvProgress;

    /**
     * Static, so one factory serves all progress dialogs in the process; null selects
     * DefaultProgressDialog.Builder.
     */
    private static ProgressDialogBuilderFactory builderFactory;

    public static abstract class Builder<U extends Builder<?>> extends BaseDialogFragment.Builder<U> {
        protected BaseAnimDrawable progressAnim;
        protected CharSequence content;
        protected int width;
        protected int height;
        protected boolean doBlur = false;

        public Builder() {
            // Defaults are 80% of screen width and 45% of screen height, truncated to int; e.g. a
            // 1080x1920 screen gives 864x864.
            width = (int) (ScreenUtils.width() * 0.8);
            height = (int) (ScreenUtils.height() * 0.45);
        }

        @SuppressWarnings("unchecked")
        public U setContent(CharSequence content) {
            this.content = content;
            return (U) this;
        }

        @SuppressWarnings("unchecked")
        public U setWidth(int width) {
            this.width = width;
            return (U) this;
        }

        @SuppressWarnings("unchecked")
        public U setHeight(int height) {
            this.height = height;
            return (U) this;
        }

        @SuppressWarnings("unchecked")
        public U setProgressAnim(BaseAnimDrawable progressAnim) {
            this.progressAnim = progressAnim;
            return (U) this;
        }

        @SuppressWarnings("unchecked")
        public U doBlur(boolean doBlur) {
            this.doBlur = doBlur;
            return (U) this;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // No resizing without a builder, as the base class has already asked to dismiss.
        if (!builderAvailable()) {
            return;
        }

        // Width and height are in pixels, taken from the builder's defaults unless setWidth or
        // setHeight changed them.
        getDialog().getWindow().setLayout(builder.width, builder.height);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style is set in onCreate so it is in place before the fragment creates its dialog.
        setStyle(STYLE_NO_TITLE, R.style.dialog_floating);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (!builderAvailable()) {
            return contentView;
        }
        ivProgress = contentView.findViewById(R.id.iv_progress);
        tvProgress = contentView.findViewById(R.id.tv_progress);

        tvProgress.setText(builder.content);
        // Falls back to the subclass's default animation when the builder has none.
        ivProgress.setImageDrawable(builder.progressAnim == null ? defaultProgressAnim() : builder.progressAnim);
        Drawable drawable = ivProgress.getDrawable();
        // The drawable must implement Animatable, or this cast throws ClassCastException.
        Animatable animatable = (Animatable) drawable;
        animatable.start();
        return contentView;
    }

    /**
     * Writes the builder too, so a later onCreateView shows the new text; the TextView is updated
     * only once it has been bound. A builder must be set.
     */
    public void setContent(String content) {
        builder.content = content;
        if (tvProgress != null) {
            tvProgress.setText(content);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Builder<?>> T getDefaultProgressBuilder() {
        if (builderFactory == null) {
            return (T) new DefaultProgressDialog.Builder();
        }
        return builderFactory.getBuilder();
    }

    public static abstract class ProgressDialogBuilderFactory {
        public abstract <T extends Builder<?>> T getBuilder();
    }

    public static void setBuilderFactory(ProgressDialogBuilderFactory builderFactory) {
        BaseProgressDialog.builderFactory = builderFactory;
    }

    protected abstract BaseAnimDrawable defaultProgressAnim();

}
