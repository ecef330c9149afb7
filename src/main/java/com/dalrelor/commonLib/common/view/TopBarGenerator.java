/*
 * Builds a reusable title bar from a data-bound layout. The constructor inflates the layout, and
 * initAttr applies the XML attributes through the public setters, then wires the back, close and
 * function icons to onBackClicked, onCloseClicked and onFunctionClicked. The back and close
 * handlers first let an optional listener consume the tap; otherwise they finish the hosting
 * Activity found through getActivity. A horizontal RecyclerView shows extra icon buttons: callers
 * pass SubFunctionBtn items, and SubFunctionBinder draws each one with its tint and click
 * listener. Every setter reaches into dataBinding, so none may be called before inflation.
 */
package com.dalrelor.commonLib.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.commonLib.R;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.ScreenUtils;
import com.dalrelor.commonLib.databinding.ViewTopBarGeneratorBinding;

import java.util.Arrays;
import java.util.Collection;

/**
 * 通用标题栏组件
 */
public class TopBarGenerator extends ConstraintLayout {

    /**
     * Holds the inflated layout's views; stays null in the layout editor, since inflation is
     * skipped there.
     */
    protected ViewTopBarGeneratorBinding dataBinding;
    private OnClickListener onBackClickListener;
    private OnClickListener onCloseClickListener;
    private OnClickListener onFunctionClickListener;
    /**
     * Adapter for the sub-function row; it is created in initSubFunction, so setSubFunctionBtn
     * relies on initAttr having run.
     */
    protected BaseBinderAdapter baseBinderAdapter;

    public TopBarGenerator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor nothing is inflated or read, so the preview shows an empty bar.
        if (!isInEditMode()) {
            dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_top_bar_generator, this, true);
            initAttr(attrs);
        }
    }

    private void initAttr(AttributeSet attrs) {
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.TopBarGenerator);
        int backColor = t.getColor(R.styleable.TopBarGenerator_backColor, Color.TRANSPARENT);
        // Defaults to backColor, so when only backColor is set the top-to-bottom gradient has two
        // equal stops and looks solid.
        int secondaryBackColor = t.getColor(R.styleable.TopBarGenerator_secondaryBackColor, backColor);
        int txtColor = t.getColor(R.styleable.TopBarGenerator_titleColor, Color.BLACK);
        int btnBackColor = t.getColor(R.styleable.TopBarGenerator_backBtnColor, Color.BLACK);
        int btnCloseColor = t.getColor(R.styleable.TopBarGenerator_closeBtnColor, Color.BLACK);
        int btnFunctionColor = t.getColor(R.styleable.TopBarGenerator_functionBtnColor, Color.BLACK);
        // getDimension returns pixels and the fallback is converted from 15dp, which matches
        // setTitleSize applying the value as COMPLEX_UNIT_PX.
        float titleSize = t.getDimension(R.styleable.TopBarGenerator_titleSize, ScreenUtils.dp2px(15f, this));
        boolean showBack = t.getBoolean(R.styleable.TopBarGenerator_showBack, true);
        boolean showClose = t.getBoolean(R.styleable.TopBarGenerator_showClose, false);
        boolean showFunction = t.getBoolean(R.styleable.TopBarGenerator_showFunction, false);
        boolean showSubFunction = t.getBoolean(R.styleable.TopBarGenerator_showSubFunction, true);
        String title = t.getString(R.styleable.TopBarGenerator_title);
        t.recycle();

        setBackVisible(showBack);
        setCloseVisible(showClose);
        setFunctionVisible(showFunction);
        setTitle(title);
        setTitleColor(txtColor);
        setBackBtnColor(btnBackColor);
        setCloseBtnColor(btnCloseColor);
        setFunctionBtnColor(btnFunctionColor);
        setBackColor(backColor, secondaryBackColor);
        setTitleSize(titleSize);
        // The adapter has to exist before any caller can pass buttons to setSubFunctionBtn.
        initSubFunction();
        setShowSubFunction(showSubFunction);

        // Taps go through the public on...Clicked methods rather than straight to the listeners,
        // because those methods hold the default finish behaviour.
        dataBinding.setOnBackClickListener(view -> onBackClicked());
        dataBinding.setOnCloseClickListener(view -> onCloseClicked());
        dataBinding.setOnFunctionClickListener(view -> onFunctionClicked());

    }

    private void initSubFunction() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        dataBinding.rcySubFunction.setLayoutManager(linearLayoutManager);
        baseBinderAdapter = new BaseBinderAdapter()
                .addItemBinder(SubFunctionBtn.class, new SubFunctionBinder());
        dataBinding.rcySubFunction.setAdapter(baseBinderAdapter);
    }

    public void setTitle(String title) {
        dataBinding.txtTitle.setText(title);
    }

    public CharSequence getTitle() {
        return dataBinding.txtTitle.getText();
    }

    public void setBackVisible(boolean visible) {
        dataBinding.imgBack.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCloseVisible(boolean visible) {
        dataBinding.imgClose.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setFunctionVisible(boolean visible) {
        dataBinding.imgFunction.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitleColor(int color) {
        dataBinding.txtTitle.setTextColor(color);
    }

    public void setTitleSize(float textSize) {
        dataBinding.txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setBackBtnColor(int color) {
        setImgColorFilter(dataBinding.imgBack, color);
    }

    public void setCloseBtnColor(int color) {
        setImgColorFilter(dataBinding.imgClose, color);
    }

    public void setFunctionBtnColor(int color) {
        setImgColorFilter(dataBinding.imgFunction, color);
    }

    /**
     * Replaces the whole row contents with groups; an empty collection clears the row.
     */
    public void setSubFunctionBtn(Collection<SubFunctionBtn> groups) {
        baseBinderAdapter.setList(groups);
    }

    public void setSubFunctionBtn(SubFunctionBtn... groups) {
        this.setSubFunctionBtn(Arrays.asList(groups));
    }

    public void setShowSubFunction(boolean visible) {
        dataBinding.rcySubFunction.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Paints a vertical linear gradient from backColor at the top to primeBackColor at the bottom;
     * passing the same colour twice gives a flat fill.
     */
    public void setBackColor(int backColor, int primeBackColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(new int[]{backColor, primeBackColor});
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        gradientDrawable.setGradientRadius(0f);
        setBackground(gradientDrawable);
    }

    private void setImgColorFilter(ImageView imageView, int color) {
        imageView.clearColorFilter();
        imageView.setColorFilter(color);
    }

    /**
     * A listener returning true consumes the tap and keeps the Activity open. With no listener, or
     * one returning false, the Activity is finished if one can be found.
     */
    public void onBackClicked() {
        boolean canClose = true;
        if (onBackClickListener != null) {
            canClose = !onBackClickListener.onClick();
        }
        if (canClose) {
            final Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Same contract as onBackClicked, but with its own listener, so back and close can behave
     * differently.
     */
    public void onCloseClicked() {
        boolean canClose = true;
        if (onCloseClickListener != null) {
            canClose = !onCloseClickListener.onClick();
        }

        if (canClose) {
            final Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * The listener's return value is ignored here; the function icon has no default action.
     */
    public void onFunctionClicked() {
        if (onFunctionClickListener != null) {
            onFunctionClickListener.onClick();
        }
    }

    public void setOnBackClickListener(OnClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    public void setOnCloseClickListener(OnClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }

    public void setOnFunctionClickListener(OnClickListener onFunctionClickListener) {
        this.onFunctionClickListener = onFunctionClickListener;
    }

    /**
     * Resolves the hosting Activity from the context by unwrapping one ContextThemeWrapper layer.
     * A context wrapped more deeply, or one not tied to an Activity, yields null, and the back and
     * close taps then do nothing beyond calling their listener.
     */
    private Activity getActivity() {
        if (getContext() instanceof Activity) {
            return (Activity) getContext();
        } else if (getContext() instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) getContext()).getBaseContext() instanceof Activity) {
            return (Activity) ((ContextThemeWrapper) getContext()).getBaseContext();
        }
        return null;
    }

    /**
     * Return true to mark the tap handled; only the back and close handlers read the result.
     */
    public interface OnClickListener {
        boolean onClick();
    }

    private static class SubFunctionBinder extends QuickItemBinder<TopBarGenerator.SubFunctionBtn> {

        @Override
        public int getLayoutId() {
            return R.layout.view_top_bar_sub_btn;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, SubFunctionBtn data) {
            ImageView imgFunction = holder.getView(R.id.imgFunction);
            imgFunction.setImageDrawable(data.drawable);
            if (data.color != 0) {
                imgFunction.setColorFilter(data.color);
            } else {
                imgFunction.clearColorFilter();
            }
            ((ImageView) holder.getView(R.id.imgFunction)).setOnClickListener(view -> {
                if (data.onClickListener != null) {
                    data.onClickListener.onClick();
                }
            });
        }
    }

    /**
     * Immutable description of one sub-function icon: its drawable, an optional listener and a
     * tint, where 0 stands for no tint.
     */
    public static class SubFunctionBtn {
        private final Drawable drawable;
        private final OnClickListener onClickListener;
        private final int color;

        public SubFunctionBtn(Drawable drawable) {
            this(drawable, null);
        }

        public SubFunctionBtn(Drawable drawable, OnClickListener onClickListener) {
            this(drawable, onClickListener, 0);
        }

        public SubFunctionBtn(Drawable drawable, int color) {
            this(drawable, null, color);
        }

        /**
         * Resource-id overloads load the drawable through ResUtils and then delegate to the
         * matching Drawable overload.
         */
        public SubFunctionBtn(@DrawableRes int drawable) {
            this(ResUtils.getDrawable(drawable));
        }

        public SubFunctionBtn(@DrawableRes int drawable, OnClickListener onClickListener) {
            this(ResUtils.getDrawable(drawable), onClickListener);
        }

        public SubFunctionBtn(@DrawableRes int drawable, int color) {
            this(ResUtils.getDrawable(drawable), color);
        }

        public SubFunctionBtn(@DrawableRes int drawable, OnClickListener onClickListener, int color) {
            this(ResUtils.getDrawable(drawable), onClickListener, color);
        }

        public SubFunctionBtn(Drawable drawable, OnClickListener onClickListener, int color) {
            this.drawable = drawable;
            this.onClickListener = onClickListener;
            this.color = color;
        }
    }
}
