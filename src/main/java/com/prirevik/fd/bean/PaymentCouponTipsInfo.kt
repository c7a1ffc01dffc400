/*
 * Carries a coupon tip's content and amount as nullable strings, and is Parcelable so both can
 * travel in a Parcel.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

data class PaymentCouponTipsInfo(
    val content: String?,
    val amount: String?
) : Parcelable {
    /**
     * Reads content then amount, the same order writeToParcel writes them; changing one order
     * without the other would swap the values.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(content)
        writeString(amount)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Parcelable requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentCouponTipsInfo> = object :
            Parcelable.Creator<PaymentCouponTipsInfo> {
            override fun createFromParcel(source: Parcel): PaymentCouponTipsInfo =
                PaymentCouponTipsInfo(source)

            override fun newArray(size: Int): Array<PaymentCouponTipsInfo?> =
                arrayOfNulls(size)
        }
    }
}
