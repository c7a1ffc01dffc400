// Stands in for com.mercadopago.controllers.CustomReviewablesHandler of the MercadoPago Android SDK.
package com.mercadopago.controllers;

import java.util.ArrayList;
import java.util.List;

/**
 * A singleton whose list this stub never fills.
 */
public class CustomReviewablesHandler {

    private static CustomReviewablesHandler instance;

    private final List<Object> reviewables = new ArrayList<>();

    private CustomReviewablesHandler() {
    }

    public static synchronized CustomReviewablesHandler getInstance() {
        if (instance == null) {
            instance = new CustomReviewablesHandler();
        }
        return instance;
    }

    public void clear() {
        reviewables.clear();
    }
}
