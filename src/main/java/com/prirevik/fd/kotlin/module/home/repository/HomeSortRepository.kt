/*
 * Turns two home-page service calls into callback methods: each hands its call to request on the
 * given scope, passes the response's data to onSuccess, and calls onError without any error
 * details.
 */
package com.prirevik.fd.kotlin.module.home.repository

import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.FlashSalePageInfo
import com.prirevik.fd.bean.TopPicksModuleData
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class HomeSortRepository(private val scope: CoroutineScope) {
    fun getIndexTopPicksInfo(page: Int, onError: () -> Unit, onSuccess: (TopPicksModuleData) -> Unit) {
        scope.request(onError = {
            onError.invoke()
        }, onSuccess = {
            onSuccess.invoke(it.data)
        }) {
            // The style id is read from the application each time, so a changed user style applies
            // to the next page fetched.
            KApi.instance.netPageService.getIndexTopPicksInfo(
                page = page,
                style_id = FDApplication.getInstance().userStyleId
            )
        }
    }

    /**
     * firstIn and after default to null, but route_sn defaults to an empty string; all three are
     * passed to the service unchanged.
     */
    fun getFlashSalePageInfoV3(firstIn:String?=null, after: String?=null, route_sn:String?="", onError: () -> Unit, onSuccess: (FlashSalePageInfo) -> Unit) {
        scope.request(onError = {
            onError.invoke()
        }, onSuccess = {
            onSuccess.invoke(it.data)
        }) {
            KApi.instance.netPageService.getFlashSalePageInfoV3Suspend(first_in = firstIn, after = after,route_sn = route_sn)
        }
    }
}
