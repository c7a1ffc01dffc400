/*
 * Contract for fetching payment page info by payment id and method, with results reported through
 * a success-or-failure callback.
 */
package com.prirevik.fd.module.payment.common;

import com.prirevik.fd.bean.model.PaymentPageInfo;

public interface BasePayDataSource {

    interface BasePayTasksCallback {

        void onLoadPageInfo(PaymentPageInfo paymentPageInfo);

        void onFailed(int requestCode, String message);

    }

    void getPageInfo(String paymentId, String paymentMethod, BasePayTasksCallback basePayTasksCallback);

}
