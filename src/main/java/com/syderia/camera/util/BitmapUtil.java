/*
 * Converts images for saving: it turns raw camera frames upright to match the preview, and draws
 * laid-out views into new bitmaps.
 */
package com.syderia.camera.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.view.View;

public class BitmapUtil {

    /**
     * Camera frames come landscape: the back camera's frame is turned 90°, the front camera's 270°
     * and then mirrored horizontally, so the photo looks like the preview.
     */
    public static Bitmap adjustCapturedBitmap(Bitmap bitmap, int facing) {
        Matrix matrix = new Matrix();
        if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            matrix.postRotate(270);
            // Applied after the rotation, so the mirror swaps left and right of the already
            // upright image.
            matrix.postScale(-1, 1);
        } else {
            matrix.postRotate(90);
        }
        // Width and height swap through the 90° or 270° turn, e.g. a 4000x3000 frame becomes
        // 3000x4000; true smooths the resampling.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Draws the view into a new bitmap of its size; null while the view has no size.
     */
    public static Bitmap viewToBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // draw paints the view's current content without running layout, so the view must already
        // be measured and laid out.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
