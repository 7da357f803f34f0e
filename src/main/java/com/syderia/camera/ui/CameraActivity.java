/*
 * Camera screen that holds a camera preview fragment and a watermark picker fragment and sends its
 * toolbar buttons to them. Clicks go through onClick. It changes the definition and flash settings
 * and then refreshes their labels, switches cameras, opens the picture editor after a storage
 * permission check, and takes pictures after a camera permission check. A captured bitmap reaches
 * PictureEditActivity through the static CameraData.bitmap field. Hiding the watermark picker
 * tells the camera fragment to add its watermark view, and isEnableTake allows only one capture in
 * flight at a time.
 */
package com.syderia.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.syderia.camera.R;
import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivityCameraBinding;
import com.syderia.camera.myinterface.ViewClickListener;
import com.syderia.camera.ui.fragment.CameraFragment;
import com.syderia.camera.ui.fragment.WaterMarkFragment;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.CameraSetUtil;
import com.syderia.camera.util.ChaPinFactory;
import com.syderia.camera.util.CommonDataCacheUtils;
import com.syderia.camera.util.DialogUtil;
import com.syderia.camera.util.PermissionUtil;
import com.syderia.camera.util.ToastUtil;
import com.syderia.camera.util.camera.MyCamera;
import com.syderia.camera.wm.data.CameraData;

public class CameraActivity extends BaseActivity<ActivityCameraBinding> implements View.OnClickListener {
    private boolean isEnableTake = true;// 该状态位是为了防止拍照底下敲多次，导致暴力拍照

    private CameraFragment cameraFragment;
    private WaterMarkFragment waterMarkFragment;

    private ChaPinFactory mCreateAdChaPinFactory;

    public static void start(Context context) {
        Intent intent = new Intent(context, CameraActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts the screen with type 1, which makes initContentView open the watermark picker right
     * away.
     */
    public static void startWithWaterMark(Context context) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }

    @Override
    public void initContentView() {
        viewBinding.backImg.setOnClickListener(this);
        viewBinding.gqLinear.setOnClickListener(this);
        viewBinding.flashLinear.setOnClickListener(this);
        viewBinding.switchLinear.setOnClickListener(this);
        viewBinding.albumLinear.setOnClickListener(this);
        viewBinding.watermarkLinear.setOnClickListener(this);
        viewBinding.takePictureLinear.setOnClickListener(this);
        viewBinding.timeLinear.setOnClickListener(this);
        viewBinding.addressLinear.setOnClickListener(this);
        viewBinding.noCameraPermissionLinear.setOnClickListener(this);

        // Both fragments are kept in fields because onClick and setWaterMarkVisible call them
        // directly; commit is asynchronous, so the fragments may not be attached yet when this
        // method returns.
        cameraFragment = new CameraFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.cameraFrame, cameraFragment).commit();

        waterMarkFragment = new WaterMarkFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.waterMarkFrame, waterMarkFragment).commit();

        // Any click the picker reports hides the picker, whatever the position, and hiding also
        // adds the watermark view to the preview.
        waterMarkFragment.setViewClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(int position) {
                setWaterMarkVisible(false);
            }
        });

        updateSettingTexts();

        // The ChaPinFactory is made only when the cached flag is true; otherwise the field stays
        // null, which onDestroy checks for.
        if (CommonDataCacheUtils.getBooleanGuarded("OtherPageWindowB_bool", false)) {
            mCreateAdChaPinFactory = new ChaPinFactory(this, 1);
        }

        if (getIntent().getIntExtra("type", 0) == 1) {//从相册过来的直接展示水印编辑框
            // Posted so that setWaterMarkVisible, which calls refreshAdapter on the fragment, runs
            // later on the main thread rather than during setup, after the fragment commits above.
            viewBinding.addressLinear.post(new Runnable() {
                @Override
                public void run() {
                    setWaterMarkVisible(true);
                }
            });
        }
    }

    @Override
    public ActivityCameraBinding initViewBinding() {
        return ActivityCameraBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Turns the stored codes into label text: definition 0, 1 or 2 and flash 0, 1 or 2; any other
     * code leaves the previous label in place.
     */
    public void updateSettingTexts() {
        switch (CameraSetUtil.getDefinitionType()) {
            case 0:
                viewBinding.definition.setText("标清");
                break;
            case 1:
                viewBinding.definition.setText("高清");
                break;
            case 2:
                viewBinding.definition.setText("超清");
                break;
        }

        switch (CameraData.getFlashType()) {
            case 0:
                viewBinding.flashText.setText("闪光灯关");
                break;
            case 1:
                viewBinding.flashText.setText("闪光灯开");
                break;
            case 2:
                viewBinding.flashText.setText("手电筒开");
                break;
        }
    }

    /**
     * If camera permission is missing, shows tip 1 and requests it; when it is granted, the tip is
     * hidden with -1 and a picture is taken only if isTakeCamera is true. Passing false, as the
     * no-permission banner does, only requests access.
     */
    public void requestCameraThenTake(final boolean isTakeCamera) {
        if (PermissionUtil.lacksCameraPermission(this)) {
            viewBinding.permissionView.showPermissionTip(1);
            PermissionUtil.requestCamera(this, new PermissionUtil.CallBack() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        viewBinding.permissionView.showPermissionTip(-1);
                        if (isTakeCamera) {
                            takePicture();
                        }
                    } else {
                        ToastUtil.showResToast(R.string.Enable_camera_permission);
                    }
                }
            });
        } else {
            if (isTakeCamera) {
                takePicture();
            }
        }
    }

    /**
     * PictureEditActivity.start is reached both from the granted callback and directly when
     * storage or media access is already held.
     */
    public void openAlbumWithPermission() {
        if (PermissionUtil.lacksStorageOrMediaPermission(this)) {
            // Tip 0 goes with the storage request, as tip 1 goes with the camera request; -1
            // clears either one.
            viewBinding.permissionView.showPermissionTip(0);
            PermissionUtil.requestStorageOrMedia(this, new PermissionUtil.CallBack() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        viewBinding.permissionView.showPermissionTip(-1);
                        PictureEditActivity.start(CameraActivity.this);
                    } else {
                        ToastUtil.showResToast(R.string.Enable_storage_permission);
                    }
                }
            });
        } else {
            PictureEditActivity.start(CameraActivity.this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                finish();
                break;
            case R.id.gqLinear:
                // The setting is changed before updateSettingTexts runs so the label shows the new
                // value; the flash case below uses the same order.
                CameraSetUtil.switchDefinition();
                updateSettingTexts();
                break;
            case R.id.flashLinear:
                cameraFragment.switchFlash();
                updateSettingTexts();
                break;
            case R.id.switchLinear:
                cameraFragment.switchCamera();
                break;
            case R.id.albumLinear:
                openAlbumWithPermission();
                break;
            case R.id.watermarkLinear:
                setWaterMarkVisible(true);
                break;
            case R.id.takePictureLinear:
                requestCameraThenTake(true);
                break;
            case R.id.addressLinear:
                AddressUtil.selectAddress(this);
                break;
            case R.id.timeLinear:
                // When the dialog reports a click, the preview's current watermark view, if there
                // is one, applies its data again.
                DialogUtil.showTimeSelectDialog(this, new ViewClickListener() {
                    @Override
                    public void onViewClick(int position) {
                        if (cameraFragment.currentWMView != null) {
                            cameraFragment.currentWMView.setWMData();
                        }
                    }
                });
                break;
            case R.id.noCameraPermissionLinear:
                requestCameraThenTake(false);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Flash type is kept statically in CameraData, so it is reset to 0 (flash off) here;
        // otherwise the next camera screen would start with the last choice.
        CameraData.setFlashType(0);
        if (mCreateAdChaPinFactory != null) {
            mCreateAdChaPinFactory.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so the banner also goes away after access is granted somewhere
        // other than this screen.
        if (PermissionUtil.lacksCameraPermission(this)) {
            viewBinding.noCameraPermissionLinear.setVisibility(View.VISIBLE);
        } else {
            viewBinding.noCameraPermissionLinear.setVisibility(View.GONE);
        }
    }

    /**
     * Showing the picker refreshes its list; hiding it calls addWaterMarkView on the camera
     * fragment, so closing the picker always updates the preview.
     */
    public final void setWaterMarkVisible(boolean isVisible) {
        if (isVisible) {
            viewBinding.waterMarkFrame.setVisibility(View.VISIBLE);
            waterMarkFragment.refreshAdapter();
        } else {
            viewBinding.waterMarkFrame.setVisibility(View.GONE);
            cameraFragment.addWaterMarkView();
        }
    }

    public void takePicture() {
        if (!isEnableTake) {
            return;
        }
        isEnableTake = false;
        MyCamera.getInstance().takePhoto(new MyCamera.TakePictureListener() {
            @Override
            public void onPictureTaken(Bitmap bitmap) {
                // The flag is cleared before the result is checked, so a failed capture (a null
                // bitmap) still allows another try.
                isEnableTake = true;
                if (bitmap == null) {
                    ToastUtil.showToast("拍摄失败，请重新拍摄");
                } else {
                    // The picture is left in the static CameraData.bitmap field, not in the
                    // Intent, for the edit screen that starts next.
                    CameraData.bitmap = bitmap;
                    PictureEditActivity.start(CameraActivity.this);
                }
            }
        });
    }
}
