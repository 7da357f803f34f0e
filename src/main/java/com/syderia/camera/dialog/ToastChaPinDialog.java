/*
 * Shows a progress layout as a dialog with no dimming and at the window's default size, then
 * closes itself after five seconds. The delayed task is posted on the progress view and checks
 * isShowing, so a dialog already dismissed elsewhere is not dismissed twice.
 */
package com.syderia.camera.dialog;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.syderia.camera.R;

public class ToastChaPinDialog extends MyBaseDialog {
    ProgressBar progress;
    public ToastChaPinDialog(@NonNull Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public float getDimAmount() {
        return 0;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_toast_chapin_dialog;
    }

    @Override
    public void initView() {
        progress = findViewById(R.id.progress);
        progress.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isShowing()) {
                    dismiss();
                }
            }
        }, 5000);
    }
}
