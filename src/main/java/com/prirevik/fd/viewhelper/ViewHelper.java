/*
 * Abstract base for helpers that drive part of a screen. The constructors store the context, an
 * optional container view and a layout inflater obtained from that context. Subclasses supply
 * initView, onInit, refreshView, show and hide, while onClick, onPause, onResume and reset are
 * empty defaults to override as needed.
 */
package com.prirevik.fd.viewhelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class ViewHelper implements View.OnClickListener {


    protected View mContainer;

    protected Context mContext;

    protected LayoutInflater mLayoutInflater;

    public ViewHelper(Context context, View container) {
        mContainer = container;
        mContext = context;
        mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }

    /**
     * Leaves mContainer null, so the inherited isShow returns false unless a subclass assigns a
     * container.
     */
    public ViewHelper(Context context) {
        mContext = context;
        mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }
    /**
     * 初始化view
     */
    public abstract void initView();

    @Override
    public void onClick(final View v) {
    }

    /**
     * 初始化必要数据
     */
    public abstract void onInit();

    public void onPause() {
    }

    public void onResume() {

    }

    public void reset() {
    }

    /**
     * 刷新view
     */
    public abstract void refreshView();

    /**
     * 是否显示界面
     */
    public boolean isShow() {
        return mContainer != null && mContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * 显示界面
     */
    public abstract void show();

    /**
     * 隐藏界面
     */
    public abstract void hide();
}
