/*
 * Lists the editable fields of the currently selected watermark and lets the user switch each one
 * on or off and edit its content. refresh loads the rows for WMData's selected tag from the
 * database and keeps only those whose show is 1. Nothing appears until refresh is called, because
 * the constructor starts with an empty list. Tapping a row's content opens the editor that fits
 * its position. Tapping its select icon flips the row's select value, saves it to the database and
 * redraws the list.
 */
package com.syderia.camera.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syderia.camera.R;
import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.databinding.ItemWmeditBinding;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.myinterface.ViewClickListener;
import com.syderia.camera.ui.ContentEditActivity;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.DialogUtil;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.wm.data.WMData;
import com.syderia.camera.wm.data.WMUtil;

import java.util.ArrayList;
import java.util.List;

public class WMEditAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private FragmentActivity mActivity;
    /**
     * Never null: it is created empty in the constructor and only cleared and refilled by refresh.
     */
    private List<WMEditInfoBean> data;

    public WMEditAdapter(Context context, FragmentActivity activity) {
        mContext = context;
        mActivity = activity;
        data = new ArrayList<>();
    }

    public void refresh() {
        // Cleared first so that repeated calls replace the rows rather than append to them.
        data.clear();
        List<WMEditInfoBean> all = DBWMEditInfoUtil.loadByWmTag(
                WMData.getSelectedTag());

        for (int i = 0; i < all.size(); i++) {
            WMEditInfoBean bean = all.get(i);
            // Rows whose show is not 1 stay in the database but are not listed.
            if (bean.show == 1) {
                data.add(bean);
            }
        }
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ItemWmeditBinding binding;

        public MyViewHolder(ItemWmeditBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        WMEditInfoBean wmEditInfoBean = data.get(position);

        // select has three display states: 1 shows the selected icon, 0 the unselected one, and
        // any other value a third icon.
        if (wmEditInfoBean.select == 1) {
            myViewHolder.binding.selectImg.setImageResource(R.drawable.icon_select_p);
        } else if (wmEditInfoBean.select == 0) {
            myViewHolder.binding.selectImg.setImageResource(R.drawable.icon_select_n);
        } else {
            myViewHolder.binding.selectImg.setImageResource(R.drawable.icon_select_j);
        }
        myViewHolder.binding.titleText.setText(wmEditInfoBean.title);

        // Stored content takes priority. Empty content falls back to live text, so a time row
        // shows the current formatted time, and an address row the current address, each time it
        // is bound.
        if (!TextUtils.isEmpty(wmEditInfoBean.content)) {
            myViewHolder.binding.contentText.setText(wmEditInfoBean.content);
        } else {
            if (wmEditInfoBean.position == WMUtil.WMDATA_POSITION_TIME) {
                myViewHolder.binding.contentText.setText(TimeUtil.getFormattedDateTime());
            } else if (wmEditInfoBean.position == WMUtil.WMDATA_POSITION_ADDRESS) {
                myViewHolder.binding.contentText.setText(AddressUtil.getAddress());
            } else {
                // Any other position shows the hint for the row's watermark tag.
                myViewHolder.binding.contentText.setText(WMData.getEditHint(wmEditInfoBean.wmTag));
            }
        }

        myViewHolder.binding.contentRootRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (wmEditInfoBean.position == WMUtil.WMDATA_POSITION_TIME) {
                    // When the dialog calls back, the whole list is redrawn so the time row picks
                    // up the new value.
                    DialogUtil.showTimeSelectDialog(mContext, new ViewClickListener() {
                        @Override
                        public void onViewClick(int position) {
                            notifyDataSetChanged();
                        }
                    });
                } else if (wmEditInfoBean.position == WMUtil.WMDATA_POSITION_ADDRESS) {
                    // This needs the FragmentActivity passed to the constructor, not the plain
                    // context.
                    AddressUtil.selectAddress(mActivity);
                } else {
                    ContentEditActivity.start(mContext, wmEditInfoBean.position);
                }
            }
        });

        myViewHolder.binding.selectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values of 2 or more ignore taps. 0 becomes 1, and any other value up to 1,
                // negatives included, becomes 0.
                if (wmEditInfoBean.select <= 1) {
                    if (wmEditInfoBean.select == 0) {
                        wmEditInfoBean.select = 1;
                    } else {
                        wmEditInfoBean.select = 0;
                    }
                    // The bean is the same object held in data, so the change is saved and then
                    // shown on the redraw without reloading.
                    DBWMEditInfoUtil.saveEditInfo(wmEditInfoBean);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWmeditBinding itemWmeditBinding = ItemWmeditBinding.inflate(LayoutInflater.from(mContext),
                parent, false);
        return new MyViewHolder(itemWmeditBinding);
    }

}
