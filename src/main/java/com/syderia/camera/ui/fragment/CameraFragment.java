/*
 * Shows a live camera preview drawn with OpenGL ES 2.0 on a GLSurfaceView and overlays the
 * selected watermark view. On the GL thread, onSurfaceCreated makes a texture and a SurfaceTexture
 * on it, then binds the camera preview to it. onDrawFrame latches the newest frame and draws it
 * through MyCameraGLMatrix using the SurfaceTexture's transform. initContentView only sets up the
 * renderer and tap-to-focus. onResume opens the camera, binds the preview, focuses and rebuilds
 * the watermark, and onPause releases the camera. mSurfaceTexture is shared between the UI thread
 * and the GL thread.
 */
package com.syderia.camera.ui.fragment;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.syderia.camera.base.BaseFragment;
import com.syderia.camera.databinding.FragmentCameraBinding;
import com.syderia.camera.myinterface.ViewClickListener;
import com.syderia.camera.ui.WMEditActivity;
import com.syderia.camera.util.camera.CameraGLSurfaceView;
import com.syderia.camera.util.camera.MyCamera;
import com.syderia.camera.util.camera.MyCameraGLMatrix;
import com.syderia.camera.util.camera.OpenGlTextureID;
import com.syderia.camera.wm.data.CameraData;
import com.syderia.camera.wm.data.WMData;
import com.syderia.camera.wm.data.WMType;
import com.syderia.camera.wm.data.WMViewUtil;
import com.syderia.camera.wm.view.BaseWaterMarkView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 使用 SurfaceTexture 作为相机的预览数据对象
 */
public class CameraFragment extends BaseFragment<FragmentCameraBinding> implements Camera.PreviewCallback, GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    /**
     * Replaced each time the GL surface is created. cameraPreview reads it from both the UI thread
     * and the GL thread.
     */
    private SurfaceTexture mSurfaceTexture;
    /**
     * Stays -1 until onSurfaceCreated assigns the texture the SurfaceTexture is attached to.
     */
    private int mTextureID = -1;  //SurfaceTexture绑定的纹理ID
    /**
     * Rebuilt with each new texture ID; each frame is drawn through it.
     */
    private MyCameraGLMatrix mCameraGLMatrix;

    /**
     * Cycles the stored flash type 0 → 1 → 2 → 0 and applies it: off, flash on, torch. For
     * example, a stored 2 becomes 3, which exceeds 2 and wraps to 0, so flashOff is called. A
     * stored negative value is only incremented and matches no case.
     */
    public void switchFlash() {
        int flashTypeTmp = CameraData.getFlashType() + 1;
        if (flashTypeTmp > 2) {
            flashTypeTmp = 0;
        }
        CameraData.setFlashType(flashTypeTmp);
        switch (flashTypeTmp) {
            case 0:
                MyCamera.getInstance().flashOff();
                break;
            case 1:
                MyCamera.getInstance().flashOn();
                break;
            case 2:
                MyCamera.getInstance().torchOn();
                break;
            default:
                break;
        }
    }

    /**
     * Called from onPause; the camera is opened again in onResume.
     */
    private void closeCamera() {
        MyCamera.getInstance().releaseCamera();
    }

    /**
     * The client version must be set before setRenderer, and GLSurfaceView accepts setRenderer
     * only once per view. With isReLaunch true, only this renderer and click setup runs, and the
     * camera is not opened.
     */
    private void openCamera(boolean isReLaunch) {
        viewBinding.cameraGLSurfaceView.setEGLContextClientVersion(2);
        viewBinding.cameraGLSurfaceView.setRenderer(this);
        // Continuous mode redraws on every frame tick, so drawing does not depend on
        // onFrameAvailable, which is empty.
        viewBinding.cameraGLSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);

        //点击对焦的click回调
        viewBinding.cameraGLSurfaceView.setViewClickListener(new CameraGLSurfaceView.ViewClickListener() {
            @Override
            public void onViewClick(MotionEvent event) {
                // Passes the tap position in view coordinates to the focus indicator.
                viewBinding.cameraFocus.setSurfaceXY(event.getX(), event.getY());
            }
        });
        //开相机
        if (!isReLaunch) {
            MyCamera.getInstance().openCamera(getActivity());
            viewBinding.cameraGLSurfaceView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    cameraPreview();
                    //打开就对焦
                    viewBinding.cameraGLSurfaceView.autoFocus(-1, -1);
                }
            }, 100);
        }
    }


    /**
     * Replaced on every addWaterMarkView call; null until the first one.
     */
    public BaseWaterMarkView currentWMView;

    @Override
    public FragmentCameraBinding initViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentCameraBinding.inflate(inflater, container, false);
    }

    @Override
    public void initContentView() {
        // Passes true, so no camera is opened here; onResume does that.
        openCamera(true);
    }

    /**
     * Builds a watermark view for the currently selected tag, and tapping it opens the edit
     * activity. The container is emptied first, so only one watermark is shown at a time.
     */
    public void addWaterMarkView() {
        updateSceneImageVisibility();
        //添加水印
        currentWMView = WMViewUtil.createWaterMarkView(getActivity(), WMData.getSelectedTag());
        currentWMView.setViewClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(int position) {
                WMEditActivity.start(getContext());
            }
        });
        viewBinding.waterMarkFrameLayout.removeAllViews();
        viewBinding.waterMarkFrameLayout.addView(currentWMView);

        //调整水印摆放位置
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.waterMarkFrameLayout.getLayoutParams();
        // The opposite rule is removed before the new one is added, so switching between watermark
        // kinds never leaves both alignment rules set.
        if (WMType.isRedOrXcpz()) {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
            layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        viewBinding.waterMarkFrameLayout.setLayoutParams(layoutParams);
    }

    /**
     * Can run before onSurfaceCreated, while mSurfaceTexture is still null. onSurfaceCreated calls
     * it again once the texture exists.
     */
    public void cameraPreview() {
        //相机的预览数据，绑定给SurfaceTexture
        MyCamera.getInstance().bindPreviewCallback(this);
        MyCamera.getInstance().startPreviewOn(mSurfaceTexture);
    }

    /**
     * After the switch, the preview callback and SurfaceTexture are bound again and autofocus is
     * triggered.
     */
    public void switchCamera() {
        MyCamera.getInstance().switchCamera(getActivity());
        cameraPreview();
        viewBinding.cameraGLSurfaceView.autoFocus(-1, -1);
    }

    //重写OpenGL默认的回调函数，当surface被创建后回调
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);  //窗口颜色
        //创建纹理
        mTextureID = OpenGlTextureID.createTextureId();
        // The SurfaceTexture is tied to the texture created on this GL thread; camera frames are
        // written into it. The one of an earlier surface is released first.
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
        }
        mSurfaceTexture = new SurfaceTexture(mTextureID);
        mSurfaceTexture.setOnFrameAvailableListener(this);
        // Runs on the GL thread, so the new texture and its renderer share the current EGL
        // context.
        mCameraGLMatrix = new MyCameraGLMatrix(mTextureID);
        //将摄像头的预览数据绑定给SurfaceTexture
        cameraPreview();
    }

    /**
     * The projection is set in onSurfaceChanged; the view matrix and their product are recomputed
     * in every onDrawFrame.
     */
    private final float[] mMVPMatrix = new float[16];
    private final float[] mProjMatrix = new float[16];
    private final float[] mVMatrix = new float[16];

    //surface尺寸发生变化
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        // A square -1..1 frustum with near 3 and far 7, the same for any width and height.
        Matrix.frustumM(mProjMatrix, 0, -1, 1, -1, 1, 3, 7);
    }

    //绘制帧时调用
    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        // Must run on this GL thread, where the texture's context is current; it latches the
        // newest camera frame into mTextureID before it is drawn.
        mSurfaceTexture.updateTexImage();

        //取SurfaceTexture的变换矩阵并绘制
        float[] mtx = new float[16];
        // A new 16-float array each frame receives the transform for the frame just latched.
        mSurfaceTexture.getTransformMatrix(mtx);
        mCameraGLMatrix.draw(mtx);

        //使用openGL函数生成具体的MVP矩阵
        Matrix.setLookAtM(mVMatrix, 0, 0f, 0f, -3.0f, 0f, 0f, 0f, 0f, 1.0f, 0.0f);
        Matrix.multiplyMM(mMVPMatrix, 0, mProjMatrix, 0, mVMatrix, 0);
    }

    //SurfaceTexture接收到帧数据时的回调
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the camera on every resume, since onPause released it.
        if (viewBinding.cameraGLSurfaceView != null) {
            MyCamera.getInstance().openCamera(getActivity());
            cameraPreview();
            //对焦
            viewBinding.cameraGLSurfaceView.autoFocus(-1, -1);
        }
        // Rebuilt on every resume, so a selection changed in another screen is shown when this one
        // returns.
        addWaterMarkView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewBinding.cameraGLSurfaceView != null) {
            closeCamera();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
    }

    /**
     * The scene image is visible only while the photo watermark type is selected.
     */
    public void updateSceneImageVisibility() {
        if (WMType.isPhotoSelected()) {
            viewBinding.xianchangpaizhaoImg.setVisibility(View.VISIBLE);
        } else {
            viewBinding.xianchangpaizhaoImg.setVisibility(View.GONE);
        }
    }
}
