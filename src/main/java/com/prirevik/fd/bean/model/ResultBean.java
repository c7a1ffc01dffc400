/*
 * Serializable holder for a generic request outcome: a success flag plus an order number, a coupon
 * id, an insurance record id and a two-hour cancel flag.
 */
package com.prirevik.fd.bean.model;

import java.io.Serializable;

/**
 * 这是一个通用的请求返回的结果，请求成功与否就用result描述
 */

public class ResultBean implements Serializable{

    private boolean result;
    private String order_sn;//下单成功才有
    private String pref_id;//优惠券相关的id
    private int rec_id;// 空运关税保险相关的id，不等于0才有
    /**
     * Reads false when absent, as does result.
     */
    private boolean cancelIn2Hours;

    public int getRec_id() {
        return rec_id;
    }

    public void setRec_id(int rec_id) {
        this.rec_id = rec_id;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getPref_id() {
        return pref_id;
    }

    public void setPref_id(String pref_id) {
        this.pref_id = pref_id;
    }

    public boolean isCancelIn2Hours() {
        return cancelIn2Hours;
    }

    public void setCancelIn2Hours(boolean cancelIn2Hours) {
        this.cancelIn2Hours = cancelIn2Hours;
    }
}
