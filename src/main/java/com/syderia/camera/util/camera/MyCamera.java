/*
 * Owns a single android.hardware.Camera and its facing through a lazily created singleton. Callers
 * open it for an activity, bind a preview texture and an optional frame callback, then focus, set
 * the flash or take a photo. switchCamera releases the camera and reopens the other side;
 * releaseCamera frees the device. Each method checks for a null camera, so a call made while none
 * is open does nothing or reports a null photo.
 */
package com.syderia.camera.util.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

/**
 * 相机管理：同一时间只打开一个 android.hardware.Camera。
 * The fragment calls it from the UI thread and from the GL thread, so the methods are synchronized.
 */
public class MyCamera {

    public interface TakePictureListener {
        /**
         * bitmap is null when the shot failed.
         */
        void onPictureTaken(Bitmap bitmap);
    }

    private static MyCamera instance;

    private Camera mCamera;
    /**
     * Outlives release, so the next open uses the side chosen last.
     */
    private int mCameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;

    /**
     * Synchronized on the class, so only one instance is created even when threads race.
     */
    public static synchronized MyCamera getInstance() {
        if (instance == null) {
            instance = new MyCamera();
        }
        return instance;
    }

    /**
     * Opens the camera of the current facing (back by default) unless one is open already, and
     * turns its display to the activity's rotation. Without such a camera nothing is opened.
     */
    public synchronized void openCamera(Activity activity) {
        // A camera that is already open is kept as it is, even if the activity's rotation has
        // changed.
        if (mCamera != null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == mCameraFacing) {
                try {
                    // open throws when the device is busy or access is refused; mCamera then stays
                    // null.
                    mCamera = Camera.open(i);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
                // getRotation returns 0 to 3, so this gives 0, 90, 180 or 270.
                int degrees = activity.getWindowManager().getDefaultDisplay().getRotation() * 90;
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    // Front camera: sensor angle and display rotation are added, then negated to
                    // undo the mirrored preview; e.g. orientation 270, rotation 0 gives
                    // (360-270)%360 = 90.
                    mCamera.setDisplayOrientation((360 - (info.orientation + degrees) % 360) % 360);
                } else {
                    // Back camera: e.g. orientation 90 with rotation 90 gives (90-90+360)%360 = 0.
                    mCamera.setDisplayOrientation((info.orientation - degrees + 360) % 360);
                }
                return;
            }
        }
    }

    public synchronized void releaseCamera() {
        if (mCamera != null) {
            // The frame callback is cleared before stopping, so none runs on a camera being
            // released.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            // Clearing the field lets openCamera open a camera again.
            mCamera = null;
        }
    }

    public synchronized void switchCamera(Activity activity) {
        releaseCamera();
        // Flips between back and front; on a device without the new side, no camera is left open.
        mCameraFacing = mCameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        openCamera(activity);
    }

    public synchronized void bindPreviewCallback(Camera.PreviewCallback previewCallback) {
        if (mCamera != null) {
            mCamera.setPreviewCallback(previewCallback);
        }
    }

    /**
     * Starts the preview into the texture; does nothing until both the camera and the texture
     * exist. A running preview is stopped first, as the texture may be a new one.
     */
    public synchronized void startPreviewOn(SurfaceTexture surfaceTexture) {
        if (mCamera == null || surfaceTexture == null) {
            return;
        }
        try {
            // stopPreview is harmless on a camera that is not previewing.
            mCamera.stopPreview();
            mCamera.setPreviewTexture(surfaceTexture);
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Focuses with the camera's default (centre) area. Ignored while the preview is not running.
     */
    public synchronized void autoFocus() {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.autoFocus(null);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void flashOff() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    public void flashOn() {
        setFlashMode(Camera.Parameters.FLASH_MODE_ON);
    }

    public void torchOn() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    /**
     * A camera without that mode (e.g. a front camera without flash) rejects it; that is ignored.
     */
    private synchronized void setFlashMode(String flashMode) {
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(flashMode);
            mCamera.setParameters(parameters);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a JPEG and hands it over decoded; null without a camera or when it cannot be decoded. The preview is restarted after the shot.
     */
    public synchronized void takePhoto(final TakePictureListener listener) {
        if (mCamera == null) {
            listener.onPictureTaken(null);
            return;
        }
        try {
            // Only the JPEG callback is given; no shutter or raw callback.
            mCamera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    Bitmap bitmap = null;
                    if (data != null) {
                        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    }
                    // The callback runs later, outside the synchronized call, so it locks again
                    // and checks whether the camera was released in the meantime.
                    synchronized (MyCamera.this) {
                        if (mCamera != null) {
                            mCamera.startPreview();
                        }
                    }
                    // The listener is called after the lock is given up.
                    listener.onPictureTaken(bitmap);
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
            // takePicture throws when the preview is not running; the listener still gets null.
            listener.onPictureTaken(null);
        }
    }

    public int getCameraFacing() {
        return mCameraFacing;
    }
}
