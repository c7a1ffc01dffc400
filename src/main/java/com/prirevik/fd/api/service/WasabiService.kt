/*
 * Retrofit call that fetches this device's A/B assignment as PaymentTestInfo. The organization
 * value fills both path segments.
 */
package com.prirevik.fd.api.service

import com.prirevik.common.util.DeviceUtils
import com.prirevik.fd.bean.PaymentTestInfo
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface WasabiService {

    @GET(
        "/api/v1/assignments/applications" +
                "/{app_organization}" +
                "/pages/{app_organization}_app_android" +
                "/users/{devices_id}"
    )
    /**
     * Kotlin defaults let callers omit both arguments; the device id is then read at call time.
     */
    fun getWasabiPaymentABTest(
        @Path("app_organization") app_organization: String = "tendaisy",
        @Path("devices_id") deviceId: String = DeviceUtils.getAndroidID(),
    ): Observable<PaymentTestInfo>
}
