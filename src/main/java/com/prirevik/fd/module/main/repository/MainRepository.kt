/*
 * Runs the main screen's network requests, each through scope.request on the CoroutineScope passed
 * in. Each method sends one netPageService request, then hands the response data to a caller
 * callback or stores it in a shared holder. The open-screen path also caches the response as JSON
 * and fetches a picture and, where needed, a video for each entry. No method depends on another
 * having run first.
 */
package com.prirevik.fd.module.main.repository

import android.content.Context
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.CheckInStatusBean
import com.prirevik.fd.bean.IndexCouponList
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.bean.ResponseHandleCode
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.bean.model.CouponDataBean
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.coroutine.RequestCallback
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.kotlin.module.goodsdetail.v4.LocalImpressionHelper
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.utils.DownloadUtil
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KFileUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.UrlUtil
import com.google.firebase.iid.FirebaseInstanceId
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope

class MainRepository(private val scope: CoroutineScope) {

    /**
     * Overwrites allCopyWritingBean on the shared LocalImpressionHelper instance, so readers see
     * the latest successful response; no error handler is passed here.
     */
    fun getCopyWriting() {
        scope.request({
            LocalImpressionHelper.instance.allCopyWritingBean = it.data
        }) {
            KApi.instance.netPageService.allCopyWriting()
        }
    }

    fun getCheckInStatus(onSuccess: (CheckInStatusBean) -> Unit) {
        scope.request({
            onSuccess(it.data)
        }) {
            // Sends the device's default time zone ID, for example "Europe/Paris", so the server
            // can judge the check-in day in local time.
            KApi.instance.netPageService.checkInStatus(type = "check_in", timeZone = TimeZone.getDefault().id)
        }
    }

    fun getOpenScreenInfo(context: Context) {
        scope.request({ baseResponse ->
            KFileUtils.aysnWriteCache(JSONUtils.object2JSON(baseResponse.data), "app_open_screen_ad_cache.text")
            val data = baseResponse.data
            if (data == null) {
                return@request
            }
            for (openScreenData in data) {
                // Each picture is requested at full screen width and the height of the px_1633
                // dimension.
                PictureUtil.downloadAdvertiseResource(context, UrlUtil.refactorUrl(openScreenData.picUrl), KUIUtils.screenW, context.resources.getDimension(R.dimen.px_1633).toInt())
                // Video download runs on the network thread; the cached flag avoids re-downloading
                DispatcherManager.get().executeOnNetIO {
                    val videoUrl = UrlUtil.refactorUrl(openScreenData.videoUrl)
                    // The flag is keyed by the video URL itself: true after a successful download,
                    // reset to false on failure, so a failed video is tried again on a later call.
                    val aBoolean = SPUtils.getBoolean(videoUrl)
                    // Skips null URLs, URLs without a slash, and videos already marked as
                    // downloaded.
                    if (videoUrl != null && videoUrl.contains("/") && !aBoolean) {
                        // Videos are saved in a video folder under the app cache directory.
                        DownloadUtil.get().download(videoUrl, Utils.getApp().cacheDir.absolutePath + "/video", object : DownloadUtil.OnDownloadListener {
                            override fun onDownloadSuccess() {
                                SPUtils.putBoolean(videoUrl, true)
                            }

                            override fun onDownloading(progress: Int) {}
                            override fun onDownloadFailed() {
                                SPUtils.putBoolean(videoUrl, false)
                            }
                        })
                    }
                }
            }
        }) {
            KApi.instance.netPageService.getOpenScreenInfo()
        }
    }

    fun getIndexPopup(onSuccess: (IndexCouponList) -> Unit) {
        scope.request({
            val indexCouponList = it.data
            onSuccess(indexCouponList)
        }) {
            KApi.instance.netPageService.getIndexPopup()
        }
    }

    fun getCouponData(onSuccess :(CouponDataBean) -> Unit) {
        scope.request({
            val couponData = it.data
            onSuccess(couponData)
        }) {
            KApi.instance.netPageService.getCouponData()
        }
    }

    /**
     * Unlike the other requests, this one reports errors to the caller through onError.
     */
    fun sendFirebaseFCMToServer(onError: (ResponseError) -> Unit, onSuccess: (ResultBean) -> Unit) {
        scope.request(
                {
                    onSuccess(it.data)
                },
                {
                    onError(it)
                }
        ) {
            val currentLang = LanguageManager.get().selectedLanguageValueForWeb
            // The language and token are read when the request block runs, not when this method is
            // called; a null token is passed on to the request as is.
            val token = FirebaseInstanceId.getInstance().token
            KApi.instance.netPageService.postStartupCoroutine(currentLang, token)
        }
    }

    //上报应用通知权限状态
    fun trackAppPushPermissionEvent(hasPermission: Boolean) {
        // Success, error and handle-code results are all ignored, so the caller gets no feedback
        // on whether the event was recorded.
        scope.request(object : RequestCallback<Void> {
            override suspend fun onSuccess(result: ResponseSuccess<Void>) {}

            override suspend fun onError(error: ResponseError) {}

            override suspend fun onHandleCode(code: ResponseHandleCode) {}
        }) {
            KApi.instance.netPageService.trackAppPushEvent(type = "1", hasPermission = hasPermission)
        }
    }

}
