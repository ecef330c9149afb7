/*
 * A bottom pop-up dialog with one text field and a confirm control. A Builder collects the
 * settings, and build() creates the dialog and passes it the builder. onCreateView binds the
 * builder to the layout and applies the length and line limits. It also subscribes to text
 * changes, which switch the confirm text or icon according to the show style. The confirm click
 * and the matching keyboard action both go through onConfirmClicked. That method trims and checks
 * the text, then lets the listener's return value decide whether the dialog closes. Both dismiss
 * paths hide the keyboard first.
 */
package com.dalrelor.commonLib.common.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.dalrelor.commonLib.R;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.utils.KeyBoardManager;
import com.dalrelor.commonLib.common.utils.ResUtils;
import com.dalrelor.commonLib.common.utils.TextEffectUtils;
import com.dalrelor.commonLib.common.utils.ToastUtil;
import com.dalrelor.commonLib.common.utils.rx.EmptyObserver;
import com.dalrelor.commonLib.databinding.DialogBottomSimpleInputBinding;
import com.jakewharton.rxbinding3.widget.RxTextView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

public class BottomPopSimpleInputDialog extends BottomPopDialog<BottomPopSimpleInputDialog.Builder<?>, DialogBottomSimpleInputBinding> {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ADJUST_RESIZE makes the window shrink when the soft keyboard opens, so the input row at
        // the bottom stays above the keyboard instead of being covered.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_bottom_simple_input;
    }

    @Override
    protected boolean useDataBinding() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // When builderAvailable() reports false, the view is returned as inflated and none of the
        // setup below runs: no limits, no confirm updates, no keyboard handling.
        if (!builderAvailable())
            return v;

        dataBinding.setBuilder(builder);
        // The layout's confirm click and the keyboard action subscribed below both end in
        // onConfirmClicked, so validation and dismissal behave the same either way.
        dataBinding.setOnConfirmClickListener(v1 -> onConfirmClicked());

        // txtLineLimit keeps the sentinel LIMIT_NO_LIMIT (-9999) unless setTextLimit changed it;
        // only a real value is applied as the maximum line count.
        if (builder.hasTxtLineLimit()) {
            int maxLine = builder.txtLineLimit;
            dataBinding.edtInput.setMaxLines(maxLine);
        }

        // This runs after the line limit, so setSingleLine(true) leaves the field at one line
        // whatever txtLineLimit was.
        dataBinding.edtInput.setSingleLine(builder.singleLine);
        dataBinding.edtInput.setHint(builder.textHint);

        // The filter array is replaced by a single LengthFilter, so with txtNumLimit 20, typing or
        // pasting stops at 20 characters.
        if (builder.hasTxtNumLimit())
            dataBinding.edtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.txtNumLimit)});

        // RxBinding's textChanges emits the current text as soon as it is subscribed, so the
        // confirm view is styled correctly before the user types anything.
        RxTextView.textChanges(dataBinding.edtInput).subscribe(new EmptyObserver<CharSequence>() {
            @Override
            public void onNext(CharSequence charSequence) {
                boolean isEmpty;

                if (charSequence.length() <= 0)
                    isEmpty = true;
                else
                    isEmpty = false;

                switch (builder.confirmShowStyle) {
                    case Builder.CONFIRM_SHOW_STYLE_HIDE_ALWAYS:
                        // Any confirmViewType other than CONFIRM_VIEW_TYPE_BTN is handled as the
                        // image variant, here and in the two cases below.
                        if (builder.confirmViewType == Builder.CONFIRM_VIEW_TYPE_BTN)
                            dataBinding.txtConfirm.setVisibility(View.GONE);
                        else
                            dataBinding.imgConfirm.setVisibility(View.GONE);
                        break;

                    case Builder.CONFIRM_SHOW_STYLE_SHOW_ALWAYS:
                        if (builder.confirmViewType == Builder.CONFIRM_VIEW_TYPE_BTN) {
                            // With "" the unavailable label is shown; after typing "a" the next
                            // emission swaps to the available label.
                            dataBinding.txtConfirm.setText(isEmpty ? builder.unavailableText : builder.availableText);
                            dataBinding.txtConfirm.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.imgConfirm.setImageResource(isEmpty ? builder.unavailableIcon : builder.availableIcon);
                            dataBinding.imgConfirm.setVisibility(View.VISIBLE);
                        }
                        break;

                    // Only visibility follows the text here: hidden while empty, and visible once
                    // text exists, showing the unavailable text or icon.
                    case Builder.CONFIRM_SHOW_STYLE_HIDE_WHEN_EMPTY:
                        if (builder.confirmViewType == Builder.CONFIRM_VIEW_TYPE_BTN) {
                            dataBinding.txtConfirm.setText(builder.unavailableText);
                            dataBinding.txtConfirm.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                        } else {
                            dataBinding.imgConfirm.setImageResource(builder.unavailableIcon);
                            dataBinding.imgConfirm.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                        }
                        break;
                }
            }
        });

        // throttleFirst passes only the first action in each 300 ms window, so a repeated Enter
        // does not confirm twice. Only an action id equal to imeOption confirms; the default
        // IME_NULL is the id Android reports for a plain Enter key.
        RxTextView.editorActions(dataBinding.edtInput).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(new EmptyObserver<Integer>() {
            @Override
            public void onNext(Integer integer) {
                if (integer == builder.imeOption)
                    onConfirmClicked();
            }
        });

        //点击关闭键盘
        try {
            // ACTION_DOWN anywhere on the dialog window hides the keyboard of the focused view.
            // Returning false lets the touch continue to normal handling, and the try block keeps
            // a missing dialog or window from breaking view creation.
            getDialog().getWindow().getDecorView().setOnTouchListener((v1, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    View view = getDialog().getCurrentFocus();
                    if (view != null)
                        KeyBoardManager.hideKeyboard(view);
                }
                return false;
            });
        } catch (Exception e) {
            //ignore
        }

        // Selecting all existing text means the first keystroke replaces it. The field then takes
        // focus and the keyboard is asked to open after the given delay.
        AppUtils.runOnUI(() -> dataBinding.edtInput.selectAll());
        KeyBoardManager.showKeyboard(dataBinding.edtInput, 100);
        dataBinding.edtInput.requestFocus();

        return v;
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before the dialog goes away so it does not stay open over the
        // screen underneath.
        KeyBoardManager.hideKeyboard(dataBinding.edtInput);
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        KeyBoardManager.hideKeyboard(dataBinding.edtInput);
        super.dismissAllowingStateLoss();
    }

    /**
     * Example: with doTrim true (the default) and allowEmptyText false, an input of "  " trims to
     * "", the error toast shows emptyTextAlertMsg, and the dialog stays open.
     */
    public void onConfirmClicked() {
        String text = dataBinding.edtInput.getText().toString();

        if (builder.doTrim)
            text = text.trim();

        if (TextUtils.isEmpty(text) && !builder.allowEmptyText) {
            ToastUtil.getSingleton().showError(builder.emptyTextAlertMsg);
            return;
        }

        // Without a listener the dialog always closes. With one, true keeps it open (for example
        // to show an error) and false closes it, always through dismissAllowingStateLoss.
        if (builder.finishInputListener == null)
            dismissAllowingStateLoss();
        else
        if (!builder.finishInputListener.onFinish(this, text))
            dismissAllowingStateLoss();
    }

    //-----------自定义设置接口-----------//

    public interface OnFinishInputListener {
        /**
         * @param text 用户输入的内容
         * @return 是否拦截dismiss（true：拦截，使弹窗继续显示; false:不拦截，点击后弹窗dismiss）
         */
        boolean onFinish(BottomPopSimpleInputDialog dialog, String text);
    }

    /**
     * The self-referencing type U lets subclasses of this builder be used as the dialog's builder
     * type. The setters here still return Builder<U>, not U.
     */
    public static class Builder<U extends Builder<U>> extends BottomPopDialog.Builder<U> {

        public static final int CONFIRM_SHOW_STYLE_HIDE_ALWAYS = 1;
        public static final int CONFIRM_SHOW_STYLE_SHOW_ALWAYS = 2;
        public static final int CONFIRM_SHOW_STYLE_HIDE_WHEN_EMPTY = 3;

        @IntDef({CONFIRM_SHOW_STYLE_HIDE_ALWAYS, CONFIRM_SHOW_STYLE_SHOW_ALWAYS, CONFIRM_SHOW_STYLE_HIDE_WHEN_EMPTY})
        @Retention(RetentionPolicy.SOURCE)
        public @interface ConfirmShowStyle {
        }

        public static final int CONFIRM_VIEW_TYPE_IMG = 1;
        public static final int CONFIRM_VIEW_TYPE_BTN = 2;

        @IntDef({CONFIRM_VIEW_TYPE_IMG, CONFIRM_VIEW_TYPE_BTN})
        @Retention(RetentionPolicy.SOURCE)
        public @interface ConfirmViewType {}

        /**
         * Two sentinels for setTextLimit: LIMIT_NO_LIMIT turns a limit off, and LIMIT_NOT_CHANGE
         * leaves the stored value as it is.
         */
        public static final int LIMIT_NO_LIMIT = -9999;
        public static final int LIMIT_NOT_CHANGE = -9998;

        protected @ConfirmShowStyle
        int confirmShowStyle = CONFIRM_SHOW_STYLE_SHOW_ALWAYS;
        protected @ConfirmViewType
        int confirmViewType = CONFIRM_VIEW_TYPE_BTN;

        /**
         * Both icon ids stay 0 unless setConfirmIcon is called, so the image confirm view needs
         * them set explicitly.
         */
        protected int availableIcon;
        protected int unavailableIcon;
        /**
         * Both default labels read the same, and only their colour differs: the primary text
         * colour when there is text, the secondary one when the field is empty.
         */
        protected CharSequence availableText = TextEffectUtils.from("确定").addEffect(ResUtils.getColor(R.color.text_color_primary)).get();
        protected CharSequence unavailableText = TextEffectUtils.from("确定").addEffect(ResUtils.getColor(R.color.text_color_secondary)).get();

        protected int txtNumLimit = LIMIT_NO_LIMIT;
        protected int txtLineLimit = LIMIT_NO_LIMIT;
        protected boolean singleLine = false;

        protected String text; //文本内容
        protected String textHint;

        protected boolean allowEmptyText;
        protected boolean doTrim = true;
        protected String emptyTextAlertMsg = "内容不能为空";

        /**
         * imeOption must match the action id the keyboard reports for the confirm gesture, for
         * example EditorInfo.IME_ACTION_DONE if the field's IME action is set to Done.
         */
        protected int imeOption = EditorInfo.IME_NULL;

        protected OnFinishInputListener finishInputListener;

        public Builder<U> setConfirmShowStyle(@ConfirmShowStyle int confirmShowStyle) {
            this.confirmShowStyle = confirmShowStyle;
            return this;
        }

        public Builder<U> setConfirmViewType(@ConfirmViewType int confirmViewType) {
            this.confirmViewType = confirmViewType;
            return this;
        }

        public Builder<U> setConfirmText(CharSequence text) {
            // Passing one value uses it for both the empty and non-empty states, so the label no
            // longer changes with the text.
            return setConfirmText(text, text);
        }

        public Builder<U> setConfirmText(CharSequence availableText, CharSequence unavailableText) {
            this.availableText = availableText;
            this.unavailableText = unavailableText;
            return this;
        }

        public Builder<U> setConfirmIcon(int icon) {
            return setConfirmIcon(icon, icon);
        }

        public Builder<U> setConfirmIcon(int availableIcon, int unavailableIcon) {
            this.availableIcon = availableIcon;
            this.unavailableIcon = unavailableIcon;
            return this;
        }

        /**
         * Example: setTextLimit(50, LIMIT_NOT_CHANGE) caps input at 50 characters and keeps the
         * current line limit; passing LIMIT_NO_LIMIT for either argument removes that limit.
         */
        public Builder<U> setTextLimit(int txtNumLimit, int txtLineLimit) {
            if (txtNumLimit != LIMIT_NOT_CHANGE)
                this.txtNumLimit = txtNumLimit;

            if (txtLineLimit != LIMIT_NOT_CHANGE)
                this.txtLineLimit = txtLineLimit;

            return this;
        }

        public Builder<U> setSingleLine(boolean singleLine) {
            this.singleLine = singleLine;
            return this;
        }

        public Builder<U> setTextHint(String textHint) {
            this.textHint = textHint;
            return this;
        }

        public Builder<U> setText(String text) {
            this.text = text;
            return this;
        }

        public Builder<U> setAllowEmptyText(boolean allowEmptyText) {
            this.allowEmptyText = allowEmptyText;
            return this;
        }

        /**
         * The message is shown in the error toast only when empty text is rejected, that is, when
         * allowEmptyText is false.
         */
        public Builder<U> setAllowEmptyText(boolean allowEmptyText, String emptyTextAlertMsg){
            this.allowEmptyText = allowEmptyText;
            this.emptyTextAlertMsg = emptyTextAlertMsg;
            return this;
        }

        public Builder<U> setDoTrim(boolean doTrim) {
            this.doTrim = doTrim;
            return this;
        }

        public Builder<U> setImeOption(int imeOption) {
            this.imeOption = imeOption;
            return this;
        }

        public Builder<U> setFinishInputListener(OnFinishInputListener finishInputListener) {
            this.finishInputListener = finishInputListener;
            return this;
        }

        public boolean hasTxtNumLimit() {
            // Any value other than -9999 counts as a limit and becomes the LengthFilter length in
            // onCreateView.
            return txtNumLimit != LIMIT_NO_LIMIT;
        }

        public boolean hasTxtLineLimit() {
            return txtLineLimit != LIMIT_NO_LIMIT;
        }

        @Override
        public BottomPopSimpleInputDialog build() {
            // Each call creates a new dialog and hands it this builder; the builder is applied
            // when the dialog's view is created.
            BottomPopSimpleInputDialog dialog = new BottomPopSimpleInputDialog();
            dialog.setBuilder(this);
            return dialog;
        }

        //-----------Getter---------//

        public @ConfirmShowStyle
        int getConfirmShowStyle() {
            return confirmShowStyle;
        }

        public @ConfirmViewType int getConfirmViewType() {
            return confirmViewType;
        }

        public int getAvailableIcon() {
            return availableIcon;
        }

        public int getUnavailableIcon() {
            return unavailableIcon;
        }

        public CharSequence getAvailableText() {
            return availableText;
        }

        public CharSequence getUnavailableText() {
            return unavailableText;
        }

        public int getTxtNumLimit() {
            return txtNumLimit;
        }

        public int getTxtLineLimit() {
            return txtLineLimit;
        }

        public boolean isSingleLine() {
            return singleLine;
        }

        public String getText() {
            return text;
        }

        public String getTextHint() {
            return textHint;
        }

        public boolean isAllowEmptyText() {
            return allowEmptyText;
        }

        public boolean isDoTrim() {
            return doTrim;
        }

        public String getEmptyTextAlertMsg() {
            return emptyTextAlertMsg;
        }

        public int getImeOption() {
            return imeOption;
        }

        public OnFinishInputListener getFinishInputListener() {
            return finishInputListener;
        }
    }
}
