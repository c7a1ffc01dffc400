/*
 * Plain holder for six String order fields (order_sn, order_account, order_name, their
 * order_currency_ counterparts and order_describe), each with a getter and a setter.
 */
package com.prirevik.fd.bean.model;

public class PaypalPaymentinfo {
    /**
     * All fields stay null until set. Nothing here checks, trims or formats them.
     */
    private String order_sn;
    private String order_account;
    private String order_name;
    private String order_currency_account;
    private String order_currency_name;
    private String order_describe;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_account() {
        return order_account;
    }

    public void setOrder_account(String order_account) {
        this.order_account = order_account;
    }

    public String getOrder_name() {
        return order_name;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
    }

    public String getOrder_currency_account() {
        return order_currency_account;
    }

    public void setOrder_currency_account(String order_currency_account) {
        this.order_currency_account = order_currency_account;
    }

    public String getOrder_currency_name() {
        return order_currency_name;
    }

    public void setOrder_currency_name(String order_currency_name) {
        this.order_currency_name = order_currency_name;
    }

    public String getOrder_describe() {
        return order_describe;
    }

    public void setOrder_describe(String order_describe) {
        this.order_describe = order_describe;
    }
}
