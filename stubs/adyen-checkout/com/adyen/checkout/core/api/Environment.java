// Stands in for com.adyen.checkout.core.api.Environment of Adyen Components 3.x.
package com.adyen.checkout.core.api;

public final class Environment {

    public static final Environment EUROPE = new Environment("https://checkoutshopper-live.adyen.com/checkoutshopper/");

    private final String baseUrl;

    private Environment(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
