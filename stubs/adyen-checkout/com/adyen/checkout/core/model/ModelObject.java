// Stands in for com.adyen.checkout.core.model.ModelObject of Adyen Components 3.x.
package com.adyen.checkout.core.model;

import org.json.JSONObject;

public abstract class ModelObject {

    public interface Serializer<T extends ModelObject> {

        JSONObject serialize(T modelObject);

        T deserialize(JSONObject jsonObject);
    }
}
