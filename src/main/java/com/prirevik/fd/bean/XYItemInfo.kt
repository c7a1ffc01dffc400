/*
 * Carries four values and implements Parcelable by hand: writeToParcel flattens them, and CREATOR
 * rebuilds an instance through the Parcel constructor.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

data class XYItemInfo(
    val discountAmount: String?,
    val discountGoodsNumber: Int,
    val href: String?,
    val discountAmountNotSymbol: String?
) : Parcelable {
    /**
     * Reads in the exact order that writeToParcel writes (string, int, string, string), so
     * changing only one side misreads every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A null dest turns every write into a no-op.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(discountAmount)
        dest?.writeInt(discountGoodsNumber)
        dest?.writeString(href)
        dest?.writeString(discountAmountNotSymbol)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<XYItemInfo> {
        override fun createFromParcel(parcel: Parcel): XYItemInfo {
            return XYItemInfo(parcel)
        }

        override fun newArray(size: Int): Array<XYItemInfo?> {
            return arrayOfNulls(size)
        }
    }

}
