/*
 * A GLSurfaceView that takes every touch and treats each finger lift as a tap. On a tap it hands
 * the event to the listener and then asks the shared MyCamera to focus.
 */
package com.syderia.camera.util.camera;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 相机预览的 GLSurfaceView，点击时回调并对焦
 */
public class CameraGLSurfaceView extends GLSurfaceView {

    public interface ViewClickListener {
        void onViewClick(MotionEvent event);
    }

    private ViewClickListener viewClickListener;

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP counts, so a drag that ends on the view also triggers; earlier events are
        // consumed silently.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (viewClickListener != null) {
                viewClickListener.onViewClick(event);
            }
            autoFocus(event.getX(), event.getY());
        }
        // Returning true claims the gesture, so the later events, ACTION_UP included, arrive here.
        return true;
    }

    /**
     * x, y below 0 mean the centre. No focus area is set, so the camera focuses on its default
     * (centre) area wherever the tap was.
     */
    public void autoFocus(float x, float y) {
        MyCamera.getInstance().autoFocus();
    }
}
