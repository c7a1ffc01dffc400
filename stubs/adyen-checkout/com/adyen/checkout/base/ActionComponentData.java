// Stands in for com.adyen.checkout.base.ActionComponentData of Adyen Components 3.x.
package com.adyen.checkout.base;

import org.json.JSONObject;

/**
 * Here this is a plain holder. The library's class extends ModelObject and comes with a
 * SERIALIZER.
 */
public class ActionComponentData {

    private JSONObject details;
    private String paymentData;

    public JSONObject getDetails() {
        return details;
    }

    public void setDetails(JSONObject details) {
        this.details = details;
    }

    public String getPaymentData() {
        return paymentData;
    }

    public void setPaymentData(String paymentData) {
        this.paymentData = paymentData;
    }
}
