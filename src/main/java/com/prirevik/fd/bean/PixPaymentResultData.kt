/*
 * Wraps an optional PixPaymentResultBean read from the JSON key "data" and makes it Parcelable so
 * it can be passed through an Android Parcel. Writing and reading must stay in step: the single
 * nested parcelable is written, then read back with that bean's class loader, and CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PixPaymentResultData(
    @SerializedName("data")
    val resultData: PixPaymentResultBean?,
) : Parcelable {
    /**
     * A null resultData is written as a null marker, so it is read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(PixPaymentResultBean::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(resultData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<PixPaymentResultData> {
        override fun createFromParcel(parcel: Parcel): PixPaymentResultData {
            return PixPaymentResultData(parcel)
        }

        override fun newArray(size: Int): Array<PixPaymentResultData?> {
            return arrayOfNulls(size)
        }
    }
}
