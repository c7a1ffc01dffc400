// Stands in for com.adyen.checkout.base.model.paymentmethods.InputDetail of Adyen Components 3.x.
package com.adyen.checkout.base.model.paymentmethods;

import com.adyen.checkout.core.model.ModelObject;

import java.util.List;

/**
 * Only key and items can be read here. The library's InputDetail exposes more of its fields.
 */
public class InputDetail extends ModelObject {

    private String key;
    private String type;
    private List<Item> items;

    public String getKey() {
        return key;
    }

    public List<Item> getItems() {
        return items;
    }
}
