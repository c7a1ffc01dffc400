// Stands in for com.adyen.checkout.base.model.payments.response.RedirectAction of Adyen Components 3.x.
package com.adyen.checkout.base.model.payments.response;

public class RedirectAction extends Action {

    private String method;
    private String url;

    public String getUrl() {
        return url;
    }
}
