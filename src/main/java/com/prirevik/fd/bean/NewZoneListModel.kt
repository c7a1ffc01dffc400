/*
 * Coupon list model whose countDownVM stays null until initCountDownVM is called.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.kotlin.module.newzone.fragment.countdown.NewZoneCountDownVM

data class NewZoneListModel(
    val couponList: List<NewZoneModel>?,
    val banner: CommonExtraData?,
    val startTime: Long?,
    val endTime: Long?
) : BaseHomeConfig() {
    var countDownVM: NewZoneCountDownVM? = null

    fun initCountDownVM() {
        // A null startTime or endTime is passed in as 0L.
        countDownVM = NewZoneCountDownVM(startTime ?: 0L, endTime ?: 0L)
    }
}
