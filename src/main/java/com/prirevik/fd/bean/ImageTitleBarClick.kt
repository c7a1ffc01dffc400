/*
 * Handles back and image taps in a title bar through optional callbacks. A back tap on an Activity
 * runs mFinishClick when one is set. Without one, it logs, sends an analytics event when
 * HomeClickManager's clickType is banner_activity, and finishes the Activity.
 */
package com.prirevik.fd.bean

import android.app.Activity
import android.content.Context
import com.prirevik.common.util.L
import com.prirevik.fd.manager.HomeClickManager
import com.prirevik.fd.utils.AnalyticsAssistUtil

// 标题栏点击处理
// 返回键
open class ImageTitleBarClick {
    // 点击返回键
    var mFinishClick: (() -> Unit)? = null

    // 点击图片
    var mImageClick: (() -> Unit)? = null

    fun finishClick(context: Context) {
        // A context that is not an Activity is ignored, even when mFinishClick is set.
        if (context is Activity) {
            L.v("Navigation finishClick $mFinishClick")
            if (mFinishClick == null) {
                L.d(
                    "!!!!!!!!!!!!!!!",
                    " clickType:${HomeClickManager.instance.clickType} , clickEvent:${HomeClickManager.instance.clickEvent}"
                )
                if (HomeClickManager.instance.clickType.equals("banner_activity")) {
                    AnalyticsAssistUtil.logEvent("ac_${HomeClickManager.instance.clickEvent}_list_d_back")
                }
                context.finish()
            } else {
                mFinishClick?.invoke()
            }
        }
    }

    fun imageClick(context: Context) {
        // Does nothing when no callback is set, and the context is unused.
        mImageClick?.invoke()
    }
}
