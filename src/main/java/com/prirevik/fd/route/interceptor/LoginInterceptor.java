/*
 * ARouter interceptor at priority 1 that lets navigation to a fixed set of account routes continue
 * only for a logged-in user. For those routes without a login, it opens the login screen on the
 * main thread and leaves the chain waiting. A successful login merges the returned bundle into the
 * postcard's extras before continuing, and a failed one interrupts with a HandlerException. Every
 * other path continues unchanged.
 */
package com.prirevik.fd.route.interceptor;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.common.util.Utils;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.module.login.Login2Activity;
import com.prirevik.fd.utils.KActivityUtils;

/**
 * 拦截器
 */
@Interceptor(priority = 1)
public class LoginInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        // 必须要登录的页面放到这里
        if (TextUtils.equals(path, "/prirevik/orderDetail")
                || TextUtils.equals(path, "/prirevik/orderList")
                || TextUtils.equals(path, "/prirevik/myCoupon")
                || TextUtils.equals(path, "/prirevik/inquiry")
                || TextUtils.equals(path, "/prirevik/getCash")
                || TextUtils.equals(path, "/prirevik/myWallet")
                || TextUtils.equals(path, "/prirevik/inviteFriend")
                || TextUtils.equals(path, "/prirevik/couponExchange")
                || TextUtils.equals(path, "/prirevik/feedback")) {
            if (UserInfoManager.get().isLoginIn()) {
                callback.onContinue(postcard);
            } else {
                // The postcard and callback are captured here, so the navigation stays pending
                // until the login callback calls onContinue or onInterrupt.
                Runnable runnable = () -> KActivityUtils.INSTANCE.toFdLoginActivity(Utils.getApp(), null, null, null, null, null,null,false,null, new Login2Activity.OnLoginCallback() {
                    @Override
                    public void onLogin(boolean isSuccess, Bundle bundle) {
                        if (isSuccess) {
                            Bundle bundle1 = postcard.getExtras();
                            // Bundle.putAll overwrites matching keys, so login values replace any
                            // same-named original extras while the others are kept.
                            bundle1.putAll(bundle);
                            postcard.with(bundle1);
                            callback.onContinue(postcard);
                        } else {
                            callback.onInterrupt(new HandlerException("需要登录"));
                        }
                    }
                });
                // Starting the login activity must happen on the main thread, and ARouter
                // interceptors may run on a worker thread, so the runnable is posted when needed.
                if (DispatcherManager.get().isMainThread()) {
                    runnable.run();
                } else {
                    DispatcherManager.get().postToMainThread(runnable);
                }
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {

    }
}
