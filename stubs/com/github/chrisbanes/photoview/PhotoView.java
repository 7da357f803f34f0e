// Stand-in for chrisbanes' PhotoView (com.github.chrisbanes.photoview, not served by any registry
// here): an ImageView that pinch-zooms and toggles zoom on double tap by scaling the view (1x-3x).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setZoom(getScaleX() * detector.getScaleFactor());
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles 1x/3x; the library also stops at a middle scale.
                setZoom(getScaleX() > 1f ? 1f : 3f);
                return true;
            }
        });
    }

    /**
     * Scales the view itself, not the image matrix as the library does, so a zoomed picture can't
     * be panned.
     */
    private void setZoom(float scale) {
        scale = Math.max(1f, Math.min(scale, 3f));
        setScaleX(scale);
        setScaleY(scale);
    }

    // A new picture (e.g. a reused album page) starts unzoomed.
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        setZoom(1f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Pinch spans are measured in the parent's coordinates, which the view's own scale does
        // not shrink.
        MotionEvent parentEvent = MotionEvent.obtain(event);
        parentEvent.transform(getMatrix());
        scaleDetector.onTouchEvent(parentEvent);
        parentEvent.recycle();
        tapDetector.onTouchEvent(event);
        return true;
    }
}
