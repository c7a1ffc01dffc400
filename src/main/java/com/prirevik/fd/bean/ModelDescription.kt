/*
 * Carries four string fields through Android's Parcelable mechanism; the parcel constructor and
 * writeToParcel keep a fixed field order.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

data class ModelDescription(val name: String = "", val value: String = "", val value_inch: String = "", val value_cm: String = "") : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them. A null read becomes "", so the
     * result never holds nulls.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
    )

    /**
     * The write order must stay name, value, value_inch, value_cm to match the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeString(value_inch)
        parcel.writeString(value_cm)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a field named CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ModelDescription> {
        override fun createFromParcel(parcel: Parcel): ModelDescription {
            return ModelDescription(parcel)
        }

        override fun newArray(size: Int): Array<ModelDescription?> {
            return arrayOfNulls(size)
        }
    }
}
