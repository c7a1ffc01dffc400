/*
 * Hands out the ARouter singleton; the private constructor blocks instantiation.
 */
package com.prirevik.fd.route;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 路由管理类
 */

public class RouteManager {
    private RouteManager() {
    }

    public static ARouter getRoute() {
        return ARouter.getInstance();
    }
}
