// Stands in for com.google.android.gms.wallet.PaymentsClient of play-services-wallet: the payment sheet is cancelled unless a test sets the paid result.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {

    private static PaymentData nextResultForTest;

    PaymentsClient() {
    }

    /** For tests only: the next payment sheet returns this result instead of being cancelled. */
    public static synchronized void setNextResultForTest(PaymentData paymentData) {
        nextResultForTest = paymentData;
    }

    private static synchronized PaymentData takeNextResult() {
        PaymentData result = nextResultForTest;
        nextResultForTest = null;
        return result;
    }

    /** The Google Pay API is present, so the button may be shown. */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(true);
    }

    /** The sheet's answer: the test's result, or cancelled by the shopper. */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        PaymentData result = takeNextResult();
        if (result != null) {
            return Tasks.forResult(result);
        }
        return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
    }
}
