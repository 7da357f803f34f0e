/*
 * Abstract base for the watermark overlays. Each subclass inflates its own binding, wires its
 * clicks and fills text from stored edit records. The base constructors call initView, which runs
 * createBinding, then setupViews, then setWMData. That order means the binding exists before any
 * view is touched, and mWaterMarkTag is set before data lookups use it. bindInfoItem shows or
 * hides one labelled row, and getWaterMarkBitmap renders the whole view into a padded bitmap.
 */
package com.syderia.camera.wm.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.myinterface.ViewClickListener;
import com.syderia.camera.wm.data.WMData;

public abstract class BaseWaterMarkView<VB extends ViewBinding> extends FrameLayout {
    /**
     * Set by each subclass in setupViews. Record ids and the edit hint are both derived from it.
     */
    protected String mWaterMarkTag;

    protected ViewClickListener viewClickListener;

    protected VB viewBinding;

    public BaseWaterMarkView(@NonNull Context context) {
        super(context);

        // initView runs inside this constructor, before any subclass field initializers have run.
        // Subclass hooks must therefore not rely on their own initialized fields.
        initView();
    }

    public BaseWaterMarkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public BaseWaterMarkView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    /**
     * 创建并绑定viewBinding
     */
    public abstract VB createBinding();

    /**
     * 绑定布局，初始化控件并填充水印数据
     */
    public final void initView() {
        viewBinding = createBinding();
        setupViews();
        setWMData();
    }

    public abstract void setupViews();

    public abstract void setWMData();

    /**
     * A null record only sets the hint text and leaves the row's visibility and title as they
     * were. A select of 1 shows the row with the stored title and either the content or, when that
     * is empty, the hint. Any other select value hides the row.
     */
    public void bindInfoItem(View layout, TextView titleText, TextView contentText, WMEditInfoBean wmEditInfoBean) {
        if (wmEditInfoBean == null) {
            contentText.setText(WMData.getEditHint(mWaterMarkTag));
            return;
        }

        if (wmEditInfoBean.select == 1) {
            layout.setVisibility(VISIBLE);
            titleText.setText(wmEditInfoBean.title);
            String content = wmEditInfoBean.content;
            if (TextUtils.isEmpty(content)) {
                content = WMData.getEditHint(mWaterMarkTag);
            }
            contentText.setText(content);
        } else {
            layout.setVisibility(GONE);
        }
    }

    public Bitmap getWaterMarkBitmap() {
        try {
            // The old cache is dropped first so the capture reflects the view's current content.
            this.destroyDrawingCache();
            this.setDrawingCacheEnabled(true);
            this.buildDrawingCache();
            //增加留白边缘
            Bitmap testBitmap = Bitmap.createBitmap(this.getDrawingCache());
            if (testBitmap == null) {
                return null;
            }

            // Example: a 300x100 capture gives a 340x140 bitmap. Drawing at (20, 25) leaves 20 px
            // on the left and right, 25 px above and 15 px below.
            Bitmap result = Bitmap.createBitmap(testBitmap.getWidth() + 40, testBitmap.getHeight() + 40, Bitmap.Config.ARGB_8888);
            Canvas cacheCanvas = new Canvas(result);
            cacheCanvas.drawBitmap(testBitmap, 20, 25, null);
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }
}
