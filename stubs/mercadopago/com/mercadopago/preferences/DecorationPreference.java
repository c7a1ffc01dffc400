// Stands in for com.mercadopago.preferences.DecorationPreference of the MercadoPago Android SDK.
package com.mercadopago.preferences;

public class DecorationPreference {

    private DecorationPreference() {
    }

    public static class Builder {

        public DecorationPreference build() {
            return new DecorationPreference();
        }
    }
}
