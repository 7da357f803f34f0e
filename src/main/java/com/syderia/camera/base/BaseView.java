/*
 * FrameLayout base whose two constructors both create the binding and then call setupViews.
 */
package com.syderia.camera.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public abstract class BaseView<VB extends ViewBinding> extends FrameLayout {
    protected VB viewBinding;
    public BaseView(@NonNull Context context) {
        super(context);
        initView();
    }

    public BaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();

    }
    /**
     * Runs inside the constructor, before subclass field initialisers, so createBinding and
     * setupViews must not rely on subclass fields.
     */
    public final void initView() {
        viewBinding=createBinding();
        setupViews();
    }

    public abstract void setupViews();

    public abstract VB createBinding();

}
