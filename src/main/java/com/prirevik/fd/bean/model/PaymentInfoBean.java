/*
 * Plain data holder for an order's payment summary. It holds the order number and totals, plus
 * goods, shipping, bonus, points, wallet, coupon, insurance and other discount amounts. Most of
 * these come in pairs, one marked as a USD figure and one in the order currency or unmarked. It
 * has only fields with getters and setters and no logic, so every value comes out exactly as
 * stored. Amounts are strings that are never parsed or formatted here. With no constructor
 * declared, Java supplies a public no-argument one, and every field starts as null, 0 or false.
 */
package com.prirevik.fd.bean.model;

public class PaymentInfoBean {
    /**
     * Together with points_obtain, the only int fields. A missing value reads as 0 rather than
     * null, so zero and absent cannot be told apart.
     */
    private int    single_points;
    private int    points_obtain;
    private String order_sn;
    /**
     * Each order total is a string with a separate code string beside it: order_us_amount pairs
     * with order_us_code, and order_currency_amount with order_currency_code.
     */
    private String order_us_amount;
    private String order_us_code;
    private String order_currency_amount;
    private String order_currency_code;
    private String order_describe;
    private String country;
    /**
     * From here most amounts come in pairs. These are independent fields, and nothing here
     * converts one into the other or checks that they agree.
     */
    private String goods_us_amount;
    private String goods_currency_amount;
    private String shipping_fee_us_amount;
    private String shipping_fee_currency_amount;
    private String bonus_fee_us_amount;
    private String bonus_fee_currency_amount;
    private String pointsMoney;
    private String pointsMoneyUSD;
    /**
     * Its USD form is the separate walletAmountUSD field.
     */
    private String walletAmount; //余额使用金额
    private String walletAmountUSD;
    private String couponFeeUSD;
    /**
     * Held as text between the two coupon amounts, and never checked against them.
     */
    private String couponApplyType;
    private String couponFee;
    private String insureFeeUSD;
    private String insureFee;
    /**
     * Kept apart from the insurance amount strings. A false flag does not clear insureFee or
     * insureFeeUSD, and a missing flag reads as false.
     */
    private boolean  hasInsureFee;
    /**
     * These three payment amounts have no USD twin field, unlike the pairs above.
     */
    private String paymentRewardPoints;
    private String paymentReduce;
    private String paymentReduceExchange;
    /**
     * The last USD and order-currency pair, set and read independently like the others.
     */
    private String xyBonusUsFee;
    private String xyBonusCurrencyFee;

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

    public String getOrder_describe() {
        return order_describe;
    }

    public void setOrder_describe(String order_describe) {
        this.order_describe = order_describe;
    }

    public int getPoints_obtain() {
        return points_obtain;
    }

    public void setPoints_obtain(int points_obtain) {
        this.points_obtain = points_obtain;
    }

    public int getSingle_points() {
        return single_points;
    }

    public void setSingle_points(int single_points) {
        this.single_points = single_points;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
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

    public void setWalletAmount(String walletAmount) {
        this.walletAmount = walletAmount;
    }

    public String getWalletAmountUSD() {
        return walletAmountUSD;
    }

    public void setWalletAmountUSD(String walletAmountUSD) {
        this.walletAmountUSD = walletAmountUSD;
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

    public String getCouponApplyType() {
        return couponApplyType;
    }

    public void setCouponApplyType(String couponApplyType) {
        this.couponApplyType = couponApplyType;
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

    /**
     * The boolean getter is named isHasInsureFee while the setter is setHasInsureFee, so
     * bean-style tools see a property named hasInsureFee.
     */
    public boolean isHasInsureFee() {
        return hasInsureFee;
    }

    public void setHasInsureFee(boolean hasInsureFee) {
        this.hasInsureFee = hasInsureFee;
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

    public String getXyBonusUsFee() {
        return xyBonusUsFee;
    }

    public void setXyBonusUsFee(String xyBonusUsFee) {
        this.xyBonusUsFee = xyBonusUsFee;
    }

    public String getXyBonusCurrencyFee() {
        return xyBonusCurrencyFee;
    }

    public void setXyBonusCurrencyFee(String xyBonusCurrencyFee) {
        this.xyBonusCurrencyFee = xyBonusCurrencyFee;
    }
}
