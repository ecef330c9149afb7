/*
 * Base for dialogs that rise from the bottom of the screen: full screen width, content height,
 * bottom gravity and cancel on outside touch, with a pop-from-bottom style set in onCreate.
 */
package com.dalrelor.commonLib.common.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.R;
import com.dalrelor.commonLib.common.utils.ScreenUtils;

public abstract class BottomPopDialog<U extends BottomPopDialog.Builder<?>, VIEW_BINDING extends ViewDataBinding> extends BaseDialogFragment<U, VIEW_BINDING> {

    public static abstract class Builder<U extends Builder<?>> extends BaseDialogFragment.Builder<U> {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs even without a builder, after the base class has asked to dismiss.
        getDialog().getWindow().setLayout(ScreenUtils.width(), LinearLayout.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // The window resizes for the soft keyboard, and the keyboard starts hidden.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog_popFromBottom);
    }
}
