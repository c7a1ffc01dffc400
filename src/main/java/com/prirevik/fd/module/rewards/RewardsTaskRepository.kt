/*
 * Sends the rewards screen's network requests through the request helper on the given coroutine
 * scope and hands the results to caller callbacks. Each method builds its call in the trailing
 * block; on success it passes the response's data, or nothing for the remind switch, to the
 * success callback. The three methods that take onFailedFunction call it from onError.
 */
package com.prirevik.fd.module.rewards

import com.prirevik.common.util.Utils
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.ClearanceModel
import com.prirevik.fd.bean.RateAppRewards
import com.prirevik.fd.bean.RewardsPageInfo
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.utils.CommonUtil
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

class RewardsTaskRepository(private val scope: CoroutineScope) {
    fun getRewardsPageInfo(onFailedFunction: () -> Unit, onSuccessFunction: (RewardsPageInfo) -> Unit) {
        scope.request(onError = {
            onFailedFunction.invoke()
        }, onSuccess = {
            onSuccessFunction.invoke(it.data)
        }) {
            // The timestamp is sent in whole seconds, so 1,700,000,500 ms becomes 1,700,000 s,
            // along with notification permission as "1" or "0".
            KApi.instance.netPageService.getRewardsPageInfo(
                timeZone = TimeZone.getDefault().id,
                timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
                notificationStatus = if (CommonUtil.checkNotificationEnable(Utils.getApp().applicationContext)) "1" else "0"
            )
        }
    }

    fun changeRemindCheckInStatus(
        isChecked: Boolean,
        onFailedFunction: () -> Unit,
        onSuccessFunction: () -> Unit,
    ) {
        // Unlike the other methods, this one shows the error message as a toast before calling the
        // failure callback.
        scope.request(onError = {
            CommonUtil.ToastS(it.message)
            onFailedFunction.invoke()
        }, onSuccess = {
            onSuccessFunction.invoke()
        }) {
            // The checkbox state is sent as "open" or "close".
            KApi.instance.netPageService.setSwitchStatusCorountines(
                status = if (isChecked) "open" else "close", type = "4"
            )
        }
    }

    fun requestRateApp(onSuccessFunction: (RateAppRewards) -> Unit) {
        scope.request(onSuccess = {
            onSuccessFunction.invoke(it.data)
        }) {
            KApi.instance.netPageService.shareUrlGetPointsCoroutines()
        }
    }

    fun loadMoreClearanceGoods(page: String, onFailedFunction: () -> Unit, onSuccessFunction: (ClearanceModel) -> Unit) {
        scope.request(onError = {
            onFailedFunction.invoke()
        }, onSuccess = {
            onSuccessFunction.invoke(it.data)
        }) {
            // The page number goes into the params map under the key "page" as a string.
            KApi.instance.netPageService.getClearanceGoodsCoroutines(params = mutableMapOf("page" to page))
        }
    }
}
