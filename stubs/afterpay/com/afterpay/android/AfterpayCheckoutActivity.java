// Stands in for the checkout screen of the Afterpay Android SDK: closes cancelled unless a test set a paid order token.
package com.afterpay.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class AfterpayCheckoutActivity extends Activity {

    private static String nextOrderTokenForTest;

    /** For tests only: the next checkout completes with this order token instead of being cancelled. */
    public static synchronized void setNextResultForTest(String orderToken) {
        nextOrderTokenForTest = orderToken;
    }

    private static synchronized String takeNextResult() {
        String token = nextOrderTokenForTest;
        nextOrderTokenForTest = null;
        return token;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String checkoutUrl = getIntent().getStringExtra(Afterpay.EXTRA_CHECKOUT_URL);
        String token = takeNextResult();
        if (checkoutUrl == null) {
            setResult(RESULT_CANCELED, new Intent()
                    .putExtra(Afterpay.EXTRA_CANCELLATION_STATUS, CancellationStatus.NO_CHECKOUT_URL));
        } else if (token != null) {
            setResult(RESULT_OK, new Intent().putExtra(Afterpay.EXTRA_ORDER_TOKEN, token));
        } else {
            setResult(RESULT_CANCELED, new Intent()
                    .putExtra(Afterpay.EXTRA_CANCELLATION_STATUS, CancellationStatus.USER_INITIATED));
        }
        finish();
    }
}
