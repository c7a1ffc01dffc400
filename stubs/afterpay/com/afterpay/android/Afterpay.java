// Stands in for com.afterpay.android.Afterpay of the Afterpay Android SDK.
package com.afterpay.android;

import android.content.Context;
import android.content.Intent;

public final class Afterpay {

    static final String EXTRA_CHECKOUT_URL = "afterpay/checkout_url";
    static final String EXTRA_ORDER_TOKEN = "afterpay/order_token";
    static final String EXTRA_CANCELLATION_STATUS = "afterpay/cancellation_status";

    private Afterpay() {
    }

    public static Intent createCheckoutIntent(Context context, String checkoutUrl) {
        return new Intent(context, AfterpayCheckoutActivity.class).putExtra(EXTRA_CHECKOUT_URL, checkoutUrl);
    }

    /** The order token of a completed checkout, or null. */
    public static String parseCheckoutSuccessResponse(Intent intent) {
        return intent.getStringExtra(EXTRA_ORDER_TOKEN);
    }

    /** Why the checkout was left, or null. */
    public static CancellationStatus parseCheckoutCancellationResponse(Intent intent) {
        return (CancellationStatus) intent.getSerializableExtra(EXTRA_CANCELLATION_STATUS);
    }
}
