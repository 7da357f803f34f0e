/*
 * Screen that pages through the items AlbumAdapter provides, shows an empty placeholder when there
 * are none, and closes when the close icon is tapped.
 */
package com.syderia.camera.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivityAlbumBinding;
import com.syderia.camera.ui.adapter.AlbumAdapter;

/**
 * 相册
 */

public class AlbumActivity extends BaseActivity<ActivityAlbumBinding> {
    private AlbumAdapter albumAdapter;

    @Override
    public void initContentView() {
        albumAdapter = new AlbumAdapter(this);
        viewBinding.viewpage.setAdapter(albumAdapter);
        // The count is checked only once, during setup, so the placeholder does not change if the
        // adapter's contents change later.
        if (albumAdapter.getCount() == 0){
            viewBinding.empty.setVisibility(View.VISIBLE);
        }else {
            viewBinding.empty.setVisibility(View.GONE);
        }

        viewBinding.closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public ActivityAlbumBinding initViewBinding() {
        return ActivityAlbumBinding.inflate(LayoutInflater.from(this));
    }

}
