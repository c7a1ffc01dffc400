/*
 * Loading dialog control plus error-page and GIF-loading hooks; ErrorType lists the two error
 * kinds that showErrorNetPage accepts.
 */
package com.prirevik.fd.framework.base.activity.iimp;

import android.app.Dialog;

public interface ILoading {

    //常规加载
    Dialog showLoading();

    Dialog cancelLoading();

    Dialog getLoadingView();

    Dialog showLoading(String msg);

    void showErrorNetPage(ErrorType errorType);

    void showGifLoading();

    void cancleErrorNetPage();

    void cancelGifLoading();


    //错误类型
    enum ErrorType {
        ERROR_NET, ERROR_SOCEKT
    }


}
