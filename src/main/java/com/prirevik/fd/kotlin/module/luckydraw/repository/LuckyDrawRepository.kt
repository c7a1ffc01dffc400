/*
 * Fetches lucky-draw info and runs a draw over the network service, launching each request in the
 * constructor's coroutine scope with the device's default time zone id; callbacks receive only the
 * response's data field.
 */
package com.prirevik.fd.kotlin.module.luckydraw.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.LuckyInfoBean
import com.prirevik.fd.bean.PlayPrize
import com.prirevik.fd.coroutine.request
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope

class LuckyDrawRepository(private val scope: CoroutineScope) {

    /**
     * 获取基本信息
     */
    fun getLuckyDraw(vm: BaseMvvmVm, onSuccess: (LuckyInfoBean) -> Unit) {
        // Goes through the view model's request helper with no error callback, so callers learn
        // only of success.
        vm.request(
            scope, onSuccess = {
                onSuccess(it.data)
            },
            block = {
                KApi.getInstance().netPageService.getLuckyDraw(
                    time_zone = TimeZone.getDefault().id
                )
            }
        )
    }

    fun playLuckyDraw(onError: () -> Unit, onSuccess: (PlayPrize) -> Unit) {
        // Uses the top-level request helper; onError runs without any error detail.
        request(
            scope, onSuccess = {
                onSuccess(it.data)
            }, onError = {
                onError()
            },
            block = {
                KApi.getInstance().netPageService.playLuckyDraw(
                    time_zone = TimeZone.getDefault().id
                )
            }
        )
    }
}
