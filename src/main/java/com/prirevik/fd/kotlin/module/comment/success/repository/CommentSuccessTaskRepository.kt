/*
 * Runs the success-page and recommended-goods requests on the given coroutine scope, handing each
 * response's data field to onSuccess or the ResponseError to onFailed.
 */
package com.prirevik.fd.kotlin.module.comment.success.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.CommentSuccessPageData
import com.prirevik.fd.bean.FlashSaleV3ListBean
import com.prirevik.fd.bean.ResponseError
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class CommentSuccessTaskRepository(private val scope: CoroutineScope) {

    /*
     * 获取评论成功页面
     * */
    fun getCommentSuccessPageData(
        points: String,
        coupon_num: String,
        onFailed: (ResponseError) -> Unit,
        onSuccess: (CommentSuccessPageData) -> Unit
    ) {
        // The !! throws inside the request block if the service returns null, so the callbacks
        // only ever see a non-null response.
        scope.request(block = {
            KApi.instance.netPageService.getCommentSuccessPageData(
                points = points, coupon_num = coupon_num
            )!!
        }, onSuccess = {
            onSuccess(it.data)
        }, onError = {
            onFailed(it)
        })
    }

    /*
     * 获取推荐商品列表
     * */
    fun getRecommendGoodsList(
        after: Int,
        onFailed: (ResponseError) -> Unit,
        onSuccess: (FlashSaleV3ListBean) -> Unit
    ) {
        // after is passed unchanged to the service, so the caller keeps track of any paging
        // position.
        scope.request(block = {
            KApi.instance.netPageService.getFlashSaleV3ListCoroutine(after = after)!!
        }, onSuccess = {
            onSuccess(it.data)
        }, onError = {
            onFailed(it)
        })
    }

}
