/*
 * Wraps one recommended-PUDO-address fetch as a suspend lambda on CoroutineScope, so the call can
 * be passed around and run later.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.PudoAddressShopInfo

import kotlinx.coroutines.CoroutineScope

class PudoAddressInfoRequest(private val addressId: String) : suspend CoroutineScope.() -> BaseResponse<PudoAddressShopInfo> {

    /**
     * The address id is sent as shopAddressId, and the raw BaseResponse is returned without any
     * checks here.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<PudoAddressShopInfo> =
        KApi.instance.netPageService.getRecommendPudoAddress(shopAddressId = addressId)

}
