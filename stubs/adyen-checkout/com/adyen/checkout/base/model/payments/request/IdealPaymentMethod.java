// Stands in for com.adyen.checkout.base.model.payments.request.IdealPaymentMethod of Adyen Components 3.x.
package com.adyen.checkout.base.model.payments.request;

/**
 * This extends PaymentMethodDetails directly. The library's class comes through an issuer-list
 * base class.
 */
public class IdealPaymentMethod extends PaymentMethodDetails {

    public static final String PAYMENT_METHOD_TYPE = "ideal";

    private String issuer;

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }
}
