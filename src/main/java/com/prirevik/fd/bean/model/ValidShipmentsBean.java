/*
 * Holds the fields of one shipping choice: an id, a title and description, an int named
 * shipping_off, an original price in two float fields, five Object-typed fee and cash-on-delivery
 * fields, and two time strings. Every method is a plain getter or setter that stores or returns
 * the value as given, with no checks, conversion or rounding.
 */
package com.prirevik.fd.bean.model;

public class ValidShipmentsBean {

    /**
     * Unset ints such as this one and shipping_off read as 0, so a missing value cannot be told
     * apart from a real zero.
     */
    private int sm_id;
    private String sml_title;
    private String sml_desc;
    private int shipping_off;
    /**
     * Both prices default to 0.0f when never set, and the two are stored separately, so nothing
     * here keeps the USD value in step with the original one.
     */
    private float shipping_orig;
    private float shipping_orig_USD;
    /**
     * These five fields are typed Object, so any value or null is stored as passed, and callers
     * must check its runtime type before casting.
     */
    private Object isCod;
    private Object codFee;
    private Object codFeeUsd;
    private Object shippingPartFee;
    private Object shippingPartFeeUsd;
    private String deliveryTime;
    private String receiveTime;

    public int getSm_id() {
        return sm_id;
    }

    public void setSm_id(int sm_id) {
        this.sm_id = sm_id;
    }

    public String getSml_title() {
        return sml_title;
    }

    public void setSml_title(String sml_title) {
        this.sml_title = sml_title;
    }

    public String getSml_desc() {
        return sml_desc;
    }

    public void setSml_desc(String sml_desc) {
        this.sml_desc = sml_desc;
    }

    public int getShipping_off() {
        return shipping_off;
    }

    public void setShipping_off(int shipping_off) {
        this.shipping_off = shipping_off;
    }

    public float getShipping_orig() {
        return shipping_orig;
    }

    public void setShipping_orig(float shipping_orig) {
        this.shipping_orig = shipping_orig;
    }

    public float getShipping_orig_USD() {
        return shipping_orig_USD;
    }

    public void setShipping_orig_USD(float shipping_orig_USD) {
        this.shipping_orig_USD = shipping_orig_USD;
    }

    public Object getIsCod() {
        return isCod;
    }

    public void setIsCod(Object isCod) {
        this.isCod = isCod;
    }

    public Object getCodFee() {
        return codFee;
    }

    public void setCodFee(Object codFee) {
        this.codFee = codFee;
    }

    public Object getCodFeeUsd() {
        return codFeeUsd;
    }

    public void setCodFeeUsd(Object codFeeUsd) {
        this.codFeeUsd = codFeeUsd;
    }

    public Object getShippingPartFee() {
        return shippingPartFee;
    }

    public void setShippingPartFee(Object shippingPartFee) {
        this.shippingPartFee = shippingPartFee;
    }

    public Object getShippingPartFeeUsd() {
        return shippingPartFeeUsd;
    }

    public void setShippingPartFeeUsd(Object shippingPartFeeUsd) {
        this.shippingPartFeeUsd = shippingPartFeeUsd;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }
}
