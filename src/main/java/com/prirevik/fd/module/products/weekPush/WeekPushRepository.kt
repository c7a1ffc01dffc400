/*
 * Loads week-push product data for view models, one method fetching a category list and the other
 * a goods list. Both pass a suspend API call and the repository's scope to vm.request, and forward
 * only the response's data field to onSuccess.
 */
package com.prirevik.fd.module.products.weekPush

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.TypeList
import com.prirevik.fd.bean.WeekPushGoodsBean
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class WeekPushRepository(private val scope: CoroutineScope) {
    fun getCommonProductsCategory(
        vm: BaseMvvmVm,
        pListType: String,
        weekNum: String,
        onSuccess: (TypeList) -> Unit,
        onFailed: () -> Unit
    ) {
        // onFailed takes no arguments, so callers learn only that the call failed, not why.
        vm.request(scope, { onSuccess(it.data) }, { onFailed() }) {
            KApi.instance.netPageService.commonProductsCategoryByCoroutine(
                catId = "",
                pListType = pListType,
                weekNum = weekNum
            )
        }
    }

    /**
     * Same flow as getCommonProductsCategory, but routeSn and after are forwarded unchanged to the
     * goods-list call.
     */
    fun getActivityPlist(
        vm: BaseMvvmVm,
        routeSn: String,
        after: String,
        pListType: String,
        weekNum: String,
        onSuccess: (WeekPushGoodsBean) -> Unit,
        onFailed: () -> Unit
    ) {
        // The list type sent is always "newRecommend"; the pListType argument is not used here.
        vm.request(scope, { onSuccess(it.data) }, { onFailed() }) {
            KApi.instance.netPageService.activityPlistByCoroutine(
                routeSn = routeSn,
                after = after,
                pListType = "newRecommend",
                weekNum = weekNum
            )
        }
    }
}
