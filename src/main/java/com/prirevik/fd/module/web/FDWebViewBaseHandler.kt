/*
 * Bridges an FDWebContainer and its host screen. It loads the URL, pushes the stored login data to
 * the page, lets the page handle back presses first and destroys the container. Subclasses supply
 * registerHandlers, which callers run before loadUrl.
 */
package com.prirevik.fd.module.web

import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.DeviceUtils
import com.prirevik.common.util.L
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.widget.web.FDWebContainer
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

abstract class FDWebViewBaseHandler(
    private val container: FDWebContainer,
    private val url: String?
) {

    fun loadUrl() = container.loadUrl(url)

    fun getAppUserInfo() {
        val uid = SPUtils.getString("uid")
        val accessToken = SPUtils.getString("access_token")
        val uuid = DeviceUtils.getAndroidID()
        // The page receives the uid, the access token and the device's Android ID as one JSON
        // string, and its reply is ignored.
        val jsonObject = JSONObject().apply {
            try {
                put("uid", uid)
                put("access_token", accessToken)
                put("uuid", uuid)
            } catch (se: JSONException) {
                se.printStackTrace()
            }
        }
       container.callHandler(
           "getAppUserInfo",
           jsonObject.toString()
       ) {
           null
       }
    }

    fun onBackPressed(callback: Runnable) {
        // The page's answer to jsCallBtnBack sets this flag. 200 ms later the main thread calls
        // callback only if compareAndSet still finds false, so the default back action runs at
        // most once and only when the page stayed silent.
        val isExcute = AtomicBoolean(false)
        container.callHandler(
            "jsCallBtnBack",
            null
        ) {
            L.d("FDWebViewActivity", "执行JS返回按钮")
            isExcute.set(true)
            null
        }
        DispatcherManager.get().postToMainThread({
            if (isExcute.compareAndSet(false, true)) {
                L.d("FDWebViewActivity", "执行硬件key系统默认动作")
                callback.run()
            }
        }, 200)
    }

    fun destroy(){
        container.onDestroy()
    }

    /**
     * 注册所有处理器与网页进行协助
     */
    abstract fun registerHandlers()
}
