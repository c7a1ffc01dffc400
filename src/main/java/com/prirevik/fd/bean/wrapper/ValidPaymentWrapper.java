/*
 * Pairs one valid payment entry with an enabled flag, which is true at construction, and
 * classifies the entry by looking up its payment_id through CommonUtil.getPaymethod.
 */
package com.prirevik.fd.bean.wrapper;

import com.prirevik.fd.bean.Paymethod;
import com.prirevik.fd.bean.model.ValidPaymentsBean;
import com.prirevik.fd.utils.CommonUtil;

public class ValidPaymentWrapper {

    private boolean isEnable;

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public ValidPaymentWrapper(ValidPaymentsBean paymentsBean) {
        this.paymentsBean = paymentsBean;
        isEnable = true;
    }

    ValidPaymentsBean paymentsBean;

    public ValidPaymentsBean getPaymentsBean() {
        return paymentsBean;
    }

    public void setPaymentsBean(ValidPaymentsBean paymentsBean) {
        this.paymentsBean = paymentsBean;
    }

    /**
     * The pay method is looked up again on every call; the result is true only for the COD pay
     * type. paymentsBean and the looked-up method must be non-null.
     */
    public boolean isCodePay() {

        Paymethod mPayMethod = CommonUtil.getPaymethod(paymentsBean.getPayment_id());
        boolean isCodePay = false;
        switch (mPayMethod.getPayType()) {
            case COD:
                isCodePay = true;
                break;
            default:
                isCodePay = false;
        }

        return isCodePay;
    }

    /**
     * Same lookup as isCodePay, but it matches the JAPAN pay type instead.
     */
    public boolean isJapanPay() {
        Paymethod mPayMethod = CommonUtil.getPaymethod(paymentsBean.getPayment_id());
        boolean isJapanPay = false;
        switch (mPayMethod.getPayType()) {
            case JAPAN:
                isJapanPay = true;
                break;
            default:
                isJapanPay = false;
        }
        return isJapanPay;
    }

}
