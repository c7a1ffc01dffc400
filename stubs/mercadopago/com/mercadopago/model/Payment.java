// Stands in for com.mercadopago.model.Payment of the MercadoPago Android SDK (filled from JSON).
package com.mercadopago.model;

public class Payment {

    private Long id;
    private String status;
    private String statusDetail;
}
