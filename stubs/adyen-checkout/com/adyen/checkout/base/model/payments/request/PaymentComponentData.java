// Stands in for com.adyen.checkout.base.model.payments.request.PaymentComponentData of Adyen Components 3.x.
package com.adyen.checkout.base.model.payments.request;

/**
 * The payment method is set in the constructor here. The library's class is filled through
 * setters.
 */
public class PaymentComponentData<T extends PaymentMethodDetails> {

    private final T paymentMethod;

    public PaymentComponentData(T paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public T getPaymentMethod() {
        return paymentMethod;
    }
}
