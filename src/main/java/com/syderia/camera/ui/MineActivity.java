/*
 * Settings screen with a back icon and rows that open documents in WebViewActivity: a permission
 * list, an SDK sharing list, the privacy policy and the user agreement. It also shows the app's
 * version name from VersionUtil.
 */
package com.syderia.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.syderia.camera.R;
import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivityMineBinding;
import com.syderia.camera.util.StatusBarUtil;
import com.syderia.camera.util.VersionUtil;

/**
 * 我的
 */

public class MineActivity extends BaseActivity<ActivityMineBinding> implements View.OnClickListener {
    public static void start(Context context) {
        Intent intent = new Intent(context, MineActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initContentView() {
        StatusBarUtil.setLightStatusBar(this, false);
        viewBinding.backImg.setOnClickListener(this);
        viewBinding.persionInfoRel.setOnClickListener(this);
        viewBinding.sdkShareRel.setOnClickListener(this);
        viewBinding.privacyRel.setOnClickListener(this);
        viewBinding.userAgreementRel.setOnClickListener(this);
        viewBinding.clearCacheRel.setOnClickListener(this);
        viewBinding.versionText.setText(VersionUtil.getVersionName());
    }

    @Override
    public ActivityMineBinding initViewBinding() {
        return ActivityMineBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                finish();
                break;
            case R.id.persionInfoRel:
                // Each row passes a fixed page address to WebViewActivity, so changing a document
                // means editing the string in that row's case.
                WebViewActivity.start(this, "http://docs-one.example/permission/list/app.html");
                break;
            case R.id.sdkShareRel:
                WebViewActivity.start(this, "http://docs-one.example/SDKsharelist/all.html");
                break;
            case R.id.privacyRel:
                WebViewActivity.start(this, "http://docs-two.example/privacy/com.example.app/vivo.html");
                break;
            case R.id.userAgreementRel:
                WebViewActivity.start(this, "http://docs-two.example/agreement/com.example.app/vivo.html");
                break;
        }
    }


}
