/*
 * Open Parcelable and Serializable base for home config beans that carries no data; writing to a
 * Parcel writes nothing and the Parcel constructor reads nothing, so an unparceled instance is a
 * fresh default.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

open class BaseHomeConfig() : BaseRecyclerViewModel(), Parcelable, Serializable {
    constructor(source: Parcel) : this()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel?, flags: Int) = Unit


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseHomeConfig> = object : Parcelable.Creator<BaseHomeConfig> {
            override fun createFromParcel(source: Parcel): BaseHomeConfig = BaseHomeConfig(source)
            override fun newArray(size: Int): Array<BaseHomeConfig?> = arrayOfNulls(size)
        }
    }
}
