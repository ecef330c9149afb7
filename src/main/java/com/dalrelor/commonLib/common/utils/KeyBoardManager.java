/*
 * Shows, hides, toggles or queries the soft keyboard by fetching the InputMethodManager from the
 * given view's context; the delayed overloads only schedule the immediate ones through
 * AppUtils.runOnUIDelayed.
 */
package com.dalrelor.commonLib.common.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 键盘管理类,主要用于管理EditText类的键盘显示,隐藏等操作
 */
public class KeyBoardManager {

    /**
     * Passes 0 as the show flags and HIDE_NOT_ALWAYS as the hide flags; et must be non-null
     * because its context is read directly.
     */
    public static void toggleKeyboard(EditText et) {
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void hideKeyboard(View v) {
        if (v == null)
            return;
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is skipped when no view is active in the input method.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(View v, int delayMills) {
        AppUtils.runOnUIDelayed(() -> {
            hideKeyboard(v);
        }, delayMills);
    }

    public static void showKeyboard(EditText et) {
        if (et == null)
            return;
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // For a non-null et, this sends both a direct show request for et and a forced toggle to
        // the input method.
        imm.showSoftInput(et, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void showKeyboard(EditText et, int delayMills) {
        AppUtils.runOnUIDelayed(() -> {
            showKeyboard(et);
        }, delayMills);
    }

    /**
     * isActive() reports whether any view is active in the input method, not whether the keyboard
     * is visible.
     */
    public static boolean isKeyboard(EditText et) {
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.isActive();
    }

}
