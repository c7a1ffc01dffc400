// Stands in for com.adyen.checkout.base.model.paymentmethods.PaymentMethod of Adyen Components 3.x.
package com.adyen.checkout.base.model.paymentmethods;

import com.adyen.checkout.core.model.ModelObject;

import java.util.List;

/**
 * There is no getName here, unlike the library's PaymentMethod.
 */
public class PaymentMethod extends ModelObject {

    private String type;
    private String name;
    private List<InputDetail> details;

    public String getType() {
        return type;
    }

    public List<InputDetail> getDetails() {
        return details;
    }
}
