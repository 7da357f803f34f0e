/*
 * Shows a permission hint layout in a dialog pinned to the top of the window, with an agree button
 * and a cancel link. Agreeing hides the button row and calls the listener's onAgree but leaves the
 * dialog open; cancelling dismisses it.
 */
package com.syderia.camera.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.camera.R;

/**
 * 权限提示dialog
 */
public class PermissionHintDialog extends Dialog {

    private Context context;
    private OnPermissionHintListener mPermissionHintListener;

    public PermissionHintDialog(Context context, OnPermissionHintListener mPermissionHintListener) {
        super(context);
        this.context = context;
        this.mPermissionHintListener = mPermissionHintListener;

        // initView runs from the constructor, so context and mPermissionHintListener must be
        // assigned before it.
        initView();
    }

    public final void initView() {
        // Back presses and taps outside cannot close it, so the cancel link is the dialog's own
        // way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_permission_hint, null);
        setContentView(view);

        final LinearLayout layoutButton = findViewById(R.id.layout_button);
        Button btnAgree = findViewById(R.id.btn_agree_permission);
        TextView tvCancel = findViewById(R.id.tv_cancel);

        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the agree tap does nothing and the buttons stay visible.
                if (mPermissionHintListener != null) {
                    // The button row is hidden rather than the dialog dismissed, so closing after
                    // agreement is left to the listener.
                    layoutButton.setVisibility(View.GONE);
                    mPermissionHintListener.onAgree();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Window settings are applied after setContentView: full width, wrapped height, top
        // gravity and a transparent background, so only the layout's own drawing shows.
        Window window = getWindow();
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);

    }

    public interface OnPermissionHintListener {
        void onAgree();
    }
}
