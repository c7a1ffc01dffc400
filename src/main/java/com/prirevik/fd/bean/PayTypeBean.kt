/*
 * Ties a numeric pay id to icon and label resources, a PayType and an English name; it is a plain
 * class with reference equality.
 */
package com.prirevik.fd.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.prirevik.fd.bean.type.PayType

class PayTypeBean(
    val payId: Int,
    @DrawableRes
    val resImgId: Int,
    @StringRes
    val resNameId: Int,
    val payType: PayType,
    val paymentNameEn: String
) {}
