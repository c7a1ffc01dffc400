/*
 * Fetches one page of points records on the caller's coroutine scope, passes the unwrapped
 * response data to onSuccess, and calls onError with no error detail.
 */
package com.prirevik.fd.kotlin.module.points.repository

import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.PointsRecord
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.manager.LanguageManager
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

class PointsRecordRepository(private val scope: CoroutineScope) {

    fun pointsRecord(
        page: Int,
        onError: () -> Unit,
        onSuccess: (data: PointsRecord) -> Unit
    ) {
        scope.request(onSuccess = {
            onSuccess(it.data)
        }, onError = {
            onError()
        }, block = {
            KApi.instance.netPageService.pointsRecord(
                language = LanguageManager.get().selectedLanguageValueForWeb,
                timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
                timeZone = TimeZone.getDefault().id,
                page = page
            )
        })
    }
}
