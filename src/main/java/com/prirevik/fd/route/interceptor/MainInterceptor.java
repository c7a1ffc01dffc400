/*
 * ARouter interceptor at priority 2 that forces the home tab for the index route and passes every
 * navigation on.
 */
package com.prirevik.fd.route.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.prirevik.fd.module.main.MainActivity;

/**
 * 拦截器
 */
@Interceptor(priority = 2)
public class MainInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        if (TextUtils.equals(path, "/prirevik/index")) {
            // Opening the index route always selects the home tab, even if the caller passed
            // another select_tab.
            postcard.withInt("select_tab", MainActivity.HOME_TAB_HOME);
        }
        // Continues for every path, so this interceptor never blocks or interrupts navigation.
        callback.onContinue(postcard);

    }

    @Override
    public void init(Context context) {

    }
}
