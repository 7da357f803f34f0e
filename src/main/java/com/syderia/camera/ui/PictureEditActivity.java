/*
 * Shows a captured or picked photo with a watermark overlay and saves the two combined. A camera
 * bitmap handed over through CameraData is taken once and cleared; without one, the system
 * document picker opens, and cancelling or a failed read closes the screen. The overlay view is
 * rebuilt from WMData's selected tag on every resume and whenever the chooser fragment is hidden,
 * so choices made in WMEditActivity or in the chooser appear on return. Saving first checks
 * storage or media permission, snapshots the overlay views on the UI thread, then composes and
 * writes the image on a worker thread before finishing.
 */
package com.syderia.camera.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.syderia.camera.R;
import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivityPictureeditBinding;
import com.syderia.camera.myinterface.ViewClickListener;
import com.syderia.camera.ui.fragment.WaterMarkFragment;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.BitmapUtil;
import com.syderia.camera.util.ChaPinFactory;
import com.syderia.camera.util.CommonDataCacheUtils;
import com.syderia.camera.util.DialogUtil;
import com.syderia.camera.util.PermissionUtil;
import com.syderia.camera.util.PictureUtil;
import com.syderia.camera.util.ToastUtil;
import com.syderia.camera.util.camera.MyCamera;
import com.syderia.camera.wm.data.CameraData;
import com.syderia.camera.wm.data.WMData;
import com.syderia.camera.wm.data.WMType;
import com.syderia.camera.wm.data.WMViewUtil;
import com.syderia.camera.wm.view.BaseWaterMarkView;

public class PictureEditActivity extends BaseActivity<ActivityPictureeditBinding> implements View.OnClickListener{

    /**
     * Picture being edited, set from the camera handoff or the picker; it stays null until one
     * loads, and savePicture then returns at once.
     */
    private Bitmap bitmap;
    /**
     * Replaced by a new instance on each refreshWaterMarkView call; the time dialog callback reads
     * it at the moment the time is chosen.
     */
    public BaseWaterMarkView currentWMView;
    private WaterMarkFragment waterMarkFragment;
    /**
     * Request code matched in onActivityResult to recognise the picker's reply.
     */
    private final static int PICK_IMAGE_REQUEST = 1;
    /**
     * Created only when the cached flag is true and released in onDestroy; stays null otherwise.
     */
    private ChaPinFactory mCreateAdChaPinFactory;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PictureEditActivity.class));
    }

    @Override
    public void initContentView() {
        // The camera bitmap is corrected for the facing of the camera that took it, then the
        // shared field is cleared so a later opening of this screen without a new capture goes to
        // the picker instead of reusing an old shot.
        if(CameraData.bitmap != null) {
            bitmap=BitmapUtil.adjustCapturedBitmap(CameraData.bitmap,
                    MyCamera.getInstance().getCameraFacing());
        }
        CameraData.bitmap=null;
        viewBinding.deleteLinear.setOnClickListener(this);
        viewBinding.watermarkLinear.setOnClickListener(this);
        viewBinding.saveLinear.setOnClickListener(this);
        viewBinding.timeLinear.setOnClickListener(this);
        viewBinding.addressLinear.setOnClickListener(this);
        // The chooser fragment is kept in a field so setWaterMarkFrameVisible can refresh it; its
        // click listener hides the chooser, which also rebuilds the overlay.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.waterMarkFrame,waterMarkFragment=new WaterMarkFragment())
                .commit();
        waterMarkFragment.setViewClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(int position) {
                setWaterMarkFrameVisible(false);
            }
        });

        // No camera bitmap means the user came to pick an existing photo.
        if(bitmap == null) {
            openImagePicker();
        }else {
            showPreviewImage();
        }

        if (CommonDataCacheUtils.getBooleanGuarded(
                "OtherPageWindowC_bool", false)) {
            //允许弹出广告
            mCreateAdChaPinFactory = new ChaPinFactory(this, 1);
        }
    }


    /**
     * Builds a fresh overlay for the currently selected tag, wires its click to open
     * WMEditActivity, and swaps it in as the only child of the frame.
     */
    public void refreshWaterMarkView(){
        updateSceneImageVisibility();
        currentWMView = WMViewUtil.createWaterMarkView(this,WMData.getSelectedTag());
        currentWMView.setViewClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(int position) {
                //跳转动态编辑页
                WMEditActivity.start(PictureEditActivity.this);
            }
        });
        viewBinding.waterMarkFrameLayout.removeAllViews();
        viewBinding.waterMarkFrameLayout.addView(currentWMView);
        //设置水印位置
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.waterMarkFrameLayout.getLayoutParams();
        if(WMType.isRedOrXcpz()){
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }else {
            layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        viewBinding.waterMarkFrameLayout.setLayoutParams(layoutParams);
    }

    @Override
    public ActivityPictureeditBinding initViewBinding() {
        return ActivityPictureeditBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Keeps the xianchangpaizhaoImg view visible only while WMType.isPhotoSelected() is true;
     * savePicture uses the same test to decide whether to include it.
     */
    public void updateSceneImageVisibility(){
        if(WMType.isPhotoSelected()){
            viewBinding.xianchangpaizhaoImg.setVisibility(View.VISIBLE);
        }else {
            viewBinding.xianchangpaizhaoImg.setVisibility(View.GONE);
        }
    }

    public final void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*"); // 指定图像类型的文件
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PICK_IMAGE_REQUEST) {
            if (resultCode == Activity.RESULT_CANCELED) {
                finish(); // 用户取消了选择，结束Activity
                return; // 退出该方法
            } else if (resultCode == Activity.RESULT_OK && data != null) {
                // 获取所选照片的URI
                Uri imageUri = data.getData();

                // If reading or decoding fails, the user is told and the screen closes, as on
                // cancel, because there is nothing to edit.
                try {
                    // 读取所选照片并将其显示在预览View控件中
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    showPreviewImage();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("图片读取失败，请重新选择");
                    finish();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.watermarkLinear:
                setWaterMarkFrameVisible(true);
                break;
            case R.id.deleteLinear:
                finish();
                break;
            case R.id.saveLinear:
                // 获取读写手机存储的权限
                checkPermissionAndSave();
                break;
            case R.id.timeLinear:
                // After a time is chosen, the current overlay reloads its data so the new time
                // shows.
                DialogUtil.showTimeSelectDialog(this,new ViewClickListener() {
                    @Override
                    public void onViewClick(int position) {
                        if(currentWMView!=null) {
                            currentWMView.setWMData();
                        }
                    }
                });
                break;
            case R.id.addressLinear:
                AddressUtil.selectAddress(this);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //广告数据释放
        if (null != mCreateAdChaPinFactory) {
            mCreateAdChaPinFactory.destroy();
        }
    }


    /**
     * Rebuilds the overlay on every return to this screen, which is how changes made in
     * WMEditActivity show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshWaterMarkView();
    }

    /**
     * View snapshots are taken here on the UI thread before the worker starts; the worker only
     * combines the bitmaps. The progress overlay stays up until the UI-thread callback hides it
     * and closes the screen. The last argument passes the same centred-or-left choice used for the
     * overlay layout.
     */
    public final void savePicture(){
        if(bitmap == null) return;
        viewBinding.progressRel.setVisibility(View.VISIBLE);
        final Bitmap finalWaterMarkBitmap = BitmapUtil.viewToBitmap(viewBinding.waterMarkFrameLayout);
        final Bitmap finalXcpzBitmap = WMType.isPhotoSelected() ? BitmapUtil.viewToBitmap(viewBinding.xianchangpaizhaoImg) : null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                PictureUtil.composeWatermark(bitmap, finalWaterMarkBitmap, finalXcpzBitmap,WMType.isRedOrXcpz());
                //保存完成后显示提示信息
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast("照片保存成功");
                        viewBinding.progressRel.setVisibility(View.GONE);
                        finish();
                    }
                });
            }
        }).start();
    }

    /**
     * Does nothing for a null bitmap, so it can be called before a picture loads.
     */
    public final void showPreviewImage() {
        if(bitmap!=null){
            viewBinding.image.setImageBitmap(bitmap);
        }
    }

    /**
     * Showing reloads the chooser list; hiding rebuilds the overlay so a tag picked in the chooser
     * takes effect.
     */
    public final void setWaterMarkFrameVisible(boolean visible){
        if(visible) {
            viewBinding.waterMarkFrame.setVisibility(View.VISIBLE);
            waterMarkFragment.refreshAdapter();
        }else {
            viewBinding.waterMarkFrame.setVisibility(View.GONE);
            refreshWaterMarkView();
        }
    }

    /**
     * Saves at once when permission is held; otherwise the tip view is given 0 while the request
     * is open, then -1 and a save on grant, or a toast on denial with the tip left as it was.
     */
    public void checkPermissionAndSave() {
        boolean deny = PermissionUtil.lacksStorageOrMediaPermission(this);
        if (!deny) {
            savePicture();
        } else {
            viewBinding.permissionView.showPermissionTip(0);
            PermissionUtil.requestStorageOrMedia(this, new PermissionUtil.CallBack() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        viewBinding.permissionView.showPermissionTip(-1);
                        savePicture();
                    } else {
                        ToastUtil.showResToast(R.string.Enable_storage_permission);
                    }
                }
            });
        }
    }

}
