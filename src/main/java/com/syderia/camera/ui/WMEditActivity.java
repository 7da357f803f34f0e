/*
 * Lists the watermark's editable entries in a vertical list built by WMEditAdapter; the back image
 * and the complete button both only close the screen. The activity keeps no edit state of its own,
 * and PictureEditActivity rebuilds its overlay from WMData when it resumes.
 */
package com.syderia.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderia.camera.R;
import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivityWmeditBinding;
import com.syderia.camera.ui.adapter.WMEditAdapter;

/**
 * 编辑水印的页面
 */
public class WMEditActivity extends BaseActivity<ActivityWmeditBinding> implements View.OnClickListener{

    private WMEditAdapter wmEditAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, WMEditActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initContentView() {
        wmEditAdapter = new WMEditAdapter(this,this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.setAdapter(wmEditAdapter);

        viewBinding.backImg.setOnClickListener(this);
        viewBinding.completeBtn.setOnClickListener(this);
    }

    @Override
    public ActivityWmeditBinding initViewBinding() {
        return ActivityWmeditBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.backImg:
            case R.id.completeBtn:
                finish();
                break;
        }
    }

    /**
     * The adapter, created in initContentView, is refreshed on every resume so its rows are
     * reloaded each time the screen comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        wmEditAdapter.refresh();
    }
}
