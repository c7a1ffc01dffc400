package com.prirevik.fd.route.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * 拦截器
 */
@Interceptor(priority = 2)
public class MainInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        if (TextUtils.equals(path, "/prirevik/index")) {
            // Opening the index route always selects tab 0, even if the caller passed another
            // select_tab.
            postcard.withInt("select_tab", 0);
        }
        // Every route continues, changed or not.
        callback.onContinue(postcard);

    }

    @Override
    public void init(Context context) {

    }
}
