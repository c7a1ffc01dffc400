/*
 * Turns a list of UserCouponBean into IndexCoupon display items, keeping the list's order. Each
 * coupon gives a notice, built by filling a localized string template with its formatted value,
 * plus its exchange text and its category name.
 */
package com.prirevik.fd.bean.model

import com.prirevik.fd.R
import com.prirevik.fd.bean.IndexCoupon
import com.prirevik.fd.bean.getCouponExchange
import com.prirevik.fd.utils.CommonUtil

data class CouponDataBean(
    var couponList: List<UserCouponBean>
){

    fun convertToIndexCouponList(): List<IndexCoupon> {
        val list = mutableListOf<IndexCoupon>()
        for (index in couponList.indices) {
            val userCouponBean = couponList[index]
            val notice =
                String.format(CommonUtil.getText(R.string.app_detail_coupon_notice_off),couponPointAndExtra(userCouponBean))
            val exchange =  userCouponBean.getCouponExchange()
            val type =  userCouponBean.coupon_scope_use_category_name
            list.add(IndexCoupon(notice, exchange,type))
        }
        return list
    }

    private fun couponPointAndExtra(userCouponBean: UserCouponBean): String {
        // Percent coupons store a fraction, so a value of "0.15" shows as "15%". toInt truncates,
        // so 0.155 shows as "15%". A non-numeric value makes parseFloat throw.
        return if ("percent" == userCouponBean.coupon_config_coupon_type) {
            val point = java.lang.Float.parseFloat(userCouponBean.coupon_config_value)
            (point * 100).toInt().toString() + "%"
        } else {
            CommonUtil.formatDollarRule(userCouponBean.coupon_config_value)
        }
    }
}
