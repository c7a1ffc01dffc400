// Stands in for com.adyen.checkout.base.PaymentComponentState of Adyen Components 3.x.
package com.adyen.checkout.base;

import com.adyen.checkout.base.model.payments.request.PaymentComponentData;
import com.adyen.checkout.base.model.payments.request.PaymentMethodDetails;

public class PaymentComponentState<T extends PaymentMethodDetails> {

    private final PaymentComponentData<T> data;
    private final boolean valid;

    public PaymentComponentState(PaymentComponentData<T> data, boolean valid) {
        this.data = data;
        this.valid = valid;
    }

    public PaymentComponentData<T> getData() {
        return data;
    }

    public boolean isValid() {
        return valid;
    }
}
