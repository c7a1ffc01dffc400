// Stands in for com.mercadopago.util.TextUtil of the MercadoPago Android SDK.
package com.mercadopago.util;

public class TextUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
