/*
 * Describes one purchased item in an order: its prices, variant, gift flags and review points. It
 * can move between Android components as a Parcelable. The parcel constructor and writeToParcel
 * must keep the same field order, because Order writes its goods list through this class and reads
 * it back with its CREATOR. obtainReviewPoints turns reviewPoints into display text.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The class is open. The nullable text fields default to empty strings, while canReorder and
 * isEditorial have no default and must always be passed. goods_number is a var that holds text.
 */
open class OrderGoods constructor(val virtual_goods_id: Int = 0,
                                  val goods_id: Int = 0,
                                  val goods_name: String? = "",//商品名
                                  val market_price: String? = "",//商品市场价
                                  val market_price_usd: String? = "",
                                  val shop_price: String? = "",//商品本店价
                                  val shop_price_usd: String? = "",
                                  var goods_number: String? = "",//购买数量
                                  val color_name: String? = "",//颜色名  color_name
                                  val color_value: String? = "",//颜色值  color_value
                                  val size_name: String? = "",//尺寸  size_name
                                  val size_value: String? = "",//其他尺寸  size_value
                                  val goods_thumb: String? = "",//商品小图  goods_thumb
                                  val is_gift: Boolean = false,//是否是赠品
                                  val is_expire: Boolean = false,
                                  val is_surprise_gift: Boolean = false,
                                  val is_surprise_gift_expired: Boolean = false,
                                  val rec_id: String? = "",
                                  val comment_type: String? = "",//评价类型
                                  val isShoe: Boolean = false, //是否为鞋子
                                  val canReorder: Boolean, // 是否可追加
                                  val isEditorial: Boolean,  //是否Editorial
                                  val reviewPoints: Int = 0 //点评获取积分
                                  ) : Parcelable {

    // Builds the label on every read: reviewPoints 20 gives "20 Points", while 0 or any negative
    // value gives an empty string.
    val obtainReviewPoints: String
        get() {
            return if (reviewPoints > 0) {
                "$reviewPoints Points"
            } else ""
        }

    // Reads in the same order writeToParcel writes. Unlike Order, a string that comes back null
    // stays null instead of becoming empty text, and any nonzero byte reads as true.
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte()!= 0.toByte(),
            parcel.readByte()!= 0.toByte(),
            parcel.readByte()!= 0.toByte(),
            parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(virtual_goods_id)
        parcel.writeInt(goods_id)
        parcel.writeString(goods_name)
        parcel.writeString(market_price)
        parcel.writeString(market_price_usd)
        parcel.writeString(shop_price)
        parcel.writeString(shop_price_usd)
        parcel.writeString(goods_number)
        parcel.writeString(color_name)
        parcel.writeString(color_value)
        parcel.writeString(size_name)
        parcel.writeString(size_value)
        parcel.writeString(goods_thumb)
        // Stores each flag as one byte, 1 for true and 0 for false, to match the != 0 checks in
        // the parcel constructor.
        parcel.writeByte(if (is_gift) 1 else 0.toByte())
        parcel.writeByte(if (is_expire) 1 else 0.toByte())
        parcel.writeByte(if (is_surprise_gift) 1 else 0.toByte())
        parcel.writeByte(if (is_surprise_gift_expired) 1 else 0.toByte())
        parcel.writeString(rec_id)
        parcel.writeString(comment_type)
        parcel.writeByte(if (isShoe) 1 else 0.toByte())
        parcel.writeByte(if (canReorder) 1 else 0.toByte())
        parcel.writeByte(if (isEditorial) 1 else 0.toByte())
        parcel.writeInt(reviewPoints)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Uses the name CREATOR so the platform, and Order's createTypedArrayList call, can rebuild
    // goods through the parcel constructor.
    companion object CREATOR : Parcelable.Creator<OrderGoods> {
        override fun createFromParcel(parcel: Parcel): OrderGoods {
            return OrderGoods(parcel)
        }

        override fun newArray(size: Int): Array<OrderGoods?> {
            return arrayOfNulls(size)
        }
    }

}
