/*
 * Holds the reply to a payment request: the order's PaymentResultInfo, a points multiple, a
 * redirect URL, a payment id, coupon tips, a banner image and a ticket URL. Gson maps the coupon,
 * banner_image and url keys onto fields with other names through @SerializedName. The remaining
 * fields use their own names as keys under Gson's default naming.
 */
package com.prirevik.fd.bean.model;

import com.prirevik.fd.bean.PaymentCouponTipsInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentinfoData {
    //订单的详情相关信息
    private PaymentResultInfo payment_info;
    /**
     * Kept apart from the pointsMultiple held inside payment_info, and the two are never synced
     * here.
     */
    private int pointsMultiple;
    private String redirect_url;
    private String payment_id;
    @SerializedName("coupon")
    private PaymentCouponTipsInfo couponTipsInfo;
    @SerializedName("banner_image")
    public BannerImage bannerImage;
    @SerializedName("url")
    private String ticketUrl;//领取coupon的地址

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

    public String getRedirectUrl() {
        return redirect_url;
    }

    public void setRedirectUrl(String paypal_url) {
        this.redirect_url = paypal_url;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public PaymentCouponTipsInfo getCouponTipsInfo() {
        return couponTipsInfo;
    }

    public void setCouponTipsInfo(PaymentCouponTipsInfo couponTipsInfo) {
        this.couponTipsInfo = couponTipsInfo;
    }

    public String getTicketUrl() {
        return ticketUrl;
    }

    public void setTicketUrl(String ticketUrl) {
        this.ticketUrl = ticketUrl;
    }

    /**
     * Serializable value with public fields. width and height are ints that read 0 when the key is
     * absent.
     */
    public static class BannerImage implements Serializable{
        public String url;
        public int width;
        public int height;
        public String href;
    }
}
