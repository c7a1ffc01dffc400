/*
 * Holds a user's profile, order counts, usable coupon count, red-dot flag and review points. Only
 * the profile, UserInfoBean, is Parcelable: writeToParcel writes its eight fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户信息
 */
class UserDataBean {
    var userInfo: UserInfoBean? = null //用户个人信息
    var order_number: OrderNumberBean? = null //用户订单数量
    var coupon_valid_number: String? = null  //可用优惠券数量
    /**
     * Nullable, but starts as false rather than null.
     */
    var showCouponRedPoint: Boolean? = false //是否显示红点
    var reviewPoints: Int = 0 //review积分

    class UserInfoBean() : Parcelable {
        var user_name: String? = null
        var email: String? = null
        var birthday: String? = null
        var country_id: Int = 0
        var points: Int = 0
        var gender: String? = null
        var avatar_url: String? = null
        var isPartner = false

        /**
         * Reads must mirror writeToParcel exactly; moving or adding a field on one side only
         * shifts every later value, for example an Int read where a String was written.
         */
        constructor(parcel: Parcel) : this() {
            user_name = parcel.readString()
            email = parcel.readString()
            birthday = parcel.readString()
            country_id = parcel.readInt()
            points = parcel.readInt()
            gender = parcel.readString()
            avatar_url = parcel.readString()
            // isPartner travels as an Int: 1 means true, and any other value, such as 0, reads as
            // false.
            isPartner = parcel.readInt() == 1
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(user_name)
            parcel.writeString(email)
            parcel.writeString(birthday)
            parcel.writeInt(country_id)
            parcel.writeInt(points)
            parcel.writeString(gender)
            parcel.writeString(avatar_url)
            parcel.writeInt(if (isPartner) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserInfoBean> {
            override fun createFromParcel(parcel: Parcel): UserInfoBean {
                return UserInfoBean(parcel)
            }

            override fun newArray(size: Int): Array<UserInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    class OrderNumberBean {
        var unpaid: Int = 0
        var preparing: Int = 0
        var shipped: Int = 0
        var no_comment: Int = 0
    }

    class UserOrderPointInfo {
        val checkIn_notice: Boolean = false
        var coupon_valid_number: String? = null
        var reviewPoints: Int = 0
    }
}
