// Stands in for com.mercadopago.CheckoutActivity of the MercadoPago Android SDK: closes cancelled unless a test set a payment.
package com.mercadopago;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mercadopago.core.MercadoPagoCheckout;

public class CheckoutActivity extends Activity {

    private static String nextPaymentJsonForTest;

    /** For tests only: the next checkout returns this payment (JSON) instead of being cancelled. */
    public static synchronized void setNextResultForTest(String paymentJson) {
        nextPaymentJsonForTest = paymentJson;
    }

    private static synchronized String takeNextResult() {
        String payment = nextPaymentJsonForTest;
        nextPaymentJsonForTest = null;
        return payment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String payment = takeNextResult();
        if (payment != null) {
            setResult(MercadoPagoCheckout.PAYMENT_RESULT_CODE, new Intent().putExtra("payment", payment));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
