/*
 * Inflates the permission tip layout into this frame and keeps at most one of its two explanation
 * blocks visible; the constructor hides everything until showPermissionTip is called with a type.
 */
package com.syderia.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.syderia.camera.R;

/**
 * 权限申请说明：type 0 存储，1 相机，-1 隐藏。Hidden until a tip is shown.
 */
public class PermissionView extends FrameLayout {

    private final View storageLinear;
    private final View cameraLinear;

    public PermissionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_permission_tip, this, true);
        storageLinear = findViewById(R.id.viewPermissionTipWriteStorageLinear);
        cameraLinear = findViewById(R.id.viewPermissionTipCameraLinear);
        showPermissionTip(-1);
    }

    /**
     * Other values, such as 2, leave the frame visible with both blocks gone.
     */
    public void showPermissionTip(int type) {
        setVisibility(type == -1 ? GONE : VISIBLE);
        storageLinear.setVisibility(type == 0 ? VISIBLE : GONE);
        cameraLinear.setVisibility(type == 1 ? VISIBLE : GONE);
    }
}
