/*
 * Runs two network calls through request on the scope it is given. The points call is
 * shareUrlGetPointsCoroutines, and its success is copied into a BaseResponse with the same code
 * and data before it reaches the callback. The profile call sends the country id under the form
 * key data[country_id].
 */
package com.prirevik.fd.module.usercenter.settings

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.RateAppRewards
import com.prirevik.fd.bean.ResponseSuccess
import com.prirevik.fd.coroutine.request
import kotlinx.coroutines.CoroutineScope

class AccountSettingsTaskRepository(private val scope: CoroutineScope) {

    fun rateAppGetPoints(onSuccess: ((BaseResponse<RateAppRewards>) -> Unit)) {
        request(scope, onSuccess = { s: ResponseSuccess<RateAppRewards> ->
            val baseResponse = BaseResponse<RateAppRewards>(s.code, "")
            baseResponse.data = s.data
            onSuccess.invoke(baseResponse)
        }, block = {
            KApi.instance.netPageService.shareUrlGetPointsCoroutines()
        })
    }

    /**
     * No onSuccess is passed, so callers get no result or confirmation back from this update.
     */
    fun updateUserInfo(countryID: String) {
        request(scope, block = {
            KApi.instance.netPageService.updateUserInfoCoroutines(params = mapOf("data[country_id]" to countryID))
        })
    }

}
