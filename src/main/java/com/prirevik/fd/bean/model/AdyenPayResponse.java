/*
 * Holds a list of Adyen checkout PaymentMethod objects, with no accessors here.
 */
package com.prirevik.fd.bean.model;

import com.adyen.checkout.base.model.paymentmethods.PaymentMethod;

import java.util.List;

public class AdyenPayResponse {
    private List<PaymentMethod> paymentMethods;
}
