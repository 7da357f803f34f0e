/*
 * Home screen with three buttons: take picture opens CameraActivity, album opens CameraActivity
 * with the watermark picker shown, and mine opens MineActivity. Setup first prepares the watermark
 * edit info, and an optional ChaPinFactory is created from a cached flag and destroyed in
 * onDestroy.
 */
package com.syderia.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.syderia.camera.R;
import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivityMainBinding;
import com.syderia.camera.util.ChaPinFactory;
import com.syderia.camera.util.CommonDataCacheUtils;
import com.syderia.camera.util.PermissionUtil;
import com.syderia.camera.wm.data.WMUtil;

/**
 * 主页面
 */

public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener {
    private ChaPinFactory mCreateAdChaPinFactory;

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initContentView() {
        // Runs during home-screen setup, before any camera or edit screen opens;
        // ContentEditActivity closes when it cannot find its edit info.
        WMUtil.initEditInfoIfEmpty();

        viewBinding.albumBtn.setOnClickListener(this);
        viewBinding.takepicatueBtn.setOnClickListener(this);
        viewBinding.mineBtn.setOnClickListener(this);

        // Uses a different cached key from CameraActivity, so the ChaPinFactory on each screen is
        // switched separately.
        if (CommonDataCacheUtils.getBooleanGuarded("MainPageWindowA_bool", false)) {
            mCreateAdChaPinFactory = new ChaPinFactory(this, 1);
        }
    }

    @Override
    public ActivityMainBinding initViewBinding() {
        return ActivityMainBinding.inflate(LayoutInflater.from(this));
    }

    public void openAlbum() {
        // The album button does not open a picker itself; it opens the camera screen with type 1,
        // which shows the watermark picker.
        CameraActivity.startWithWaterMark(this);
    }

    public void openCamera() {
        // The result is discarded; CameraActivity checks for and requests camera permission
        // itself.
        PermissionUtil.lacksCameraPermission(this);
        CameraActivity.start(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.takepicatueBtn:
                openCamera();
                break;
            case R.id.albumBtn:
                openAlbum();
                break;
            case R.id.mineBtn:
                MineActivity.start(this);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCreateAdChaPinFactory != null) {
            mCreateAdChaPinFactory.destroy();
        }
    }
}
