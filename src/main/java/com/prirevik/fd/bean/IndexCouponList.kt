/*
 * Turns the coupon section of a response into list rows, choosing the row type by login state:
 * signed-in users get wrapped coupons and guests get plain IndexCoupon rows.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.UserCouponBean
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.manager.UserInfoManager

data class IndexCouponList(
        val tdIndexCouponIsShow: Boolean,
        val popupMsg: String,
        var couponText: String,
        var recivePoints: String,
        val pointsReward: String,
        val pointsMultiple: String,
        val banner: IndexCouponBanner?,
        val couponList: List<UserCouponBean>,
        val isLongShippingCoupon: Boolean) {
    fun convertToIndexCouponList(): List<BaseRecyclerViewModel> {
        val list = mutableListOf<BaseRecyclerViewModel>()
        // Login state is read on each call, so the same data gives different row types before and
        // after sign-in.
        if (UserInfoManager.get().isLoginIn) {
            for (it in couponList) {
                val item = UserCouponWrapper(it)
                // Each wrapper is refreshed with zero arguments before it is marked enabled.
                item.refresh(0.0f, 0, 0.0f)
                item.isEnable = true
                list.add(item)
            }
        } else {
            for (it in couponList) {
                // Guest rows keep only coupon, condition and validity.
                list.add(IndexCoupon(it.coupon, it.condition, it.validity))
            }
        }
        return list
    }
}
