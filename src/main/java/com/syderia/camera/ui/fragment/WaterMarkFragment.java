/*
 * Lists watermark choices in a two-column grid and forwards user choices to a listener set by the
 * host. Item clicks pass the adapter position to the listener. The empty area and the down arrow
 * pass -1 instead. The hide button selects the "Empty" tag and redraws the grid, without calling
 * the listener.
 */
package com.syderia.camera.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.syderia.camera.R;
import com.syderia.camera.base.BaseFragment;
import com.syderia.camera.databinding.FragmentWatermarkBinding;
import com.syderia.camera.myinterface.ViewClickListener;
import com.syderia.camera.ui.adapter.WaterMarkAdapter;
import com.syderia.camera.wm.data.WMData;

public class WaterMarkFragment extends BaseFragment<FragmentWatermarkBinding> implements View.OnClickListener {
    private WaterMarkAdapter waterMarkAdapter;
    /**
     * Optional; each use checks it for null, so clicks before it is set are dropped.
     */
    private ViewClickListener viewClickListener;

    @Override
    public FragmentWatermarkBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentWatermarkBinding.inflate(inflater, container, false);
    }

    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    /**
     * The adapter is created in initContentView, so this must not be called before that.
     */
    public void refreshAdapter() {
        waterMarkAdapter.notifyDataSetChanged();
    }

    @Override
    public void initContentView() {
        //数据加载
        waterMarkAdapter = new WaterMarkAdapter(getContext(), new ViewClickListener() {
            @Override
            public void onViewClick(int position) {
                if (viewClickListener != null) {
                    viewClickListener.onViewClick(position);
                }
            }
        });
        // Two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerView.setAdapter(waterMarkAdapter);

        //点击事件
        viewBinding.emptyImg.setOnClickListener(this);
        viewBinding.wmhideImg.setOnClickListener(this);
        viewBinding.arrowDownImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both IDs share one block and report -1, which is outside any adapter position.
            case R.id.emptyImg:
            case R.id.arrowDownImg: {
                if (viewClickListener != null) {
                    viewClickListener.onViewClick(-1);
                }
            }
            break;
            case R.id.wmhideImg:
                // Only the stored selection and the grid change here; the host is not notified.
                WMData.setSelectedTag("Empty");
                waterMarkAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
