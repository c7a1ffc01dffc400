/*
 * Combined contract for a screen: init hooks, loading dialogs, requests, response callbacks,
 * permission results and a toast.
 */
package com.prirevik.fd.framework.base.activity.iimp;

import com.prirevik.fd.framework.net.iimp.IRequest;
import com.prirevik.fd.framework.net.iimp.IResponse;

import didikee.com.permissionshelper.PermissionsHelper;

public interface IBaseMethod<T> extends IInit, ILoading, IRequest<T>, IResponse<T>, PermissionsHelper.onAllNeedPermissionsGrantedListener, IStatusView {
    void showToast(String content);
}
