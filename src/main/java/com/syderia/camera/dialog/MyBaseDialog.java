/*
 * Base for the app's centred dialogs, which cannot be cancelled by back or by an outside touch. A
 * subclass supplies the layout, a width and height (0 leaves the window's current size) and
 * initView. onCreate sets the content, then applies the shared background, gravity,
 * resize-on-keyboard mode and dim level, and only then calls initView, so its findViewById calls
 * see the inflated views. dismiss always hides the soft keyboard before closing.
 */
package com.syderia.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.syderia.camera.R;

public abstract class MyBaseDialog extends Dialog {
    protected DialogCallBack dialogCallBack;

    public abstract int getLayoutId();
    public abstract int getWidth();
    public abstract int getHeight();
    public abstract void initView();


    public MyBaseDialog(@NonNull Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    public void dismiss() {
        hideKeyboard();
        super.dismiss();
    }

    public void hideKeyboard() {
        // peekDecorView does not create the decor, so a window that was never set up skips the
        // keyboard call.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        // 设置背景
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.dialog_bg);
        dialogWindow.setGravity(Gravity.CENTER);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        if(getWidth() != 0) {
            params.width = getWidth();
        }
        if(getHeight() != 0) {
            params.height = getHeight();
        }
        // Subclasses may override getDimAmount; for example, 0 turns dimming off, and the default
        // is 0.4.
        params.dimAmount = getDimAmount();
        initView();
    }

    public interface DialogCallBack {

    }
}
