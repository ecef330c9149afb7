/*
 * Data binding adapters that subscribe to a text change stream of an EditText and forward each
 * event to a listener interface: one for before the change, one for the change, and one for after
 * the change. Each listener is called directly on every event, so a bound listener is required.
 */
package com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter;

import android.text.Editable;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.dalrelor.commonLib.common.utils.rx.EmptyObserver;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;
import com.jakewharton.rxbinding3.widget.TextViewBeforeTextChangeEvent;

/**
 * text相关的参数控制
 *
 *
 */
public class TextChangeAdapter {
    @BindingAdapter(value = {"beforeTextChanged"})
    public static void setBeforeTextChanged(EditText editText, BeforeTextChangedListener onTextChanged) {
        RxTextView.beforeTextChangeEvents(editText).subscribe(new EmptyObserver<TextViewBeforeTextChangeEvent>() {
            @Override
            public void onNext(@NonNull TextViewBeforeTextChangeEvent event) {
                // The arguments match TextWatcher.beforeTextChanged: count characters from start
                // are about to be replaced by after new ones.
                onTextChanged.onEvent(event.getText(), event.getStart(), event.getCount(), event.getAfter());
            }
        });
    }

    @BindingAdapter(value = {"onTextChanged"})
    public static void setOnTextChanged(EditText editText, OnTextChangeListener onTextChanged) {
        // The textChanges stream starts with the current text, so the listener also gets one call
        // at bind time.
        RxTextView.textChanges(editText).subscribe(new EmptyObserver<CharSequence>() {
            @Override
            public void onNext(@NonNull CharSequence charSequence) {
                onTextChanged.onChange(charSequence);
            }
        });
    }

    @BindingAdapter(value = {"afterTextChanged"})
    public static void setAfterTextChanged(EditText editText, AfterTextChangedListener afterTextChanged) {
        RxTextView.afterTextChangeEvents(editText).subscribe(new EmptyObserver<TextViewAfterTextChangeEvent>() {
            @Override
            public void onNext(@NonNull TextViewAfterTextChangeEvent event) {
                // The listener gets the Editable itself and may change the text through it.
                afterTextChanged.onEvent(event.getEditable());
            }
        });
    }

    /**
     * For example, typing one character at the end of "ab" gives start 2, count 0 and after 1.
     */
    public interface BeforeTextChangedListener {
        void onEvent(CharSequence text, int start, int count, int after);
    }

    public interface OnTextChangeListener {
        void onChange(CharSequence charSequence);
    }

    public interface AfterTextChangedListener {
        void onEvent(Editable s);
    }
}
