/*
 * Holds one style attribute plus UI state and can travel through a Parcel. writeToParcel writes
 * seven fields, and the Parcel constructor reads them back in the same order. gallery, the three
 * flags, colorStyleId and virtualGoodsId are never written, so a copy rebuilt by CREATOR has them
 * reset to null, false or 0.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

data class StyleAttr(
        val style_id: Int,
        val value: String,
        val attr_value: String,
        val size_data: String? = null,
        val size_data_update: List<SizeDetailModel>? = null,
        val rgb: String? = null,
        val img64: String? = null,
        var gallery: ArrayList<GoodsGallery>? = null,
        var isShow:Boolean = false,
        var isSelected:Boolean = false,
        var isGroupSize:Boolean = false,
        var colorStyleId: Int = 0,
        var virtualGoodsId:Int = 0

) : Parcelable {
    /**
     * Null value and attr_value strings become empty. size_data_update always comes back as a
     * non-null mutable list, read with SizeDetailModel's class loader.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString(),
            mutableListOf<SizeDetailModel>().apply { parcel.readList(this as MutableList<Any?>, SizeDetailModel::class.java.classLoader) },
            parcel.readString(),
            parcel.readString(),
            null,
            false,
            false,
            false,
        0,
        0

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(style_id)
        parcel.writeString(value)
        parcel.writeString(attr_value)
        parcel.writeString(size_data)
        // Same order as the Parcel constructor reads: the list comes before rgb and img64
        parcel.writeList(size_data_update)
        parcel.writeString(rgb)
        parcel.writeString(img64)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the field named CREATOR to rebuild StyleAttr objects from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<StyleAttr> {
        override fun createFromParcel(parcel: Parcel): StyleAttr {
            return StyleAttr(parcel)
        }

        override fun newArray(size: Int): Array<StyleAttr?> {
            return arrayOfNulls(size)
        }
    }




}
