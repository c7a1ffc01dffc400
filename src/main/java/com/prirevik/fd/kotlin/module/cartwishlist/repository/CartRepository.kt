/*
 * Wraps cart-screen network calls in callbacks. Each method starts scope.request on the
 * repository's CoroutineScope, runs one KApi.instance.netPageService call in the trailing block,
 * and passes the response's data field to onSuccess. Where an onError is given, it receives the
 * failure's message, except in the two recommendation methods, whose onError takes no arguments.
 * The repository keeps no state besides the scope, so the calls are independent and may be made in
 * any order.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BaseBean
import com.prirevik.fd.bean.BestSelling
import com.prirevik.fd.bean.CartExtraData
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.bean.model.ResultBean
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.kotlin.module.home.model.HomeCategoryListModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

class CartRepository(private val scope: CoroutineScope) {

    fun getCartInfo(onError: (msg: String) -> Unit, onSuccess: (data: CartGoodsData) -> Unit) {
        scope.request({
            onSuccess(it.data)
        }, {
            onError(it.message)
        }) {
            // tipVersion is sent as an explicit null rather than left to the service's default.
            KApi.instance.netPageService.getCartInfo(tipVersion = null)
        }
    }

    /**
     * No error lambda is passed to request here, so this method gives its callers no failure
     * callback.
     */
    fun getCartExtra(onSuccess: (data: CartExtraData) -> Unit) {
        scope.request({
            onSuccess(it.data)
        }) {
            KApi.instance.netPageService.getCartExtra()
        }
    }

    fun getUserCouponsInfoByRecIds(type: Int, recIds: String?, onError: (msg: String) -> Unit, onSuccess: (data: UserCoupons) -> Unit) {
        scope.request({
            onSuccess(it.data)
        }, {
            onError(it.message)
        }) {
            // source is fixed to "cart", and recIds is passed through unchanged even when it is
            // null.
            KApi.instance.netPageService.getUserCouponsInfoByRecIds(type = type, recIds = recIds, source = "cart")
        }
    }

    fun add2Fav(goodsId: String, colorId: String, sizeId: String, onError: (msg: String) -> Unit, onSuccess: (data: BaseBean) -> Unit) {
        scope.request({
            onSuccess(it.data)
        }, {
            onError(it.message)
        }) {
            KApi.instance.netPageService.add2Fav(goodsId = goodsId, colorId = colorId, sizeId = sizeId)
        }
    }

    /**
     * onSuccess receives Void?, so callers learn only that the deletion finished and get no
     * payload.
     */
    fun deleteCart(requestBody: RequestBody, onError: (msg: String) -> Unit, onSuccess: (data: Void?) -> Unit) {
        scope.request({
            onSuccess(it.data)
        }, {
            onError(it.message)
        }) {
            KApi.instance.netPageService.deleteCart(requestBody = requestBody)
        }
    }

    fun updateCart(requestBody: RequestBody, onError: (msg: String) -> Unit, onSuccess: (data: Void?) -> Unit) {
        scope.request({
            onSuccess(it.data)
        }, {
            onError(it.message)
        }) {
            // This goes to the service's updateV3Cart endpoint, and as with deleteCart, success
            // carries no usable data.
            KApi.instance.netPageService.updateV3Cart(requestBody = requestBody)
        }
    }

    /**
     * All three selection arguments default to null, so a caller can set only recId and
     * isSelected, or only allSelected, and the others are passed to the service as null.
     */
    fun updateCartGoodsSelectStatus(recId: Int? = null,
                                    isSelected: Int? = null,
                                    allSelected: Int? = null,
                                    onError: (msg: String) -> Unit,
                                    onSuccess: (data: ResultBean) -> Unit) {
        scope.request({
            onSuccess(it.data)
        }, {
            onError(it.message)
        }) {
            KApi.instance.netPageService.updateCartGoodsSelectStatus(recId = recId, isSelected = isSelected, allSelected = allSelected)
        }
    }

    fun getCartRecommendCategory(onError: () -> Unit, onSuccess: (data: HomeCategoryListModel?) -> Unit) {
        scope.request({
            // The data here is nullable, so onSuccess must handle a missing category list.
            onSuccess(it.data)
        }, {
            onError()
        }) {
            KApi.instance.netPageService.getCartRecommendCategory()
        }
    }

    fun getCartRecommendList(routeSn: String, onError: () -> Unit, onSuccess: (data: BestSelling) -> Unit) {
        scope.request({
            onSuccess(it.data)
        }, {
            onError()
        }) {
            KApi.instance.netPageService.getCartRecommendList(routeSn = routeSn)
        }
    }

}
