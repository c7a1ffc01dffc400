/*
 * Adapts a plain callback into a suspend success handler that passes on only the PUDO shop info.
 */
package com.prirevik.fd.module.checkout.v2

import com.prirevik.fd.bean.PudoAddressShopInfo
import com.prirevik.fd.bean.ResponseSuccess

class PudoAddressInfoSuccess(
    private val onSuccess: (PudoAddressShopInfo) -> Unit
) : suspend (ResponseSuccess<PudoAddressShopInfo>) -> Unit {

    /**
     * Unwraps result.data, so the callback never sees the ResponseSuccess wrapper.
     */
    override suspend fun invoke(result: ResponseSuccess<PudoAddressShopInfo>) = onSuccess(result.data)

}
