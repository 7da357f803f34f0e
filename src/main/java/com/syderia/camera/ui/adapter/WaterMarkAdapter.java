/*
 * Shows the watermark styles from WMData as pictures with names and marks the one whose tag
 * matches WMData's selected tag. Tapping a row stores its tag as the new selection, rebinds every
 * row so the mark moves, then passes the tapped position to the listener. The selected tag is
 * state shared through WMData; WMEditAdapter.refresh also reads it to choose which fields to load.
 */
package com.syderia.camera.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderia.camera.data.info.WaterMarkItemBean;
import com.syderia.camera.databinding.ItemWatermarkBinding;
import com.syderia.camera.myinterface.ViewClickListener;
import com.syderia.camera.wm.data.WMData;

import java.util.List;

public class WaterMarkAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ViewClickListener viewClickListener;
    private List<WaterMarkItemBean> list;

    public WaterMarkAdapter(Context context, ViewClickListener viewClickListener) {
        mContext = context;
        this.viewClickListener = viewClickListener;
        // Taken once, here. getItemCount calls size on it, so WMData must supply a non-null list.
        list = WMData.getWaterMarkItems();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ItemWatermarkBinding binding;

        public MyViewHolder(ItemWatermarkBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        WaterMarkItemBean waterMarkItemBean = list.get(position);
        myViewHolder.binding.watermarkImg.setImageResource(waterMarkItemBean.drawableID);
        myViewHolder.binding.bottomTitle.setText(waterMarkItemBean.name);
        // equals is called on the selected tag, so that tag must not be null when rows are bound.
        if (WMData.getSelectedTag().equals(waterMarkItemBean.waterMarkTag)) {
            myViewHolder.binding.watermarkSelect.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.binding.watermarkSelect.setVisibility(View.GONE);
        }

        myViewHolder.binding.contentRootRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is stored before the listener runs, so the listener can read the new
                // selection from WMData.
                WMData.setSelectedTag(waterMarkItemBean.waterMarkTag);
                // Rebinding all rows hides the mark on the previously selected row and shows it on
                // this one.
                notifyDataSetChanged();
                if (viewClickListener != null) {
                    viewClickListener.onViewClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWatermarkBinding itemWatermarkBinding = ItemWatermarkBinding.inflate(LayoutInflater.from(mContext),
                parent, false);
        return new MyViewHolder(itemWatermarkBinding);
    }

}
