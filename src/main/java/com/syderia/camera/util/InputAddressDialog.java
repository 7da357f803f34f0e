/*
 * Dialog that asks for a place name. The constructor inflates the layout, wires the buttons and
 * pins the window to the top of the screen at full width. Confirming with non-empty text passes
 * that text to OnInputAddressListener and closes the dialog; empty text only shows a toast. Cancel
 * closes without calling the listener, and back or an outside touch does nothing.
 */
package com.syderia.camera.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.syderia.camera.R;

public class InputAddressDialog extends Dialog {

    private OnInputAddressListener mInputAddressListener;
    private Context context;

    /**
     * All setup happens here, so show() can be called right after construction.
     */
    public InputAddressDialog(Context context, OnInputAddressListener mInputAddressListener) {
        super(context);

        this.context = context;
        this.mInputAddressListener = mInputAddressListener;

        setupViews();
    }

    public final void setupViews() {

        // Back presses and outside taps are ignored, leaving the two buttons as the way to close
        // it from the UI.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);


        this.setContentView(LayoutInflater.from(context)
                .inflate(R.layout.dialog_input_address, null));

        final EditText etAddress = findViewById(R.id.et_address);
        Button btnAgree = findViewById(R.id.btn_agree_permission);
        TextView tvCancel = findViewById(R.id.tv_cancel);

        // setupViews runs inside the constructor, before the dialog is shown, so the keyboard
        // request is held back by 500 ms.
        etAddress.postDelayed(new Runnable() {
            @Override
            public void run() {
                SoftKeyBoardUtil.showSoftKeyboard(etAddress);
            }
        }, 500);

        btnAgree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // With no listener set, the confirm button does nothing at all, not even dismiss.
                if (mInputAddressListener != null) {
                    // Any non-empty text is accepted. A single space has length 1 and passes,
                    // while an empty field shows the toast and keeps the dialog open.
                    if (etAddress.getText().toString() != null && etAddress.getText().toString().length() > 0) {
                        mInputAddressListener.onAddressInput(etAddress.getText().toString());
                        dismiss();
                    } else {
                        Toast.makeText(context, "请先输入地点", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dismiss();

            }
        });

        //设置window背景
        Window dialogWindow = this.getWindow();
        //设置弹出的位置
        dialogWindow.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();    //获取对话框当前的参数值

        //把对话框的宽度充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // The window background is transparent, so only the inflated layout's own drawing shows.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public interface OnInputAddressListener {
        void onAddressInput(String address);
    }


}
