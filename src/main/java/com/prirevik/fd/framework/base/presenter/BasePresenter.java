/*
 * Concrete presenter that adds nothing to AbstractPresenter, so it can be created directly from a
 * screen and its view.
 */
package com.prirevik.fd.framework.base.presenter;

import com.prirevik.fd.framework.base.activity.iimp.IBaseMethod;
import com.prirevik.fd.framework.base.activity.iimp.IBaseView;

/**
 * Description: 用户表示层接口具体实现
 */
public class BasePresenter<T> extends AbstractPresenter<T>{

    public BasePresenter(IBaseMethod<T> context, IBaseView<T> baseView) {
        super(context, baseView);
    }
}
