/*
 * Draws a white square outline centred on the last point passed to setSurfaceXY, and hides it
 * again one second later.
 */
package com.syderia.camera.util.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 对焦框：在点击处画一个方框，约 1 秒后消失
 */
public class MyCameraFocus extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mX;
    private float mY;
    private boolean isShow = false;

    /**
     * Posted with postDelayed, so it runs on the UI thread and can touch the view directly.
     */
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            isShow = false;
            invalidate();
        }
    };

    public MyCameraFocus(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        // 2dp stroke width, converted to pixels with the screen density.
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setSurfaceXY(float x, float y) {
        mX = x;
        mY = y;
        isShow = true;
        invalidate();
        // Removing the pending hide first restarts the one-second countdown on every new tap.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, 1000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isShow) {
            // Half the side is 35dp, so the square is 70dp wide.
            float half = 35 * getResources().getDisplayMetrics().density;
            canvas.drawRect(mX - half, mY - half, mX + half, mY + half, mPaint);
        }
    }
}
