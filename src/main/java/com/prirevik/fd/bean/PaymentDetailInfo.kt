/*
 * Groups one payment's result with related bank and banner data; only pointsMultiple cannot be
 * null.
 */
package com.prirevik.fd.bean

import com.prirevik.fd.bean.model.PaymentResultInfo
import com.prirevik.fd.bean.model.PaymentinfoData

data class PaymentDetailInfo(
    val bankInfo: List<BankInfo>?,
    val payment_info: PaymentResultInfo?,
    val banner_image: PaymentinfoData.BannerImage?,
    val pointsMultiple: Int,
    val payment_id: String?)
