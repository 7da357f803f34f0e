/*
 * Runnable that passes its editText field to SoftKeyBoardUtil.showSoftKeyboard, so the call can be
 * posted to run later.
 */
package com.syderia.camera.util;

import android.widget.EditText;

class SoftKeyboardShowRunnable implements Runnable {

    EditText editText;

    @Override
    public void run() {
        SoftKeyBoardUtil.showSoftKeyboard(editText);
    }
}
