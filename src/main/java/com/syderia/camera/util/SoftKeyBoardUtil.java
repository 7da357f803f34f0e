/*
 * Shows or hides the soft keyboard through the InputMethodManager reached from the view's context.
 */
package com.syderia.camera.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘显示与隐藏
 */
public class SoftKeyBoardUtil {

    private static InputMethodManager getImm(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Hides the keyboard of the focused view (or the window); a null activity is ignored.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // Falls back to the decor view, so a window with nothing focused still gives a token to
        // hide by.
        hideSoftKeyboardForView(view != null ? view : activity.getWindow().getDecorView());
    }

    public static void showSoftKeyboard(View view) {
        // The keyboard attaches to the focused view, so focus is taken before showSoftInput.
        view.requestFocus();
        getImm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftKeyboardForView(View view) {
        getImm(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
