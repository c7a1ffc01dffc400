/*
 * Holds the outcome of a payment: the order number, payment id, an int result code, a points
 * multiple, coupon tips, a banner image and the same PaymentResultInfo summary that
 * PaymentinfoData carries. The coupon and banner fields take their JSON keys from @SerializedName,
 * and the banner reuses PaymentinfoData.BannerImage.
 */
package com.prirevik.fd.bean.model;

import com.prirevik.fd.bean.PaymentCouponTipsInfo;
import com.google.gson.annotations.SerializedName;

public class SofortPaymentResultBean {

    private String order_sn;
    private String payment_id;
    /**
     * An int code that reads 0 when absent. Nothing here maps it to success or failure.
     */
    private int payment_result;
    private int pointsMultiple;
    @SerializedName("coupon")
    private PaymentCouponTipsInfo couponTipsInfo;
    @SerializedName("banner_image")
    public PaymentinfoData.BannerImage bannerImage;

    private PaymentResultInfo payment_info;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public int getPayment_result() {
        return payment_result;
    }

    public void setPayment_result(int payment_result) {
        this.payment_result = payment_result;
    }

    public PaymentResultInfo getPayment_info() {
        return payment_info;
    }

    public void setPayment_info(PaymentResultInfo payment_info) {
        this.payment_info = payment_info;
    }

    public int getPointsMultiple() {
        return pointsMultiple;
    }

    public void setPointsMultiple(int pointsMultiple) {
        this.pointsMultiple = pointsMultiple;
    }

    public PaymentCouponTipsInfo getCouponTipsInfo() {
        return couponTipsInfo;
    }

    public void setCouponTipsInfo(PaymentCouponTipsInfo couponTipsInfo) {
        this.couponTipsInfo = couponTipsInfo;
    }
}
