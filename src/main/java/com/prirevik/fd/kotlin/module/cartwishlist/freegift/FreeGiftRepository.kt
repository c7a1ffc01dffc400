/*
 * Fetches one page of free gifts in the given scope through vm.request. On success, the response
 * data goes to onSuccess, and on failure onError runs with no details.
 */
package com.prirevik.fd.kotlin.module.cartwishlist.freegift

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class FreeGiftRepository(
    private val scope: CoroutineScope
) {
    fun getFreeGift(
        vm: BaseMvvmVm,
        page: Int,
        onError: () -> Unit,
        onSuccess: (FreeGiftModel) -> Unit
    ) {
        vm.request(
            scope,
            { onSuccess(it.data) },
            onError = { onError() }
        ) {
            // The !! throws inside the request block if the service returns null.
            KApi.instance.netPageService.getFreeGift(
                page = page
            )!!
        }
    }
}
