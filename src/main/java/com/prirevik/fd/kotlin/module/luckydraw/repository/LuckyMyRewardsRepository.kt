/*
 * Loads one page of prize records from the network service in the constructor's coroutine scope,
 * sending the default time zone id and handing the response's data field to onSuccess.
 */
package com.prirevik.fd.kotlin.module.luckydraw.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.PrizeRecordListModel
import com.prirevik.fd.coroutine.request
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope

class LuckyMyRewardsRepository(private val scope: CoroutineScope) {

    /**
     * 获取我的奖励列表
     */
    fun getPrizeRecord(
        page: Int,
        onError: () -> Unit,
        onSuccess: (PrizeRecordListModel) -> Unit
    ) {
        // Failures reach the caller only as a no-argument onError call.
        request(
            scope, onSuccess = {
                onSuccess(it.data)
            }, onError = {
                onError()
            },
            block = {
                KApi.getInstance().netPageService.getPrizeRecord(
                    time_zone = TimeZone.getDefault().id,
                    page = page
                )
            }
        )
    }
}
