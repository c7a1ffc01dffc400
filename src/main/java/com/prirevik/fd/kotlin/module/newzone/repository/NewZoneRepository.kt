/*
 * Wraps two network calls behind callbacks. Each one starts a request in the given scope and hands
 * only the response's data, which may be null, to onSuccess. getNewZone makes its call through
 * vm's request, while getNewZoneTips calls request without the view model.
 */
package com.prirevik.fd.kotlin.module.newzone.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.HomeFragmentData
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponModel
import kotlinx.coroutines.CoroutineScope

class NewZoneRepository(private val scope: CoroutineScope, private val vm: BaseMvvmVm) {

    fun getNewZone(onSuccess: ((List<HomeFragmentData>?) -> Unit)) {
        vm.request(scope, {
            onSuccess.invoke(it.data)
        }, block = {
            KApi.instance.getNetPageService()
                .getNewZone()
        })
    }

    fun getNewZoneTips(onSuccess: ((NewZoneExitCouponModel?) -> Unit)) {
        request(scope, {
            onSuccess.invoke(it.data)
        }, block = {
            KApi.instance.getNetPageService()
                .getNewZoneTips()
        })
    }

}
