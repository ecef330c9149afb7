/*
 * Provides a ready-made progress dialog by giving BaseProgressDialog the dialog_progress layout
 * and a ProgressDrawable as its default progress animation. Its Builder creates the dialog and
 * attaches itself to it.
 */
package com.dalrelor.commonLib.common.dialog;

import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.R;
import com.dalrelor.commonLib.common.drawable.BaseAnimDrawable;
import com.dalrelor.commonLib.common.drawable.ProgressDrawable;

public class DefaultProgressDialog<U extends DefaultProgressDialog.Builder<?>, VIEW_BINDING extends ViewDataBinding> extends BaseProgressDialog<U, VIEW_BINDING> {

    public DefaultProgressDialog() {
        super();
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_progress;
    }

    @Override
    protected BaseAnimDrawable defaultProgressAnim() {
        return new ProgressDrawable();
    }

    public static class Builder<U extends DefaultProgressDialog.Builder<?>> extends BaseProgressDialog.Builder<U> {

        public Builder() {
            super();
        }

        @Override
        public DefaultProgressDialog build() {
            // Each call creates a new, raw-typed dialog and then attaches this builder to it.
            DefaultProgressDialog dialog = new DefaultProgressDialog();
            dialog.setBuilder(this);
            return dialog;
        }
    }
}
