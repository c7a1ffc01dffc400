/*
 * Holds the nine text fields of an order help request, each with a plain getter and setter and no
 * checks. Every field is null until its setter is called, and the setters store whatever they are
 * given, including null or empty strings.
 */
package com.prirevik.fd.module.order.orderhelp;

/**
 * The fields of a help request for an order, sent as a form by FdNetPresenter.postOrderHelpMsg;
 * an unset field is sent empty.
 */
public class OrderHelpParams {

    private String order_sn;
    private String reason_id;
    private String child_id;
    /**
     * Kept apart from reason_id, so both can be set on one request.
     */
    private String cancel_reason_id;
    private String goods_id;
    private String message;
    private String user_name;
    private String email;
    private String phone;

    /**
     * The getters return the stored reference as is, or null if it was never set.
     */
    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getReason_id() {
        return reason_id;
    }

    public void setReason_id(String reason_id) {
        this.reason_id = reason_id;
    }

    public String getChild_id() {
        return child_id;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }

    public String getCancel_reason_id() {
        return cancel_reason_id;
    }

    public void setCancel_reason_id(String cancel_reason_id) {
        this.cancel_reason_id = cancel_reason_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
