/*
 * Gathers the choices a checkout makes into one Parcelable object so it can pass between Android
 * components. These cover the shipping address, shipping and payment method, coupon, points, cart
 * record ids and several option flags kept as ints or strings. Callers build it with the public
 * no-argument constructor and the setters. writeToParcel and the Parcel constructor copy every
 * field in one fixed order, and toString prints every field.
 */
package com.prirevik.fd.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderParams implements Parcelable {
    private int                shipping_address_id;
    private int                shipping_method_id; //配送方式
    private int                payment_method_id; //支付方式
    private String             coupon_code; //折扣券码
    private int                use_points; //使用的积分
    /**
     * Null until set. The setter stores the caller's list object itself, so later changes to that
     * list show up here.
     */
    private List<Integer>      rec_ids;  //购物车ID列表
    private int                use_insurance_fee; //是否使用保险
    private int                useBalance; //是否使用余额支付
    /**
     * Unlike the int flags above, this and the next two options are strings, passed through as
     * given with no conversion.
     */
    private String             useRewardPoint; //是否使用积分
    private String             useReduce;
    private String             isClearanceSale; //是否基础促销，包含清仓等
    /**
     * A string, while the shipping address id is an int.
     */
    private String             parcel_shop_id;
    private int                is_delivery_24;

    /**
     * Leaves every int at 0 and every reference null until the setters run, so an unset option
     * reads as 0 or null.
     */
    public OrderParams() {
    }

    public int getShipping_address_id() {
        return shipping_address_id;
    }

    public void setShipping_address_id(int shipping_address_id) {
        this.shipping_address_id = shipping_address_id;
    }

    public int getShipping_method_id() {
        return shipping_method_id;
    }

    public void setShipping_method_id(int shipping_method_id) {
        this.shipping_method_id = shipping_method_id;
    }

    public int getPayment_method_id() {
        return payment_method_id;
    }

    public void setPayment_method_id(int payment_method_id) {
        this.payment_method_id = payment_method_id;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public int getUse_points() {
        return use_points;
    }

    public void setUse_points(int use_points) {
        this.use_points = use_points;
    }

    public List<Integer> getRec_ids() {
        return rec_ids;
    }

    public void setRec_ids(List<Integer> rec_ids) {
        this.rec_ids = rec_ids;
    }

    public int getUse_insurance_fee() {
        return use_insurance_fee;
    }

    public void setUse_insurance_fee(int use_insurance_fee) {
        this.use_insurance_fee = use_insurance_fee;
    }

    public int getUseBalance() {
        return useBalance;
    }

    public void setUseBalance(int useBalance) {
        this.useBalance = useBalance;
    }

    public String getUseRewardPoint() {
        return useRewardPoint;
    }

    public void setUseRewardPoint(String useRewardPoint) {
        this.useRewardPoint = useRewardPoint;
    }

    public String getUseReduce() {
        return useReduce;
    }

    public void setUseReduce(String useReduce) {
        this.useReduce = useReduce;
    }

    public String getIsClearanceSale() {
        return isClearanceSale;
    }

    public void setIsClearanceSale(String isClearanceSale) {
        this.isClearanceSale = isClearanceSale;
    }

    public String getParcel_shop_id() {
        return parcel_shop_id;
    }

    public void setParcel_shop_id(String parcel_shop_id) {
        this.parcel_shop_id = parcel_shop_id;
    }

    public int getIs_delivery_24() {
        return is_delivery_24;
    }

    public void setIs_delivery_24(int is_delivery_24) {
        this.is_delivery_24 = is_delivery_24;
    }

    /**
     * Prints each field in declaration order. Only coupon_code is wrapped in quotes, so a null
     * coupon shows as 'null' while other null strings show as null.
     */
    @Override public String toString() {
        return "OrderParams{" +
               "shipping_address_id=" + shipping_address_id +
               ", shipping_method_id=" + shipping_method_id +
               ", payment_method_id=" + payment_method_id +
               ", coupon_code='" + coupon_code + '\'' +
               ", use_points=" + use_points +
               ", rec_ids=" + rec_ids +
               ", use_insure_fee=" + use_insurance_fee +
               ", useBalance=" + useBalance +
               ", useRewardPoint=" + useRewardPoint +
               ", useReduce=" + useReduce +
               ", isClearanceSale=" + isClearanceSale +
               ", parcel_shop_id=" + parcel_shop_id +
               ", is_delivery_24=" + is_delivery_24 +
               '}';
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The fixed write order here is the contract the Parcel constructor depends on. Ints and
     * strings must be read back with the matching call at each position.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.shipping_address_id);
        dest.writeInt(this.shipping_method_id);
        dest.writeInt(this.payment_method_id);
        dest.writeString(this.coupon_code);
        dest.writeInt(this.use_points);
        // writeList tags each element with its type, and readList uses those tags to rebuild the
        // Integer values.
        dest.writeList(this.rec_ids);
        dest.writeInt(this.use_insurance_fee);
        dest.writeInt(this.useBalance);
        dest.writeString(this.useRewardPoint);
        dest.writeString(this.useReduce);
        dest.writeString(this.isClearanceSale);
        dest.writeString(this.parcel_shop_id);
        dest.writeInt(this.is_delivery_24);
    }

    /**
     * Reads each field in the order writeToParcel wrote it. Inserting a field on only one side
     * would shift every later value.
     */
    protected OrderParams(Parcel in) {
        this.shipping_address_id = in.readInt();
        this.shipping_method_id = in.readInt();
        this.payment_method_id = in.readInt();
        this.coupon_code = in.readString();
        this.use_points = in.readInt();
        // A fresh list is installed before reading, so rec_ids is non-null after unparcelling. A
        // null list written by writeList comes back as an empty ArrayList.
        this.rec_ids = new ArrayList<Integer>();
        in.readList(this.rec_ids, Integer.class.getClassLoader());
        this.use_insurance_fee = in.readInt();
        this.useBalance = in.readInt();
        this.useRewardPoint = in.readString();
        this.useReduce = in.readString();
        this.isClearanceSale = in.readString();
        this.parcel_shop_id = in.readString();
        this.is_delivery_24 = in.readInt();
    }

    /**
     * Android finds this public static field by name to rebuild instances, and each call delegates
     * to the protected Parcel constructor.
     */
    public static final Creator<OrderParams> CREATOR = new Creator<OrderParams>() {
        @Override public OrderParams createFromParcel(Parcel source) {return new OrderParams(source);}

        @Override public OrderParams[] newArray(int size) {return new OrderParams[size];}
    };
}
