// Stands in for com.mercadopago.core.MercadoPagoCheckout of the MercadoPago Android SDK.
package com.mercadopago.core;

import android.app.Activity;
import android.content.Intent;

import com.mercadopago.CheckoutActivity;
import com.mercadopago.preferences.CheckoutPreference;
import com.mercadopago.preferences.DecorationPreference;

/**
 * Checks the builder fields, then opens the stub CheckoutActivity for a result under
 * CHECKOUT_REQUEST_CODE.
 */
public class MercadoPagoCheckout {

    public static Integer CHECKOUT_REQUEST_CODE = 5;
    public static Integer PAYMENT_RESULT_CODE = 7;

    private final Activity activity;
    private final String publicKey;
    private final CheckoutPreference checkoutPreference;

    private MercadoPagoCheckout(Builder builder) {
        activity = builder.activity;
        publicKey = builder.publicKey;
        checkoutPreference = builder.checkoutPreference;
    }

    private void start() {
        Intent intent = new Intent(activity, CheckoutActivity.class)
                .putExtra("merchantPublicKey", publicKey)
                .putExtra("checkoutPreferenceId", checkoutPreference.getId());
        activity.startActivityForResult(intent, CHECKOUT_REQUEST_CODE);
    }

    public static class Builder {
        private Activity activity;
        private String publicKey;
        private CheckoutPreference checkoutPreference;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setPublicKey(String publicKey) {
            this.publicKey = publicKey;
            return this;
        }

        public Builder setCheckoutPreference(CheckoutPreference checkoutPreference) {
            this.checkoutPreference = checkoutPreference;
            return this;
        }

        /**
         * This stub ignores the decoration argument, unlike the SDK, which applies it to the
         * checkout screens.
         */
        public Builder setDecorationPreference(DecorationPreference decorationPreference) {
            return this;
        }

        public void startForPayment() {
            if (activity == null) {
                throw new IllegalStateException("activity not set");
            }
            if (publicKey == null) {
                throw new IllegalStateException("public key not set");
            }
            if (checkoutPreference == null) {
                throw new IllegalStateException("checkout preference not set");
            }
            new MercadoPagoCheckout(this).start();
        }
    }
}
