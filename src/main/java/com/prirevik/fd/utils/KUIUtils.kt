/*
 * Classifies network failures, converts dp to pixels, reads screen size and orientation from the
 * app context, measures text width at an sp size, builds a form-encoded array request body, and
 * opens this app's system settings page. Keeps no state, so every value is read fresh on each
 * call.
 */
package com.prirevik.fd.utils

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Paint
import android.net.Uri
import android.provider.Settings
import android.util.DisplayMetrics

import com.prirevik.common.util.Utils

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URLDecoder
import java.net.UnknownHostException

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 简化操作
 */
object KUIUtils {

    /**
     * 判断连接错误或网络错误
     */
    fun isNetError(throwable: Throwable): Boolean {
        // Checks only the throwable's own type, not its cause chain; ConnectException is covered
        // as a SocketException subclass, while SocketTimeoutException is not one and needs its own
        // check.
        return throwable is UnknownHostException ||
                throwable is SocketException ||
                throwable is SocketTimeoutException
    }

    fun dp2px(dp: Float): Int {
        // Uses the system density, not the app's; e.g. 10dp at density 1.5 gives 15 + 0.5 = 15.5,
        // truncated to 15, so positive values round half up.
        val scale = Resources.getSystem().displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    val screenH: Int
        /**
         * JvmName renames the getter so it does not clash with getScreenH() on the JVM.
         */
        @JvmName("screenHeight") get() = Utils.getApp()?.resources?.displayMetrics?.heightPixels ?: DisplayMetrics().heightPixels

    val screenW: Int
        @JvmName("screenWidth") get() = Utils.getApp()?.resources?.displayMetrics?.widthPixels ?: DisplayMetrics().widthPixels

    fun getScreenW(): Int = screenW

    fun getScreenH(): Int = screenH

    fun <T> createRequestBody(k: String, vararg datas: T): RequestBody {
        val urlData = StringBuilder()
        // For an empty vararg len is -1 and 0..-1 is empty, so the body is an empty string.
        val len = datas.size - 1
        for (i in 0..len) {
            if (i >= 1) {
                urlData.append("&")
            }
            urlData.append(k + "[]=" + datas[i])
        }

        // The whole string is URL-decoded first, e.g. k = "ids" with 1, 2 gives ids[]=1&ids[]=2; a
        // + in a value becomes a space, and a malformed % sequence makes decode throw
        // IllegalArgumentException.
        return RequestBody.create(
            MediaType.parse("application/x-www-form-urlencoded"),
            URLDecoder.decode(urlData.toString(), "UTF-8")
        )
    }

    val isScreenV: Boolean
        get() = Utils.getApp().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    /**
     * 获取指定字体大小的字符宽度，但是sp
     */
    fun getCharacterWidth(str: String?, spValue: Float): Float {
        if (str != null && "" != str) {
            val paint = Paint()
            paint.textSize = CommonUtil.sp2px(Utils.getApp(), spValue).toFloat()
            return paint.measureText(str)
        }
        return 0f
    }

    /**
     * 跳转到系统app应用详情
     */
    fun go2AppDetailSettings(context: Context?) {
        context?.let {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // Needed when the context is not an Activity, since starting an activity from such a
            // context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.fromParts("package", it.packageName, null)
            it.startActivity(intent)
        }
    }
}
