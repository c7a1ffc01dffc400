// Stands in for com.afterpay.android.CancellationStatus of the Afterpay Android SDK.
package com.afterpay.android;

public enum CancellationStatus {
    NO_CHECKOUT_URL,
    USER_INITIATED
}
