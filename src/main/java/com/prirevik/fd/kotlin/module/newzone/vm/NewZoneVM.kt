/*
 * ViewModel for a new-user zone screen. On setup it fills tips with the rules text and logs a
 * rules impression; on load or refresh it asks NewZoneRepository for the exit-coupon model and the
 * zone config. The config is handed to homeVM, which the caller must set first or the result is
 * skipped. The other methods send click and impression events under the "userZone" page code for
 * the exit-coupon dialog and the rules button.
 */
package com.prirevik.fd.kotlin.module.newzone.vm

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpression
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.kotlin.module.home.v4.HomeViewModelV1
import com.prirevik.fd.kotlin.module.newzone.dialog.NewZoneExitCouponModel
import com.prirevik.fd.kotlin.module.newzone.repository.NewZoneRepository
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils

class NewZoneVM(application: Application) : BaseMvvmVm(application) {
    var tips: MutableLiveData<String?> = MutableLiveData()
    var couponModel: NewZoneExitCouponModel? = null
    var homeVM: HomeViewModelV1? = null

    companion object {
        const val PAGE_CODE = "userZone"
    }

    /**
     * Lazy, so the repository is built on first load and bound to viewModelScope and this VM.
     */
    private val newZoneRepository: NewZoneRepository by lazy {
        NewZoneRepository(viewModelScope, this)
    }

    override fun setup(lifecycle: Lifecycle) {
        initRuleContent()
        rulesTrackerImpression()
    }

    private fun initRuleContent() {
        // Four rule paragraphs joined by blank lines, with none after the last.
        val appendStr = "${CommonUtil.getText(R.string.app_new_zone_rules_1)}\n\n" +
                "${CommonUtil.getText(R.string.app_new_zone_rules_2)}\n\n" +
                "${CommonUtil.getText(R.string.app_new_zone_rules_3)}\n\n" +
                CommonUtil.getText(R.string.app_new_zone_rules_4)
        tips.value = appendStr
    }

    override fun loadData() {
        getNewZone()
    }

    fun refresh(loading: Boolean) {
        getNewZone(loading)
    }

    /**
     * loadData uses the default true and always raises the loading flag, while refresh(false)
     * leaves it unchanged; nothing here clears it.
     */
    private fun getNewZone(loading: Boolean = true) {
        if (loading) {
            this.loading.value = true
        }
        // Issued before the config request, but couponModel stays null until its callback runs.
        getNewZoneTips()
        newZoneRepository.getNewZone {
            // The timestamp is taken when the response callback runs, not when the request was
            // made.
            homeVM?.handleHomeConfigData(it, System.currentTimeMillis())
        }
    }

    private fun getNewZoneTips() {
        newZoneRepository.getNewZoneTips {
            couponModel = it
        }
    }

    fun exitCouponDialogTrackClick(getNow: Boolean) {
        val common = AppCommon(PAGE_CODE, screenReference, uri)
        // true maps to "get_now" and false to "shop_now", the same mapping the impression method
        // uses.
        val buttonContent = if(getNow) { "get_now" } else { "shop_now" }
        val click = CommonClick(buttonContent, "", null, "new_user_exit_alert", "new_user_exit_alert",
            "", "button")
        TrackerUtils.commonClick(common, click)
    }

    fun exitCouponDialogTrackImpression(getNow: Boolean) {
        val common = AppCommon(PAGE_CODE, screenReference, uri)
        val buttonContent = if(getNow) { "get_now" } else { "shop_now" }
        val impression = CommonImpression("new_user_exit_alert", "new_user_exit_alert",
            mutableListOf(CommonImpressionItem("", null, null, buttonContent, "button")))
        TrackerUtils.commonImpression(common, impression)
    }

    fun rulesTrackerClick() {
        val common = AppCommon(PAGE_CODE, screenReference, uri)
        val click = CommonClick("rules", "", null, "navigation", "navigation",
            "", "button")
        TrackerUtils.commonClick(common, click)
    }

    private fun rulesTrackerImpression() {
        val common = AppCommon(PAGE_CODE, screenReference, uri)
        // Content here is "rule", while the matching click sends "rules".
        val impression = CommonImpression("navigation", "navigation",
            mutableListOf(CommonImpressionItem("", null, null, "rule", "button")))
        TrackerUtils.commonImpression(common, impression)
    }

}
