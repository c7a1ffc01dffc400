// Stands in for com.adyen.checkout.base.model.payments.request.PaymentMethodDetails of Adyen Components 3.x.
package com.adyen.checkout.base.model.payments.request;

import com.adyen.checkout.core.model.ModelObject;

public abstract class PaymentMethodDetails extends ModelObject {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
