/*
 * Issues the two guess-price network calls on the given coroutine scope and hands only each
 * response's data to the caller. Product loading goes through the view model's request extension,
 * which defines no error callback here. The price check runs on the scope's request and calls
 * onError with no details.
 */
package com.prirevik.fd.module.rewards.guess.repository

import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.GuessCheckPrice
import com.prirevik.fd.bean.GuessPriceModel
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class GuessPriceRepository(private val scope: CoroutineScope) {


    /**
     * 获取猜价商品
     */
    fun getGuessPriceProduct(
        vm: BaseMvvmVm,
        params: Map<String, String>,
        onSuccess: (data: GuessPriceModel) -> Unit
    ) {
        // The !! makes a null service result throw inside block instead of passing null on.
        vm.request<GuessPriceModel>(scope,
            onSuccess = {
                onSuccess(it.data)
            },
            block = {
                KApi.instance.netPageService.getGuessPriceProduct(
                    query = params
                )!!
            })
    }

    /**
     * 校验猜价
     */
    fun checkGuessPrice(
        params: Map<String, String>,
        onError: () -> Unit,
        onSuccess: (data: GuessCheckPrice) -> Unit
    ) {
        // Unlike the product call, no view model is used and the service result is returned
        // without !!.
        scope.request<GuessCheckPrice>(
            onSuccess = {
                onSuccess(it.data)
            },
            onError = {
                onError()
            },
            block = {
                KApi.instance.netPageService.checkGuessPrice(
                    query = params
                )
            })
    }
}
