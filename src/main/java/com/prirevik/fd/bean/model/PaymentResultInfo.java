/*
 * Holds one order's payment summary (order number, amounts in US and order currency, recipient
 * details, points figures, fees and discounts, an insurance flag, country and the ordered goods)
 * and carries it between Android components as a Parcelable. Money values are kept as the text
 * they arrive in, and nothing here parses, converts or sums them. writeToParcel and the Parcel
 * constructor must handle the fields in the same sequence, and CREATOR gives the framework that
 * constructor. isHasInsureFee turns the stored insurance text into a boolean.
 */
package com.prirevik.fd.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PaymentResultInfo implements Parcelable{

    /**
     * Every String field here stays null and every int stays 0 until a setter or the Parcel
     * constructor fills it.
     */
    private String order_sn;
    /**
     * The order_us_* and order_currency_* fields come in matching pairs, and nothing in this class
     * converts one into the other.
     */
    private String order_us_amount;
    private String order_us_code;
    private String order_currency_amount;
    private String order_currency_code;
    private String consignee;
    private String tel;
    private String address;
    private int points_obtain;//真实（结账的时候）能够获得的积分
    private int single_points;//单价有多少积分
    private int pointsMultiple;//积分加倍的数量
    private String paymentRewardPoints;//积分的人民币费用
    private String paymentReduce;//积分抵消的费用
    private String paymentReduceExchange;//汇率
    /**
     * Goods, shipping and bonus values are also kept as us/currency pairs of plain text.
     */
    private String goods_us_amount;
    private String goods_currency_amount;
    private String shipping_fee_us_amount;
    private String shipping_fee_currency_amount;
    private String bonus_fee_us_amount;// 优惠券额度
    private String bonus_fee_currency_amount;// 优惠券额度
    private String pointsMoney;
    private String pointsMoneyUSD;
    private String walletAmount;
    private String walletAmountUSD;
    private String couponFeeUSD;
    private String couponFee;
    private String insureFeeUSD;
    private String insureFee;
    /**
     * Stored as raw text. Use isHasInsureFee to get a boolean and getHasInsureFee to get the text
     * unchanged.
     */
    private String hasInsureFee;// 是否收取了保险费
    private String country;
    /**
     * Parcelled last with writeList, and each element must be a type that Parcel.writeList can
     * write.
     */
    private List<OrderGoodsInfo> orderGoodsList;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_us_amount() {
        return order_us_amount;
    }

    public void setOrder_us_amount(String order_us_amount) {
        this.order_us_amount = order_us_amount;
    }

    public String getOrder_us_code() {
        return order_us_code;
    }

    public void setOrder_us_code(String order_us_code) {
        this.order_us_code = order_us_code;
    }

    public String getOrder_currency_amount() {
        return order_currency_amount;
    }

    public void setOrder_currency_amount(String order_currency_amount) {
        this.order_currency_amount = order_currency_amount;
    }

    public String getOrder_currency_code() {
        return order_currency_code;
    }

    public void setOrder_currency_code(String order_currency_code) {
        this.order_currency_code = order_currency_code;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPoints_obtain() {
        return points_obtain;
    }

    public void setPoints_obtain(int points_obtain) {
        this.points_obtain = points_obtain;
    }

    public int getPointsMultiple() {
        return pointsMultiple;
    }

    public void setPointsMultiple(int pointsMultiple) {
        this.pointsMultiple = pointsMultiple;
    }

    public int getSingle_points() {
        return single_points;
    }

    public void setSingle_points(int single_points) {
        this.single_points = single_points;
    }

    public String getPaymentRewardPoints() {
        return paymentRewardPoints;
    }

    public void setPaymentRewardPoints(String paymentRewardPoints) {
        this.paymentRewardPoints = paymentRewardPoints;
    }

    public String getPaymentReduce() {
        return paymentReduce;
    }

    public void setPaymentReduce(String paymentReduce) {
        this.paymentReduce = paymentReduce;
    }

    public String getPaymentReduceExchange() {
        return paymentReduceExchange;
    }

    public void setPaymentReduceExchange(String paymentReduceExchange) {
        this.paymentReduceExchange = paymentReduceExchange;
    }

    public String getGoods_us_amount() {
        return goods_us_amount;
    }

    public void setGoods_us_amount(String goods_us_amount) {
        this.goods_us_amount = goods_us_amount;
    }

    public String getGoods_currency_amount() {
        return goods_currency_amount;
    }

    public void setGoods_currency_amount(String goods_currency_amount) {
        this.goods_currency_amount = goods_currency_amount;
    }

    public String getShipping_fee_us_amount() {
        return shipping_fee_us_amount;
    }

    public void setShipping_fee_us_amount(String shipping_fee_us_amount) {
        this.shipping_fee_us_amount = shipping_fee_us_amount;
    }

    public String getShipping_fee_currency_amount() {
        return shipping_fee_currency_amount;
    }

    public void setShipping_fee_currency_amount(String shipping_fee_currency_amount) {
        this.shipping_fee_currency_amount = shipping_fee_currency_amount;
    }

    public String getBonus_fee_us_amount() {
        return bonus_fee_us_amount;
    }

    public void setBonus_fee_us_amount(String bonus_fee_us_amount) {
        this.bonus_fee_us_amount = bonus_fee_us_amount;
    }

    public String getBonus_fee_currency_amount() {
        return bonus_fee_currency_amount;
    }

    public void setBonus_fee_currency_amount(String bonus_fee_currency_amount) {
        this.bonus_fee_currency_amount = bonus_fee_currency_amount;
    }

    public String getPointsMoney() {
        return pointsMoney;
    }

    public void setPointsMoney(String pointsMoney) {
        this.pointsMoney = pointsMoney;
    }

    public String getPointsMoneyUSD() {
        return pointsMoneyUSD;
    }

    public void setPointsMoneyUSD(String pointsMoneyUSD) {
        this.pointsMoneyUSD = pointsMoneyUSD;
    }

    public String getWalletAmount() {
        return walletAmount;
    }

    public void setWalletAmount(String walletAmout) {
        this.walletAmount = walletAmout;
    }

    public String getWalletAmountUSD() {
        return walletAmountUSD;
    }

    public void setWalletAmountUSD(String walletAmoutUSD) {
        this.walletAmountUSD = walletAmoutUSD;
    }

    public String getCouponFeeUSD() {
        return couponFeeUSD;
    }

    public void setCouponFeeUSD(String couponFeeUSD) {
        this.couponFeeUSD = couponFeeUSD;
    }

    public String getCouponFee() {
        return couponFee;
    }

    public void setCouponFee(String couponFee) {
        this.couponFee = couponFee;
    }

    public String getInsureFeeUSD() {
        return insureFeeUSD;
    }

    public void setInsureFeeUSD(String insureFeeUSD) {
        this.insureFeeUSD = insureFeeUSD;
    }

    public String getInsureFee() {
        return insureFee;
    }

    public void setInsureFee(String insureFee) {
        this.insureFee = insureFee;
    }

    public String getHasInsureFee() {
        return hasInsureFee;
    }

    public void setHasInsureFee(String hasInsureFee) {
        this.hasInsureFee = hasInsureFee;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Coupon scope and promotion discount as the payment page sends them; not parcelled.
     */
    private String couponApplyType;
    private String xyBonusCurrencyFee;

    public String getCouponApplyType() {
        return couponApplyType;
    }

    public String getXyBonusCurrencyFee() {
        return xyBonusCurrencyFee;
    }

    /**
     * hasInsureFee arrives as text ("true"/"false" or "1"/"0").
     */
    public boolean isHasInsureFee() {
        // The literals are the receivers, so a null field gives false without throwing. For
        // example, "TRUE" and "1" give true, while "yes", "01" and null give false.
        return "true".equalsIgnoreCase(hasInsureFee) || "1".equals(hasInsureFee);
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public List<OrderGoodsInfo> getOrderGoodsList() {
        return orderGoodsList;
    }

    public void setOrderGoodsList(List<OrderGoodsInfo> orderGoodsList) {
        this.orderGoodsList = orderGoodsList;
    }

    /**
     * Prints only the order identity, recipient and points fields. Goods, shipping, bonus, wallet,
     * coupon, insurance, country and the goods list are left out.
     */
    @Override
    public String toString() {
        return "PaymentInfo{" +
                "order_sn='" + order_sn + '\'' +
                ", order_us_amount='" + order_us_amount + '\'' +
                ", order_us_code='" + order_us_code + '\'' +
                ", order_currency_amount='" + order_currency_amount + '\'' +
                ", order_currency_code='" + order_currency_code + '\'' +
                ", consignee='" + consignee + '\'' +
                ", tel='" + tel + '\'' +
                ", address='" + address + '\'' +
                ", pointsMultiple=" + pointsMultiple +
                ", single_points=" + single_points +
                ", paymentRewardPoints=" + paymentRewardPoints +
                ", paymentReduce=" + paymentReduce +
                ", paymentReduceExchange=" + paymentReduceExchange +
                "}";
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The writes go in this sequence: 8 strings, 3 ints, 19 strings, then the goods list. The
     * Parcel constructor must read them back in exactly the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.order_sn);
        dest.writeString(this.order_us_amount);
        dest.writeString(this.order_us_code);
        dest.writeString(this.order_currency_amount);
        dest.writeString(this.order_currency_code);
        dest.writeString(this.consignee);
        dest.writeString(this.tel);
        dest.writeString(this.address);
        // These three ints sit between the two string groups. Reading them at any other position
        // would shift every field that follows.
        dest.writeInt(this.points_obtain);
        dest.writeInt(this.single_points);
        dest.writeInt(this.pointsMultiple);
        dest.writeString(this.paymentRewardPoints);
        dest.writeString(this.paymentReduce);
        dest.writeString(this.paymentReduceExchange);
        dest.writeString(this.goods_us_amount);
        dest.writeString(this.goods_currency_amount);
        dest.writeString(this.shipping_fee_us_amount);
        dest.writeString(this.shipping_fee_currency_amount);
        dest.writeString(this.bonus_fee_us_amount);
        dest.writeString(this.bonus_fee_currency_amount);
        dest.writeString(this.pointsMoney);
        dest.writeString(this.pointsMoneyUSD);
        dest.writeString(this.walletAmount);
        dest.writeString(this.walletAmountUSD);
        dest.writeString(this.couponFeeUSD);
        dest.writeString(this.couponFee);
        dest.writeString(this.insureFeeUSD);
        dest.writeString(this.insureFee);
        dest.writeString(this.hasInsureFee);
        dest.writeString(this.country);
        // The list is written last, so new scalar fields can be added before it as long as both
        // methods change together.
        dest.writeList(this.orderGoodsList);
    }

    /**
     * Creates an empty instance, with null strings, zero ints and a null goods list, for setters
     * to fill.
     */
    public PaymentResultInfo() {
    }

    /**
     * Mirrors writeToParcel field by field. A field added in only one of the two methods misaligns
     * every later read.
     */
    protected PaymentResultInfo(Parcel in) {
        this.order_sn = in.readString();
        this.order_us_amount = in.readString();
        this.order_us_code = in.readString();
        this.order_currency_amount = in.readString();
        this.order_currency_code = in.readString();
        this.consignee = in.readString();
        this.tel = in.readString();
        this.address = in.readString();
        this.points_obtain = in.readInt();
        this.single_points = in.readInt();
        this.pointsMultiple = in.readInt();
        this.paymentRewardPoints = in.readString();
        this.paymentReduce = in.readString();
        this.paymentReduceExchange = in.readString();
        this.goods_us_amount = in.readString();
        this.goods_currency_amount = in.readString();
        this.shipping_fee_us_amount = in.readString();
        this.shipping_fee_currency_amount = in.readString();
        this.bonus_fee_us_amount = in.readString();
        this.bonus_fee_currency_amount = in.readString();
        this.pointsMoney = in.readString();
        this.pointsMoneyUSD = in.readString();
        this.walletAmount = in.readString();
        this.walletAmountUSD = in.readString();
        this.couponFeeUSD = in.readString();
        this.couponFee = in.readString();
        this.insureFeeUSD = in.readString();
        this.insureFee = in.readString();
        this.hasInsureFee = in.readString();
        this.country = in.readString();
        // A fresh list is assigned before readList fills it, so the field is never null after
        // unparcelling.
        this.orderGoodsList = new ArrayList<OrderGoodsInfo>();
        // OrderGoodsInfo's class loader is passed so the elements can be rebuilt as that type.
        in.readList(this.orderGoodsList, OrderGoodsInfo.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances. newArray
     * backs arrays of this type.
     */
    public static final Parcelable.Creator<PaymentResultInfo> CREATOR = new Parcelable.Creator<PaymentResultInfo>() {
        @Override
        public PaymentResultInfo createFromParcel(Parcel source) {
            return new PaymentResultInfo(source);
        }

        @Override
        public PaymentResultInfo[] newArray(int size) {
            return new PaymentResultInfo[size];
        }
    };
}
