/*
 * Holds the data for one checkout screen as a mutable holder: a default address, a default
 * shipment and payment choice, lists of valid shipments and payments, an OrderInfoBean with totals
 * and goods, fee, wallet and points values, and a SwitchList of flags. Every accessor only reads
 * or writes its own field, and nothing is computed, validated or converted. Unset reference fields
 * read back as null and unset primitive fields as 0 or false. Lists and nested objects are shared
 * by reference, so a caller that edits a returned list or OrderInfoBean is editing this object's
 * state.
 */
package com.prirevik.fd.bean.model;

import com.prirevik.fd.bean.EditOrderInfo;

import java.util.List;

public class CheckoutPageInfo {

    private ShippingAddressBean defaultShippingAddress;
    /**
     * Typed as Object, as is defaultPaymentId, so any value can be stored; callers must check the
     * runtime type before treating it as a number or a string.
     */
    private Object defaultShipmentId;
    private Object defaultPaymentId;
    private OrderInfoBean orderInfo;
    private List<ValidShipmentsBean> validShipments;
    private List<ValidPaymentsBean> validPayments;
    /**
     * insure_fee and insure_fee_usd are float while exchange_rate is double, so fee values carry
     * float rounding; for example, 0.1f is held as about 0.100000001.
     */
    private float insure_fee;

    private float insure_fee_usd;
    private double exchange_rate;
    /**
     * Stays 0 when never set, so 0 cannot be told apart from a missing value.
     */
    private int pointsMultiple;
    /**
     * Kept as a String, unlike the int points in OrderInfoBean; the accessor name getGetPoints
     * comes straight from the field name getPoints.
     */
    private String getPoints;
    //积分使用开关
    private boolean pointSwitch;
    /**
     * This is separate from OrderInfoBean.walletAmount, and setting one leaves the other
     * unchanged.
     */
    private String walletAmount;
    private boolean walletSwitch;

    private EditOrderInfo editOrderInfo;
    //Cash on Delivery (COD) Fee
    private String codFee;
    private SwitchList switchList;

    private String limitAmount;
    /**
     * Field name starts with a capital letter; its setter can assign it without this. because Java
     * treats the parameter bannerCouponFee as a different name.
     */
    private String BannerCouponFee;

    /**
     * A boxed Integer, so null means it was never set, and unboxing it into an int while it is
     * null throws NullPointerException.
     */
    private Integer lowSkuAmount;

    public ShippingAddressBean getDefaultShippingAddress() {
        return defaultShippingAddress;
    }

    public void setDefaultShippingAddress(ShippingAddressBean defaultShippingAddress) {
        this.defaultShippingAddress = defaultShippingAddress;
    }

    public Object getDefaultShipmentId() {
        return defaultShipmentId;
    }

    public void setDefaultShipmentId(Object defaultShipmentId) {
        this.defaultShipmentId = defaultShipmentId;
    }

    public Object getDefaultPaymentId() {
        return defaultPaymentId;
    }

    public void setDefaultPaymentId(Object defaultPaymentId) {
        this.defaultPaymentId = defaultPaymentId;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public double getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(double exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public int getPointsMultiple() {
        return pointsMultiple;
    }

    public void setPointsMultiple(int pointsMultiple) {
        this.pointsMultiple = pointsMultiple;
    }

    /**
     * Returns the stored list itself rather than a copy, or null if it was never set;
     * getValidPayments behaves the same way.
     */
    public List<ValidShipmentsBean> getValidShipments() {
        return validShipments;
    }

    public void setValidShipments(List<ValidShipmentsBean> validShipments) {
        this.validShipments = validShipments;
    }

    public List<ValidPaymentsBean> getValidPayments() {
        return validPayments;
    }

    public void setValidPayments(List<ValidPaymentsBean> validPayments) {
        this.validPayments = validPayments;
    }

    public float getInsure_fee() {
        return insure_fee;
    }

    public void setInsure_fee(float insure_fee) {
        this.insure_fee = insure_fee;
    }

    public float getInsure_fee_usd() {
        return insure_fee_usd;
    }

    public void setInsure_fee_usd(int insure_fee_usd) {
        this.insure_fee_usd = insure_fee_usd;
    }

    public String getGetPoints() {
        return getPoints;
    }

    public void setGetPoints(String getPoints) {
        this.getPoints = getPoints;
    }

    public boolean isPointSwitch() {
        return pointSwitch;
    }

    public void setPointSwitch(boolean pointSwitch) {
        this.pointSwitch = pointSwitch;
    }

    public String getWalletAmount() {
        return walletAmount;
    }

    public void setWalletAmount(String walletAmount) {
        this.walletAmount = walletAmount;
    }

    public boolean isWalletSwitch() {
        return walletSwitch;
    }

    public void setWalletSwitch(boolean walletSwitch) {
        this.walletSwitch = walletSwitch;
    }

    public EditOrderInfo getEditOrderInfo() {
        return editOrderInfo;
    }

    public void setEditOrderInfo(EditOrderInfo editOrderInfo) {
        this.editOrderInfo = editOrderInfo;
    }

    public String getCodFee() {
        return codFee;
    }

    public void setCodFee(String codFee) {
        this.codFee = codFee;
    }

    /**
     * Returns null until setSwitchList has been called.
     */
    public SwitchList getSwitchList() {
        return switchList;
    }

    public void setSwitchList(SwitchList switchList) {
        this.switchList = switchList;
    }

    public String getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }

    public String getBannerCouponFee() {
        return BannerCouponFee;
    }

    public void setBannerCouponFee(String bannerCouponFee) {
        BannerCouponFee = bannerCouponFee;
    }

    public Integer getLowSkuAmount() {
        return lowSkuAmount;
    }

    public void setLowSkuAmount(Integer lowSkuAmount) {
        this.lowSkuAmount = lowSkuAmount;
    }

    /**
     * An inner (non-static) class, so any instance built in code needs an enclosing
     * CheckoutPageInfo, as in outer.new SwitchList().
     */
    public class SwitchList{

        /**
         * An int flag that reads 0 when never set.
         */
        private int checkoutFaq;

        public int getCheckoutFaq() {
            return checkoutFaq;
        }

        public void setCheckoutFaq(int checkoutFaq) {
            this.checkoutFaq = checkoutFaq;
        }
    }

    /**
     * Static nested, so it can be created without a CheckoutPageInfo. It mixes numeric types:
     * grand totals and subTotalExchange are double, coupon and points-money USD amounts are float,
     * and discountExchange and points are int.
     */
    public static class OrderInfoBean {
        private int totalGoods;
        private double subTotalExchange;
        private float couponFeeUSD;
        private float couponFee;
        /**
         * An int, so this exchange-currency value holds whole numbers only, while the other
         * exchange totals beside it are double.
         */
        private int discountExchange;
        private double grandTotalUSD;
        private double grandTotalExchange;
        private int points;
        /**
         * Typed as Object like the shipping and order fields below, so its getter returns whatever
         * was stored, and the caller must check its type.
         */
        private Object bonus_4display;

        /**
         * These accessors appear above their field order_sn; Java allows this because field
         * declarations anywhere in the class are visible to its methods.
         */
        public Object getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(Object order_sn) {
            this.order_sn = order_sn;
        }

        /**
         * The float points_money_USD and the String points_money are independent fields, and
         * setting one does not update the other.
         */
        private float points_money_USD;
        private String points_money;
        private Object shipping_fee_4display;
        private Object shipping_address;
        private Object order_time;
        private Object shipping_carrier;
        private Object track_number;
        /**
         * shipment_id and payment_id here are separate from the outer defaultShipmentId and
         * defaultPaymentId, and nothing keeps them in step.
         */
        private Object shipment_id;
        private Object shipment_name;
        private Object payment_id;
        private Object payment_name;
        private Object carrier_url;
        private Object can_get_points;
        private Object order_sn;
        private List<OrderGoodsInfo> orderGoodsList;

        /**
         * Both wallet values are Strings and independent of each other and of
         * CheckoutPageInfo.walletAmount.
         */
        private String walletAmount;
        private String walletAmountUsd;

        public int getTotalGoods() {
            return totalGoods;
        }

        public void setTotalGoods(int totalGoods) {
            this.totalGoods = totalGoods;
        }

        public double getSubTotalExchange() {
            return subTotalExchange;
        }

        public void setSubTotalExchange(double subTotalExchange) {
            this.subTotalExchange = subTotalExchange;
        }

        public float getCouponFeeUSD() {
            return couponFeeUSD;
        }

        public void setCouponFeeUSD(float couponFeeUSD) {
            this.couponFeeUSD = couponFeeUSD;
        }

        public float getCouponFee() {
            return couponFee;
        }

        public void setCouponFee(float couponFee) {
            this.couponFee = couponFee;
        }

        public int getDiscountExchange() {
            return discountExchange;
        }

        public void setDiscountExchange(int discountExchange) {
            this.discountExchange = discountExchange;
        }

        public double getGrandTotalUSD() {
            return grandTotalUSD;
        }

        public void setGrandTotalUSD(double grandTotalUSD) {
            this.grandTotalUSD = grandTotalUSD;
        }

        public double getGrandTotalExchange() {
            return grandTotalExchange;
        }

        public void setGrandTotalExchange(double grandTotalExchange) {
            this.grandTotalExchange = grandTotalExchange;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public Object getBonus_4display() {
            return bonus_4display;
        }

        public void setBonus_4display(Object bonus_4display) {
            this.bonus_4display = bonus_4display;
        }

        public float getPoints_money_USD() {
            return points_money_USD;
        }

        public void setPoints_money_USD(float points_money_USD) {
            this.points_money_USD = points_money_USD;
        }

        public String getPoints_money() {
            return points_money;
        }

        public void setPoints_money(String points_money) {
            this.points_money = points_money;
        }

        public Object getShipping_fee_4display() {
            return shipping_fee_4display;
        }

        public void setShipping_fee_4display(Object shipping_fee_4display) {
            this.shipping_fee_4display = shipping_fee_4display;
        }

        public Object getShipping_address() {
            return shipping_address;
        }

        public void setShipping_address(Object shipping_address) {
            this.shipping_address = shipping_address;
        }

        public Object getOrder_time() {
            return order_time;
        }

        public void setOrder_time(Object order_time) {
            this.order_time = order_time;
        }

        public Object getShipping_carrier() {
            return shipping_carrier;
        }

        public void setShipping_carrier(Object shipping_carrier) {
            this.shipping_carrier = shipping_carrier;
        }

        public Object getTrack_number() {
            return track_number;
        }

        public void setTrack_number(Object track_number) {
            this.track_number = track_number;
        }

        public Object getShipment_id() {
            return shipment_id;
        }

        public void setShipment_id(Object shipment_id) {
            this.shipment_id = shipment_id;
        }

        public Object getShipment_name() {
            return shipment_name;
        }

        public void setShipment_name(Object shipment_name) {
            this.shipment_name = shipment_name;
        }

        public Object getPayment_id() {
            return payment_id;
        }

        public void setPayment_id(Object payment_id) {
            this.payment_id = payment_id;
        }

        public Object getPayment_name() {
            return payment_name;
        }

        public void setPayment_name(Object payment_name) {
            this.payment_name = payment_name;
        }

        public Object getCarrier_url() {
            return carrier_url;
        }

        public void setCarrier_url(Object carrier_url) {
            this.carrier_url = carrier_url;
        }

        public Object getCan_get_points() {
            return can_get_points;
        }

        public void setCan_get_points(Object can_get_points) {
            this.can_get_points = can_get_points;
        }

        /**
         * Hands back the stored list reference, so adding or removing goods through it changes
         * this order's list.
         */
        public List<OrderGoodsInfo> getOrderGoodsList() {
            return orderGoodsList;
        }

        public void setOrderGoodsList(List<OrderGoodsInfo> orderGoodsList) {
            this.orderGoodsList = orderGoodsList;
        }

        public String getWalletAmount() {
            return walletAmount;
        }

        public void setWalletAmount(String walletAmount) {
            this.walletAmount = walletAmount;
        }

        public String getWalletAmountUsd() {
            return walletAmountUsd;
        }

        public void setWalletAmountUsd(String walletAmountUsd) {
            this.walletAmountUsd = walletAmountUsd;
        }
    }
}
