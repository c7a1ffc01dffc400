// Stands in for com.adyen.checkout.base.model.paymentmethods.Item of Adyen Components 3.x (one issuer of a payment method).
package com.adyen.checkout.base.model.paymentmethods;

import com.adyen.checkout.core.model.ModelObject;

public class Item extends ModelObject {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
