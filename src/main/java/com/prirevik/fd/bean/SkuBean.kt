/*
 * Holds one SKU's prices, size/colour text, points and sale flags, and passes it between Android
 * components as a Parcelable. The secondary constructor and writeToParcel work as a pair: they
 * write and read values in one fixed order. CREATOR rebuilds each instance through that
 * constructor.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

data class SkuBean(
        val market_price: String? = null,
        val shop_price: String? = null,
        val origin_shop_price: String? = null,
        val size_color: String? = null,
        var is_on_sale: Boolean? = false,
        val points: String? = null,
        val sku_num: Int? = null,
        val sku_amount: String? = null,
        /**
         * 是否售罄
         */
        val isDullOfSale: Boolean? = false,
        val showShipping : Boolean? = false,
        val us24h:Boolean?=true,
        val isClearanceSale: Boolean? = false,
) : Parcelable {

    /**
     * Reads must follow the write order exactly. showShipping is passed by name because the unread
     * parameter isDullOfSale comes before it and would otherwise take that value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            showShipping = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    // Only part of the fields are parcelled; the rest fall back to their defaults
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(market_price)
        parcel.writeString(shop_price)
        parcel.writeString(origin_shop_price)
        parcel.writeString(size_color)
        // writeValue is used so that a null flag can be told apart from false when it is read
        // back.
        parcel.writeValue(is_on_sale)
        parcel.writeString(points)
        // A null sku_num is written as 0, so after a round trip it comes back as 0, not null.
        parcel.writeInt(sku_num ?: 0)
        parcel.writeString(sku_amount)
        parcel.writeValue(showShipping)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkuBean> {
        override fun createFromParcel(parcel: Parcel): SkuBean {
            return SkuBean(parcel)
        }

        override fun newArray(size: Int): Array<SkuBean?> {
            return arrayOfNulls(size)
        }
    }
}
