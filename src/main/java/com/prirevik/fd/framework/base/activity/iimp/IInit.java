/*
 * Hooks a screen implements to set up data, widgets, clicks and initial requests.
 */
package com.prirevik.fd.framework.base.activity.iimp;

import android.view.View;

public interface IInit {
    void initIntentAndMemoryData();
    /*初始化界面*/
    void initWidget(View... param);
    /*view监听*/
    void onViewClick(View v);
    /*通用网络请求初始化*/
    void doInitBaseHttp();
}
