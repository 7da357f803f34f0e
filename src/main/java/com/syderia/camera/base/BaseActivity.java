/*
 * Base activity that builds its layout from a view binding. onCreate plays a fade transition, sets
 * a light status bar, and registers on the default EventBus when isBindEventBus is true. It then
 * gets the binding from the subclass, sets its root as the content, and only then calls
 * initContentView.
 */
package com.syderia.camera.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.syderia.camera.R;
import com.syderia.camera.data.event.EventContent;
import com.syderia.camera.util.SoftKeyBoardUtil;
import com.syderia.camera.util.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

/**
 * activity基类。
 */
public abstract class BaseActivity<VB extends ViewBinding> extends FragmentActivity {
    protected VB viewBinding;

    /**
     * Read in both onCreate and onDestroy, so an override must return the same value each time or
     * registering and unregistering will not pair up.
     */
    public boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.view_in_alpha, R.anim.view_out_alpha);
        StatusBarUtil.setLightStatusBar(this, true);
        if (isBindEventBus()) {
            EventBus.getDefault().register(this);
        }
        viewBinding = initViewBinding();
        if (viewBinding == null) {
            // The subclass must return a binding; a null one ends onCreate with this exception
            // before any content is set.
            throw new IllegalArgumentException("layout resource Id is Null");
        }
        setContentView(viewBinding.getRoot());
        initContentView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isBindEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        viewBinding = null;
    }

    //返回页面view
    public abstract VB initViewBinding();

    //所有的设置，网络请求，数据获取在这个方法进行
    public abstract void initContentView();

    /**
     * 如果当前页面绑定了EventBus,则需要重写这个方法进行订阅者的功能处理
     * 通过判断tag进行区分事件
     */
    public void subBusComme(EventContent data) {

    }

    @Override
    public void onPause() {
        super.onPause();
        SoftKeyBoardUtil.hideSoftKeyboard(this);//默认页面全部隐藏键盘
    }


    /**
     * EventBus 订阅方法
     */
    @Subscribe()
    public void onEventMainUI(EventContent data) {
        // With no thread mode given, EventBus delivers on the posting thread, and only while this
        // activity is registered.
        if (data != null) {
            subBusComme(data);
        }
    }

}
