/*
 * Data binding adapter that passes editor actions from an EditText, such as the keyboard action
 * key, to an EditorActionsListener. Only the first action within each throttle window gets
 * through.
 */
package com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.dalrelor.commonLib.common.utils.rx.EmptyObserver;
import com.jakewharton.rxbinding3.widget.RxTextView;

import java.util.concurrent.TimeUnit;

/**
 * editText相关的参数控制
 *
 *
 */
public class EditorAdapter {
    private static final int EDITOR_ACTIONS_WINDOW_DURATION = 300;

    @BindingAdapter(value = {"onEditorActions", "editorActionsDebounceTime"}, requireAll = false)
    public static void setEditorActions(EditText view, EditorActionsListener editorActions,
                                        Integer debounceTime) {
        // A null, zero or negative debounce time falls back to 300 ms. throttleFirst passes the
        // first action and drops any that arrive within the window. For example, with 300 ms, a
        // second action 100 ms later is ignored.
        RxTextView.editorActions(view).throttleFirst(debounceTime != null && debounceTime > 0
                        ? debounceTime : EDITOR_ACTIONS_WINDOW_DURATION, TimeUnit.MILLISECONDS)
                .subscribe(new EmptyObserver<Integer>() {
                    @Override
                    public void onNext(@NonNull Integer integer) {
                        // Both attributes are optional (requireAll = false), so this listener can
                        // be null when only the debounce time is bound.
                        if (editorActions != null) {
                            editorActions.onAction(view, integer);
                        }
                    }
                });
    }

    public interface EditorActionsListener {
        void onAction(View v, int actionId);
    }
}
