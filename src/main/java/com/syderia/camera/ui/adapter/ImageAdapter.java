/*
 * Lists four fixed preview images from drawable resources and reports taps on them by position.
 * The holder wraps a generated view binding. onBindViewHolder sets each image and its click
 * handler, and the listener given through setViewClickListener receives the tapped image's index,
 * from 0 to 3.
 */
package com.syderia.camera.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderia.camera.R;
import com.syderia.camera.databinding.ItemMainPreviewBinding;
import com.syderia.camera.myinterface.ViewClickListener;

public class ImageAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private int[] data;

    public ImageAdapter(Context context) {
        mContext = context;
        data = new int[]{R.drawable.icon_main_pre0, R.drawable.icon_main_pre1,
                R.drawable.icon_main_pre2, R.drawable.icon_main_pre3};
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        ItemMainPreviewBinding binding;

        public MyViewHolder(ItemMainPreviewBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }

    @Override
    public int getItemCount() {
        // Always four, the length of the array built in the constructor.
        return data.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.binding.img.setImageResource(data[position]);
        myViewHolder.binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check happens at tap time, so a listener set after binding still receives
                // clicks, and taps before any listener is set are ignored.
                if (viewClickListener != null) {
                    // The array never changes after construction, so the position captured at bind
                    // time stays the image's index.
                    viewClickListener.onViewClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMainPreviewBinding itemMainPreviewBinding = ItemMainPreviewBinding.inflate(LayoutInflater.from(mContext),
                parent, false);
        return new MyViewHolder(itemMainPreviewBinding);
    }

    private ViewClickListener viewClickListener;

    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }
}
