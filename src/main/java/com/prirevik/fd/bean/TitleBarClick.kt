/*
 * Handles title bar back and cart clicks for a given Context, and each acts only when that Context
 * is an Activity.
 */
package com.prirevik.fd.bean

import android.app.Activity
import android.content.Context
import com.prirevik.common.util.L
import com.prirevik.fd.kotlin.module.hot.GoodsFilterTabListAty
import com.prirevik.fd.manager.HomeClickManager
import com.prirevik.fd.module.flashsale.FlashSaleActivity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil

/**
 * 标题栏点击事件类
 */
class TitleBarClick {

    /**
     * When set, this replaces the default back handling entirely: no analytics are logged and the
     * page is not finished.
     */
    var mFinishClick: (() -> Unit)? = null

    //结束页面
    fun finishClick(context: Context) {
        if (context is Activity) {
            L.v("Navigation finishClick $mFinishClick")
            if (null == mFinishClick) {
                L.d("!!!!!!!!!!!!!!!", " clickType:${HomeClickManager.instance.clickType} , clickEvent:${HomeClickManager.instance.clickEvent}")
                // Logs a back event only when the last home click type is banner_activity, with
                // the event name built from clickEvent.
                if (HomeClickManager.instance.clickType.equals("banner_activity"))
                    AnalyticsAssistUtil.logEvent("ac_" + HomeClickManager.instance.clickEvent + "_list_d_back")
                // Flash sale and new-arrivals screens log their own back event; other activities
                // log nothing extra here.
                if (context is FlashSaleActivity){
                    AnalyticsAssistUtil.logEvent("flashsale_top_back_click")
                }else if(context is GoodsFilterTabListAty){
                    AnalyticsAssistUtil.logEvent("newarrivals_top_back_click")
                }
                context.finish()
            } else {
                mFinishClick?.invoke()
            }
        }
    }

    //跳转购物车页面
    fun cartClick(context: Context) {
        if (context is Activity) {
            ActivityUtil.toCartActivity(context,"")
        }
    }

}
