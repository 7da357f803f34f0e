/*
 * Shows a list of point-of-interest results, each with its title and a detail line, and hands the
 * chosen address text back through the OnClick callback. The list object belongs to the caller and
 * is held by reference, so clear empties the caller's list as well before redrawing. Each row's
 * click handler builds its text from the item bound to that row and then rebinds every row.
 */
package com.syderia.camera.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItemV2;
import com.syderia.camera.R;

import java.util.List;

public class PoiAddressListAdapter extends RecyclerView.Adapter<PoiAddressListAdapter.ViewHolder> {

    private Context context;
    List<PoiItemV2> data;
    private int currPosition = 0;
    private OnClick onClick;

    public PoiAddressListAdapter(Context context, List<PoiItemV2> poiItems, OnClick onClick) {
        this.context = context;
        // Stored as given, not copied; getItemCount and onBindViewHolder read it directly, so it
        // must not be null.
        this.data = poiItems;
        this.onClick = onClick;
    }

    public void clear() {
        // Clears the shared list, so the caller sees it emptied as well; notifyDataSetChanged then
        // shows zero rows.
        data.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PoiItemV2 bean = data.get(position);
        holder.tvAddress.setText(bean.getTitle());
        // The detail line joins city, ad name and snippet with no separator; "A", "B" and "S" give
        // "ABS".
        holder.tvDetail.setText(bean.getCityName() + bean.getAdName() + bean.getSnippet());

        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reported text is city and ad name, then "·", then the title. For example,
                // "A", "B" and "C" give "AB·C". onClick is called without a null check, so it must
                // be given.
                onClick.onAddressSelected(bean.getCityName() + bean.getAdName() + "·" + bean.getTitle());
                // Rebinds every row after the callback has run.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout layoutItem;
        private TextView tvAddress;
        private TextView tvDetail;

        /**
         * Private, so only this adapter's onCreateViewHolder creates holders, from the
         * item_address layout.
         */
        private ViewHolder(@NonNull View view) {
            super(view);
            layoutItem = view.findViewById(R.id.layout_item);
            tvAddress = view.findViewById(R.id.tv_address);
            tvDetail = view.findViewById(R.id.tv_address_detail);
        }
    }

    public interface OnClick {
        void onAddressSelected(String address);
    }
}
