package com.prirevik.fd.bean;

import com.prirevik.fd.bean.model.PaymentinfoData;

/**
 * Result of the Adyen payment details request: the payment info plus the order it paid and its
 * status (0 paid, 1 failed, anything else still pending).
 */
public class IdealPayResult extends PaymentinfoData {
    private String order_sn;
    private int status;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
