// Stands in for com.adyen.checkout.base.model.PaymentMethodsApiResponse of Adyen Components 3.x.
package com.adyen.checkout.base.model;

import com.adyen.checkout.base.model.paymentmethods.PaymentMethod;
import com.adyen.checkout.core.model.ModelObject;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class PaymentMethodsApiResponse extends ModelObject {

    /**
     * Gson here fills only paymentMethods and drops every other key of the response. The library's
     * serializer reads more of it, such as the payment method groups.
     */
    public static final Serializer<PaymentMethodsApiResponse> SERIALIZER = new Serializer<PaymentMethodsApiResponse>() {
        private final Gson gson = new Gson();

        @Override
        public JSONObject serialize(PaymentMethodsApiResponse modelObject) {
            try {
                return new JSONObject(gson.toJson(modelObject));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public PaymentMethodsApiResponse deserialize(JSONObject jsonObject) {
            return gson.fromJson(jsonObject.toString(), PaymentMethodsApiResponse.class);
        }
    };

    private List<PaymentMethod> paymentMethods;

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }
}
