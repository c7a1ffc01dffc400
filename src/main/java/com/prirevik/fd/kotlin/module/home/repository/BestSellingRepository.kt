/*
 * Fetches one page of best-selling goods through the request helper on the given scope. The page,
 * limit, optional routeSn and the application's userStyleId are sent to the suspend network call.
 */
package com.prirevik.fd.kotlin.module.home.repository

import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BestSelling
import com.prirevik.fd.coroutine.request

import kotlinx.coroutines.CoroutineScope

/**
 * 首页标签滑动九宫格功能 Repository类
 */
class BestSellingRepository(private val scope: CoroutineScope) {

    /**
     * 获取首页标签滑动九宫格商品数据
     * @param page 分页请求参数
     * @param limit 分页请求参数
     */
    fun getIndexBestSellingInfo(page: Int, limit: Int, routeSn: String? = null, onError: () -> Unit, onSuccess: (info: BestSelling) -> Unit) {
        // The data field of the result is unwrapped before it reaches onSuccess. onError gets no
        // details about the failure.
        scope.request(onSuccess = {
                    val data = it.data
                    onSuccess(data)
                }, onError = {
            onError()
        }) { KApi.instance.run { netPageService.getIndexBestSellingInfoSuspend(page = page, limit = limit, userStyleId = FDApplication.getInstance().userStyleId, route_sn = routeSn) } }
    }
}
