/*
 * Classifies request failures: only Retrofit HTTP errors with status 502 or 504 count as
 * connection errors, and they trigger a toast throttled by a shared timestamp.
 */
package com.prirevik.fd.base.net

import com.prirevik.fd.R
import com.prirevik.fd.utils.CommonUtil
import retrofit2.HttpException

object NetworkException {

    private const val UNAUTHORIZED = 401//未授权的请求
    private const val FORBIDDEN = 403
    private const val NOT_FOUND = 404//未找到页面
    private const val REQUEST_TIMEOUT = 408
    private const val INTERNAL_SERVER_ERROR = 500//服务端出错
    private const val BAD_GATEWAY = 502//服务无效
    private const val SERVICE_UNAVAILABLE = 503
    private const val GATEWAY_TIMEOUT = 504

    private const val INTERVAL_TIME = 3000L

    /**
     * Time of the last toast shown; starting at zero lets the first error show at once.
     */
    private var recentlyTime: Long = 0


    /**
     * 处理异常
     *
     * @return 是否是网络连接异常
     */
    fun handleException(t: Throwable): Boolean {
        // Any other status, or any throwable that is not an HttpException, returns false without a
        // toast.
        if (t is HttpException) {
            val httpStatus: Int = t.code()
            if (httpStatus == BAD_GATEWAY || httpStatus == GATEWAY_TIMEOUT) {
                showNetworkConnectionError()
                return true
            }
        }

        return false
    }

    private fun showNetworkConnectionError() {
        // Errors within 3000 ms of the last toast stay silent, e.g. after a toast, errors at 1000
        // and 2500 ms show nothing, while one at 3500 ms shows again.
        if (System.currentTimeMillis() - recentlyTime > INTERVAL_TIME) {
            CommonUtil.ToastS(CommonUtil.getText(R.string.home_no_internet))
            recentlyTime = System.currentTimeMillis()
        }
    }
}
