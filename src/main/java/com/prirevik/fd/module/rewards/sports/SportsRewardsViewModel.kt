/*
 * Backs the sports rewards screen. It loads page info and exchanges step counts for points over
 * the network. Both requests post the resulting page info, or null on error, to the same LiveData.
 * It also sends the sports reminder switch state to the server. Clicks are forwarded as
 * single-shot events, and every request is bound to end at ON_DESTROY.
 */
package com.prirevik.fd.module.rewards.sports

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseVM
import com.prirevik.fd.bean.SportsRewardsPageInfo
import com.prirevik.fd.extensions.runWithLifecycle
import com.prirevik.fd.livedata.SingleLiveEvent
import com.prirevik.fd.utils.CommonUtil
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class SportsRewardsViewModel : BaseVM() {
    /**
     * Shared by the load and exchange requests. A null value means the latest request failed, so
     * observers must handle null.
     */
    val sportsRewardsPageInfoLD by lazy {
        MutableLiveData<SportsRewardsPageInfo>()
    }
    var isGoogleFitStepCounterEnableObs = ObservableBoolean()
    val googleFitStepCountObs = ObservableField<Int>()
    val canExchangePointsCountObs = ObservableField<Int>()

    val subscribeGoogleFitClickEvent = SingleLiveEvent<Void>()
    val switchRemindClickEvent = SingleLiveEvent<Void>()
    val recordClickEvent = SingleLiveEvent<Void>()
    val exchangeButtonClickEvent = SingleLiveEvent<Void>()
    val changeRemindSportsSwitchEvent = SingleLiveEvent<Boolean>()
    val sportSwitchCheckedObs = ObservableBoolean()

    fun loadSportsRewardInfo() {
        val netService = KApi.getInstance().netPageService
        // The timestamp is in whole seconds; for example, 5_999 ms becomes 5. It is sent with the
        // device's default time zone id.
        val timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        val timeZone = TimeZone.getDefault().id
        netService.getSportRewordInfo(localTimestamp = timestamp, timeZone = timeZone, push_id = null).runWithLifecycle(
            transformer = bindUntilEvent(Lifecycle.Event.ON_DESTROY),
            error = { _, _ ->
                sportsRewardsPageInfoLD.postValue(null)
            },
            success = {
                sportsRewardsPageInfoLD.postValue(it)
            }
        )
    }

    fun exchangeSportsSteps2Points(stepCount: Int) {
        // Computed once and used both in the signature and as localTimestamp, so the hashed value
        // always matches the one sent. For example, stepCount 1200 hashes "1200", then the fixed
        // text, then these seconds.
        val timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        // Request signature over the step count and timestamp
        val signature = CommonUtil.md5("$stepCount" + "SIGN_SALT_PLACEHOLDER" + timestamp);
        val timeZone = TimeZone.getDefault().id
        val netService = KApi.getInstance().netPageService

        netService.exchangeStep2Points(localTimestamp = timestamp, stepNumber = stepCount, timeZone = timeZone, push_id = null, token = signature).runWithLifecycle(
            transformer = bindUntilEvent(Lifecycle.Event.ON_DESTROY),
            error = { _, _ ->
                sportsRewardsPageInfoLD.postValue(null)
            },
            success = {
                sportsRewardsPageInfoLD.postValue(it)
            }
        )
    }

    fun changeRemindSportsSwitchStatus(isChecked: Boolean) {
        // The switch state maps to "open" or "close" and is sent with type "8".
        val status = if (isChecked) {
            "open"
        } else {
            "close"
        }
        val netService = KApi.getInstance().netPageService
        // Posts true on success and null on error, never false, so observers detect failure by
        // checking for null.
        netService.setSwitchStatus(status = status, type = "8").runWithLifecycle(
            transformer = bindUntilEvent(Lifecycle.Event.ON_DESTROY),
            error = { _, _ ->
                changeRemindSportsSwitchEvent.postValue(null)
            },
            success = {
                changeRemindSportsSwitchEvent.postValue(true)
            }
        )
    }


    fun doFunctionButtonClick() {
        // While step counting is not enabled, the main button asks the view to subscribe to Google
        // Fit. Once it is enabled, the same button requests an exchange.
        if (!isGoogleFitStepCounterEnableObs.get()) {
            subscribeGoogleFitClickEvent.call()
        } else {
            exchangeButtonClickEvent.call()
        }
    }

    /**
     * These click handlers only fire events; the view that observes them decides what to do.
     */
    fun doSwitchChangeClick() {
        switchRemindClickEvent.call()
    }

    fun doRecordCheckClick() {
        recordClickEvent.call()
    }
}
