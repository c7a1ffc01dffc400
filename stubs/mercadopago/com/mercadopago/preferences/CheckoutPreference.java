// Stands in for com.mercadopago.preferences.CheckoutPreference of the MercadoPago Android SDK.
package com.mercadopago.preferences;

public class CheckoutPreference {

    private final String id;

    public CheckoutPreference(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
