package com.prirevik.fd.bean.model;

import java.util.List;

/**
 * Checkout options sent back for an order: the payment and shipping methods allowed, plus the
 * fees.
 */
public class CheckoutMethodBean {
    /**
     * validPayments : [{"payId":"3","payName":"Credit Card Payment By Atzpay","payCode":"atzpayCC","payDesc":" Shopping is a pleasure for everyone.For your payment security, our payment service provider,charges no fees to process payments made on our website,and no customer information is retained by us.This means Other than the payment amount,your Card information are neither displayed nor stored by us at any time, Our website accepts following credit cards : <ul> <li> VISA, MASTERCARD, AMERICAN EXPRESS, DISCOVER </li> </ul>  We reassures all of our customers the payment date is up to date. You will receive bank's text informing you before payment. Thank you for your understanding and support.    "}]
     * validShipments : [{"shipId":"1","shipName":"shipment_ems_shiping_name","shipCode":"ems_shiping","price":1.91,"priceUsd":"1.91","rankCode":"A1"}]
     * codFee : 0
     * limitAmount : 1773
     */

    private String codFee;
    private String limitAmount;
    private List<ValidPaymentsBean> validPayments;
    /**
     * Each shipment also carries a price in the shown currency and in USD.
     */
    private List<ValidShipmentsBean> validShipments;

    public List<ValidPaymentsBean> getValidPayments() {
        return validPayments;
    }

    public void setValidPayments(List<ValidPaymentsBean> validPayments) {
        this.validPayments = validPayments;
    }

    public List<ValidShipmentsBean> getValidShipments() {
        return validShipments;
    }

    public void setValidShipments(List<ValidShipmentsBean> validShipments) {
        this.validShipments = validShipments;
    }

    public String getCodFee() {
        return codFee;
    }

    public void setCodFee(String codFee) {
        this.codFee = codFee;
    }

    public String getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }


}
