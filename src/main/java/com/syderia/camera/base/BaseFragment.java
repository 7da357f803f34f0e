/*
 * Base fragment that gets its view from a subclass-supplied binding in onCreateView and runs
 * initContentView once the view exists. EventBus registration, when enabled, spans onCreate to
 * onDestroy, so it outlives each view.
 */
package com.syderia.camera.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.syderia.camera.data.event.EventContent;
import com.syderia.camera.util.SoftKeyBoardUtil;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

/**
 * 基于Databing的fragment基类
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    protected VB viewBinding;

    public boolean isBindEventBus() {
        return false;
    }

    public abstract VB initViewBinding(LayoutInflater inflater, ViewGroup container);

    //所有的设置，网络请求，数据获取在这个方法进行
    public abstract void initContentView();

    /**
     * 如果当前页面绑定了EventBus,则需要重写这个方法进行订阅者的功能处理
     * 通过判断tag进行区分事件
     *
     */
    public void subBusComme(EventContent data){

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the subscription spans the whole fragment life, events can reach subBusComme
        // between onDestroyView and onDestroy, when viewBinding is already null.
        if (isBindEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = initViewBinding(inflater, container);
        SoftKeyBoardUtil.hideSoftKeyboard(getActivity());
        // A null binding falls back to the Fragment default, which returns null unless a layout id
        // was given to the constructor. With no view, onViewCreated is not called, so
        // initContentView does not run.
        return viewBinding != null ? viewBinding.getRoot() : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initContentView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view, so a fragment that outlives its view does not keep it.
        viewBinding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isBindEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus 订阅方法
     */
    @Subscribe()
    public void onEventMainUI(EventContent data) {
        // Delivered on the posting thread, since no thread mode is set.
        if (data != null) {
            subBusComme(data);
        }
    }

}
