/*
 * Carries a Pix payment's amount, order number, code and QR text as nullable strings, and is
 * Parcelable.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

data class PixPaymentResultBean(
    val amount: String?,
    val orderSn: String?,
    val pixCode: String?,
    val qr: String?
) :Parcelable{
    /**
     * Reads the four strings in exactly the order writeToParcel writes them, so the two methods
     * must change together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(orderSn)
        parcel.writeString(pixCode)
        parcel.writeString(qr)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the static CREATOR field it looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<PixPaymentResultBean> {
        override fun createFromParcel(parcel: Parcel): PixPaymentResultBean {
            return PixPaymentResultBean(parcel)
        }

        override fun newArray(size: Int): Array<PixPaymentResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
