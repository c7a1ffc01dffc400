// Stands in for com.adyen.checkout.base.model.payments.response.Action of Adyen Components 3.x.
package com.adyen.checkout.base.model.payments.response;

import com.adyen.checkout.core.model.ModelObject;

public abstract class Action extends ModelObject {

    private String type;
    private String paymentData;
    private String paymentMethodType;
    // The 3-D Secure 2 actions' token (Threeds2FingerprintAction/Threeds2ChallengeAction). Kept on
    // Action because the app reads every action from its API response as a RedirectAction.
    private String token;

    public String getType() {
        return type;
    }

    public String getPaymentData() {
        return paymentData;
    }

    public String getToken() {
        return token;
    }
}
