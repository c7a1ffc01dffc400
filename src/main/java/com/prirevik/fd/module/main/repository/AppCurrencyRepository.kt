/*
 * Asks the server for currency info by passing the caller's coroutine scope, success and error
 * callbacks, and a KApi page-service call to request.
 */
package com.prirevik.fd.module.main.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.ServerCurrencyList
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class AppCurrencyRepository(private val scope: CoroutineScope) {
    fun requestCurrencyInfoFromServer() {
        request<ServerCurrencyList>(scope,
                { success ->

                },
                { error ->

                }) {
            // This trailing block is the call that request runs to obtain the ServerCurrencyList.
            KApi.instance.netPageService.getCurrenciesInfoFromServer()
        }
    }
}
