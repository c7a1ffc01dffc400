/*
 * Holds one order's data and a set of observable fields that data-binding layouts can read, and
 * lets the whole order move between Android components as a Parcelable. The constructor values are
 * the source; refresh copies the status and payment values into new observable holders. The
 * holders are not written to the parcel, so an order rebuilt from a parcel has empty holders until
 * refresh is called. Reading and writing the parcel use one fixed field order, and the nested
 * goods list uses that same rule.
 */
package com.prirevik.fd.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.prirevik.common.util.L
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.utils.CommonUtil

/**
 * Most fields have defaults, but orderGoodsList, singlePoints, pointsMultiple,
 * surpriseGiftExpireTime, canEdit, canReorder, cancelTime and autoReturn do not, so every caller
 * must pass them.
 */
class Order constructor(val order_sn: String = "",    //订单编号
                        val consignee: String = "",    //收货人
                        val email: String = "",    //邮箱
                        val tel: String = "",    //手机号码
                        val currency: String = "",    //货币符号
                        val orderGoodsList: List<OrderGoods>,
                        val order_goods_number: Int = 0,//总订单商品数量
                        val order_amount: String = "",//订单总金额
                        val order_time: String = "",    //订单生成时间
                        val payment_id: Int = 0,  //支付方式id
                        val can_cancel: Boolean = false,//订单是否可以取消
                        val order_unpaid: Boolean = false,//订单是否未支付
                        var order_status: String = "",
                        var order_status_id: Int = 0,
                        var refundStatus: Int = 0,
                        val can_get_points: Int = 0,
                        val is_commented: Boolean = false,
                        val novice_tag: Int = 0,
                        val expire_time: Int = 0,
                        val singlePoints: Int,
                        val pointsMultiple: Int,
                        val surpriseGiftExpireTime: String?,
                        val pref_id: String? = "",
                        val order_amount_usd: String? = "",
                        val paymentRewardPoints: String? = "",
                        val canEdit: Boolean,
                        val canReorder: Boolean,
                        val status4Display: String? = "",
                        val cancelTime: Long,
                        val autoReturn: Boolean,
                        val isPackage: Boolean = false,
                        val isTotalReturn: Boolean = false,
                        val canAddressEdit: Boolean = false,
                        val hasAddressEdit: Boolean = false) : Parcelable {

    // Only refresh fills these from order_status_id and order_status; those two are var, so
    // refresh must run again after either changes for these holders to match.
    var mOrderStatusId: ObservableField<Int> = ObservableField()//订单状态id
    var mOrderStatus: ObservableField<String> = ObservableField()//订单状态

    // Has no source of its own; refresh sets it to whether order_status_id equals 5.
    var isCanceledStatus: ObservableField<Boolean> = ObservableField()//判断是否是取消状态
    var paymentType: ObservableField<PayType> = ObservableField()
    // isNeedCommentSingleGoods, commentDoneNeedShow and pageType get new, empty holders in
    // refresh, and nothing in this class sets a value on them.
    var isNeedCommentSingleGoods: ObservableBoolean = ObservableBoolean()
    var commentDoneNeedShow: ObservableBoolean = ObservableBoolean()

    var pageType: ObservableField<Int> = ObservableField()

    // Replaces every holder with a new instance instead of setting values on the old ones, so a
    // binding or caller that kept an earlier holder still sees the old value and must read the
    // property again. Example: with order_status_id 5 and payment_id 2, mOrderStatusId becomes 5,
    // isCanceledStatus becomes true and paymentType comes from CommonUtil.getPayType(2).
    fun refresh() {
        // Logs the holder object that is about to be replaced, not the new status value.
        L.v("Order " + mOrderStatusId + " refresh id:" + order_status_id + "---status:" + order_status)
        mOrderStatusId = ObservableField()
        mOrderStatus = ObservableField()
        isCanceledStatus = ObservableField()
        isNeedCommentSingleGoods = ObservableBoolean()
        commentDoneNeedShow = ObservableBoolean()
        pageType = ObservableField()
        paymentType = ObservableField()
        // Only these four holders get values; the other three stay empty.
        mOrderStatusId.set(order_status_id)
        mOrderStatus.set(order_status)
        isCanceledStatus.set(order_status_id == 5)
        paymentType.set(CommonUtil.getPayType(payment_id))
    }

    // Uses the name CREATOR, as the Parcelable contract requires, so the platform can rebuild an
    // Order through the parcel constructor.
    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            return Order(parcel)
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }

    // Reads values in the same order writeToParcel writes them, so adding, removing or moving a
    // field on only one side shifts every later read. A null string for a non-null field becomes
    // empty text, and a missing goods list becomes an empty list. Any nonzero byte reads as true,
    // and nullable fields keep null.
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.createTypedArrayList(OrderGoods) ?: emptyList(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte())

    // Writes each flag as byte 1 or 0 and the goods list through OrderGoods.writeToParcel; the
    // observable holders are not written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(order_sn)
        parcel.writeString(consignee)
        parcel.writeString(email)
        parcel.writeString(tel)
        parcel.writeString(currency)
        parcel.writeTypedList(orderGoodsList)
        parcel.writeInt(order_goods_number)
        parcel.writeString(order_amount)
        parcel.writeString(order_time)
        parcel.writeInt(payment_id)
        parcel.writeByte(if (can_cancel) 1 else 0)
        parcel.writeByte(if (order_unpaid) 1 else 0)
        parcel.writeString(order_status)
        parcel.writeInt(order_status_id)
        parcel.writeInt(refundStatus)
        parcel.writeInt(can_get_points)
        parcel.writeByte(if (is_commented) 1 else 0)
        parcel.writeInt(novice_tag)
        parcel.writeInt(expire_time)
        parcel.writeInt(singlePoints)
        parcel.writeInt(pointsMultiple)
        parcel.writeString(surpriseGiftExpireTime)
        parcel.writeString(pref_id)
        parcel.writeString(order_amount_usd)
        parcel.writeString(paymentRewardPoints)
        parcel.writeByte(if (canEdit) 1 else 0)
        parcel.writeByte(if (canReorder) 1 else 0)
        parcel.writeString(status4Display)
        parcel.writeLong(cancelTime)
        parcel.writeByte(if (autoReturn) 1 else 0)
        parcel.writeByte(if (isPackage) 1 else 0)
        parcel.writeByte(if (isTotalReturn) 1 else 0)
        parcel.writeByte(if (canAddressEdit) 1 else 0)
        parcel.writeByte(if (hasAddressEdit) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
