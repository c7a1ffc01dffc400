/*
 * Turns home-screen network calls into callback-style methods. Each method hands its API call to
 * the request helper on the scope given to the constructor. On success it passes only the
 * response's data field to the caller. On failure it either calls a no-argument callback or, in
 * getHomeInfoV4, forwards the error object.
 */
package com.prirevik.fd.kotlin.module.home.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.ActivityDialogInfo
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.bean.HomeIndexTipsModel
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryListModel
import com.prirevik.fd.manager.HomeNotificationManager
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope

class HomeRepository(private val scope: CoroutineScope) {

    fun getIndexCategory(
        routeSn: String,
        onError: () -> Unit,
        onSuccess: (List<HomeFragmentData>) -> Unit
    ) {
        scope.request(onSuccess = {
            onSuccess(it.data)
        }, onError = {
            onError()
        }) {
            KApi.instance.netPageService.getIndexCategory(sub_channel = routeSn)
        }
    }

    fun getHomeCategory(
        onError: () -> Unit,
        onSuccess: (HomeCategoryListModel) -> Unit
    ) {
        scope.request(onSuccess = {
            onSuccess(it.data)
        }, onError = {
            onError()
        }) {
            KApi.instance.netPageService.getHomeCategory()
        }
    }

    /**
     * This is the only method that passes the ResponseError to its caller; the other methods with
     * an error callback drop it.
     */
    fun getHomeInfoV4(
        type: Int,
        routeSn: String,
        onError: (ResponseError) -> Unit,
        onSuccess: (List<HomeFragmentData>) -> Unit
    ) {
        scope.request(onSuccess = {
            onSuccess(it.data)
        }, onError = {
            onError(it)
        }) {
            // The numeric type is sent as a string, so 3 goes out as "3".
            KApi.instance.netPageService.getHomeInfoV4(type = type.toString(), subChannel = routeSn)
        }
    }

    fun getActivityDialogInfo(
        onError: () -> Unit,
        onSuccess: (ActivityDialogInfo) -> Unit
    ) {
        scope.request(onSuccess = {
            onSuccess(it.data)
        }, onError = {
            onError()
        }) {
            KApi.instance.netPageService.getActivityDialogInfo()
        }
    }

    /**
     * No onError is passed here, so the caller gets no callback when this request fails.
     */
    fun getIndexTips(onSuccess: (HomeIndexTipsModel) -> Unit) {
        scope.request(onSuccess = {
            onSuccess(it.data)
        }) {
            // Sends the device's default time-zone ID along with the notification types the
            // current user has already been shown.
            KApi.instance.netPageService.getIndexTips(
                timeZone = TimeZone.getDefault().id,
                hasShowType = HomeNotificationManager.getCurrentUserHadShowType()
            )
        }
    }
}
