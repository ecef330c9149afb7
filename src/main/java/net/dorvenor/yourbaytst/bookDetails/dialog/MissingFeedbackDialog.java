/*
 * Shows a feedback dialog whose layout is filled by data binding from a
 * BookMissingFeedbackInfoBean handed in through the nested Builder. The caller sets the bean with
 * setMissingFeedbackInfoBean, then build() creates the fragment and attaches the builder.
 * onCreateView passes the bean and a close listener to the binding only when builderAvailable()
 * holds. The style is set in onCreate and the window width in onActivityCreated, in the same way
 * as BlockUnvipDialog.
 */
package net.dorvenor.yourbaytst.bookDetails.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalrelor.commonLib.common.dialog.BaseDialogFragment;
import com.dalrelor.commonLib.common.utils.ScreenUtils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.bookDetails.entity.BookMissingFeedbackInfoBean;
import net.dorvenor.yourbaytst.databinding.DialogMissingFeedbackBinding;

/**
 * <h3>Description</h3>
 * 当缺少信源的时候反馈弹窗
 */
public class MissingFeedbackDialog<U extends MissingFeedbackDialog.Builder<?>> extends BaseDialogFragment<U, DialogMissingFeedbackBinding> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        if (!builderAvailable()) {
            return view;
        }
        // The bean is passed on as stored, so if setMissingFeedbackInfoBean was never called the
        // binding receives null.
        dataBinding.setMissingFeedback(builder.missingFeedbackInfoBean);
        // The binding's close listener dismisses with state loss allowed, so closing still works
        // after the host has saved its state.
        dataBinding.setOnCloseListener(view1 -> dismissAllowingStateLoss());
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Width is 0.74666667 times the screen width, truncated, so a 720 px screen gives 537 px.
        getDialog().getWindow().setLayout((int) (0.74666667f * ScreenUtils.width()), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_missing_feedback;
    }

    @Override
    protected boolean useDataBinding() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_base);
    }

    public static class Builder<U extends Builder<?>> extends BaseDialogFragment.Builder<U> {
        protected BookMissingFeedbackInfoBean missingFeedbackInfoBean;

        public U setMissingFeedbackInfoBean(BookMissingFeedbackInfoBean missingFeedbackInfoBean) {
            this.missingFeedbackInfoBean = missingFeedbackInfoBean;
            // Returning this cast to U keeps the subclass type through chained builder calls; the
            // cast is unchecked.
            return (U) this;
        }

        @Override
        public BaseDialogFragment build() {
            final MissingFeedbackDialog result = new MissingFeedbackDialog<>();
            result.setBuilder(this);
            return result;
        }
    }
}
