/*
 * Lets the image view measure its width normally, then overrides the height from that width.
 */
package com.syderia.camera.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 4:3 的照片视图：高度 = 宽度 * 4 / 3
 */
public class Image43View extends AppCompatImageView {

    public Image43View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Integer division truncates, so width 1080 gives 1440 and width 1001 gives 1334; the
        // parent's height spec is ignored.
        setMeasuredDimension(width, width * 4 / 3);
    }
}
