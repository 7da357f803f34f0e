/*
 * Pages through every stored album entry, one zoomable image per page, loading each picture from
 * its file path or showing an empty tip when the file is missing. The entries are read from the
 * database once, in the constructor. Pages the pager removes are kept in mViewCache and handed
 * back out by instantiateItem, so a layout is inflated only while that cache is empty.
 */
package com.syderia.camera.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.syderia.camera.R;
import com.syderia.camera.data.db.ALbumBean;
import com.syderia.camera.db.util.DBALbumUtil;
import com.syderia.camera.util.FileUtil;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class AlbumAdapter extends PagerAdapter {

    private Context mContext;
    private List<ALbumBean> list;
    private LinkedList<View> mViewCache;

    public AlbumAdapter(Context context) {
        mContext = context;
        // Read only here; nothing in this class reloads the list, so newly stored albums need a
        // new adapter.
        list = DBALbumUtil.loadAllAlbums();
        mViewCache = new LinkedList<>();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        // The detached view is kept so instantiateItem can reuse it instead of inflating another
        // one.
        mViewCache.add(view);
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes the pager rebuild all pages on notifyDataSetChanged
        // instead of keeping old ones.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view;
        if (mViewCache.size() == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_album, null);
        } else {
            view = mViewCache.removeFirst();
        }
        //加载视图
        PhotoView photoView = view.findViewById(R.id.photoView);
        View emptyTipView = view.findViewById(R.id.empty);

        ALbumBean data = list.get(position);

        // Both visibilities are set in each branch because a reused view may still carry the state
        // of the page it showed before.
        if (FileUtil.fileExists(data.albumPath)) {
            photoView.setVisibility(View.VISIBLE);
            emptyTipView.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(new File(data.albumPath))
                    .into(photoView);
        } else {
            photoView.setVisibility(View.GONE);
            emptyTipView.setVisibility(View.VISIBLE);
        }

        // The view was inflated without a parent, so the size is given here to make it fill the
        // page.
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


}
