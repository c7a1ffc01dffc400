/*
 * Runs a PayPal checkout for one order through Braintree. It first fetches a client token and
 * builds a BraintreeFragment with nonce, cancel and error listeners, then asks the presenter for
 * the order's PayPal amount and currency. onSucess uses that amount and currency to start a
 * one-time payment. The nonce returned by Braintree is sent to the server, and the reply picks the
 * success, failure or checkout screen. Each of those three routes sets isReady2Die, so onStop
 * finishes the activity and reports the outcome once the next screen covers it.
 */
package com.prirevik.fd.module.payment.paypal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PayPalRequest;
import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.base.net.MyObserver;
import com.prirevik.fd.bean.BaseResponse;
import com.prirevik.fd.bean.BrainTreeToken;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.PaymentinfoData;
import com.prirevik.fd.bean.model.PaypalPaymentinfo;
import com.prirevik.fd.bean.type.PayType;
import com.prirevik.fd.extensions.StringExtensionsKt;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.manager.LanguageManager;
import com.prirevik.fd.module.payment.common.PayEventUtil;
import com.prirevik.fd.presenter.FdBasePresenter;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.JSONUtils;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;

import org.json.JSONException;

public class BrainTreeAty extends BaseActivity {

    private static final String TAG = "BrainTreeAty::";
    private static PayPalConfiguration config = new PayPalConfiguration();

    /**
     * Built only after the token request succeeds. getPayPalInfo is issued after it is built, so
     * onSucess can hand it to requestOneTimePayment.
     */
    BraintreeFragment mBraintreeFragment;
    String mOrderSn;
    /**
     * Set only by goError. onStop reads it to tag the paypal_finish_try_true event with "error".
     */
    boolean isError;
    /**
     * Taken from the is_try_again extra. It selects which finish event onStop sends.
     */
    boolean isTry;
    /**
     * Set by goSucess, goError and doCancel. Until one of them runs, onStop leaves the activity
     * alive, for example while the PayPal flow covers it.
     */
    boolean isReady2Die = false;
    private boolean isJumpFromBuyNow=false;
    /**
     * Read from the extra_bundle_2 extra and only forwarded to the success screen.
     */
    private String  mPaymentId=null;

    @Override
    public FdNetPresenter createNetPresenter() {
        return new FdNetPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paypal_layout;
    }

    @Override
    protected void initView() {
        // The dialog is shown before super.initView and made non-cancelable so it stays up through
        // the token and payment requests. The pay-info and verify callbacks dismiss it.
        showProgressDialog();
        mProgressDialog.setCancelable(false);
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            mOrderSn = intent.getStringExtra("order_sn");
            isTry = intent.getBooleanExtra("is_try_again", false);
            isJumpFromBuyNow=intent.getBooleanExtra("is_jump_from_buy_now",false);
            mPaymentId=intent.getStringExtra("extra_bundle_2");
        }
    }

    @Override
    protected void onInit() {
        final BrainTreeAty context = this;
        KApi.Companion.getInstance().getNetPageService()
                .getBrainTreeToken(LanguageManager.get().getSelectedLanguageValueForWeb())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyObserver<BaseResponse<BrainTreeToken>>() {

            @Override
            public void onError1(int code, String msg) {
                // A failed token request goes straight to the failure screen without logging a
                // PayPal failure event.
                goError();
            }

            @Override
            public void onNext1(final BaseResponse<BrainTreeToken> response) {
                if (context == null) {
                    return;
                }
                // If the token is invalid, the exception is printed and the failure screen is
                // shown without running the PayPal info request below.
                try {
                    mBraintreeFragment = BraintreeFragment
                            .newInstance(context, response.getData().getClientToken());
                    // Fires when Braintree returns a payment method nonce. The Gson JSON of the
                    // nonce is sent with the order sn and the method string paypal#braintree. The
                    // rename to nonce is a regex replace over the whole JSON text, so every
                    // occurrence of mNonce changes, not only the key.
                    mBraintreeFragment.addListener((PaymentMethodNonceCreatedListener) nonce -> {
                        String json = JSONUtils.getGson().toJson(nonce);
                        // 服务端需要的key为 nonce, 而非序列化得到的 mNonce
                        json = json.replaceAll("mNonce", "nonce");

                        KApi.Companion.getInstance().getNetPageService()
                                .getBrainTreePayInfo(LanguageManager.get().getSelectedLanguageValueForWeb(), mOrderSn, "paypal#braintree", json)
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new
                                MyObserver<BaseResponse<PaymentinfoData>>() {
                            @Override
                            public void onError1(int code, String msg) {
                                dismissProgressDialog();
                                if (context == null) {
                                    return;
                                }
                                PayEventUtil.recordEvent_payment_failure_paypal();
                                goError();
                            }

                            @Override
                            public void onNext1(BaseResponse<PaymentinfoData> paymentinfoDataBaseResponse) {
                                dismissProgressDialog();
                                // Code 0 means the payment succeeded. The points multiple is
                                // copied into payment_info first, because the success screen
                                // receives only payment_info.
                                if (paymentinfoDataBaseResponse.getCode() == 0) {
                                    paymentinfoDataBaseResponse.getData().getPayment_info().setPointsMultiple(paymentinfoDataBaseResponse.getData().getPointsMultiple());
                                    goSucess(paymentinfoDataBaseResponse.getData());
                                } else {

                                    goError();
                                }
                            }
                        });
                    });
                    // Cancelling inside the Braintree flow returns the user to checkout for the
                    // same order.
                    mBraintreeFragment.addListener((BraintreeCancelListener) requestCode -> doCancel());

                    mBraintreeFragment.addListener((BraintreeErrorListener) error -> goError());
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                    goError();
                    return;
                }
                //获取paypal信息接口
                mNetPresenter.getPayPalInfo(mOrderSn, "paypal");

            }
        });


        config
                .environment("live")
                .clientId("YOUR_PAYPAL_CLIENT_ID").acceptCreditCards(false);

        AnalyticsAssistUtil.logEvent("payment_paypal_qty");

    }

    @Override
    protected void onViewClick(View view) {
    }


    @Override
    public void onSucess(Object rep, int flag) {
        L.v(TAG+" onSucess");
        L.v(TAG+" onSucess PaypalPaymentinfo 111");
        // The flag is not checked. The response is taken to be the PaypalPaymentinfo requested by
        // getPayPalInfo in onInit.
        PaypalPaymentinfo paymentinfo = (PaypalPaymentinfo) rep;
        String totalPrice = paymentinfo.getOrder_currency_account();
        String currency = paymentinfo.getOrder_currency_name();
        String desc = paymentinfo.getOrder_describe();
        // When PayPal does not accept the order currency, the amount and currency switch to the
        // order_account and order_name pair.
        if (!CurrencyManager.isSupportForPayPalWithCurrency(currency)) {
            totalPrice = paymentinfo.getOrder_account();
            currency = paymentinfo.getOrder_name();
            L.v(TAG+" isSupportForPayPal false totalPrice:" + paymentinfo.getOrder_currency_account() + "  currency:" + paymentinfo.getOrder_currency_name() + " totalPrice_usd:" + totalPrice + "  currency_usd:" + currency);
        } else {
            L.v(TAG+" isSupportForPayPal true totalPrice:" + paymentinfo.getOrder_currency_account() + "  currency:" + paymentinfo.getOrder_currency_name());
        }

        // Special currencies are sent as whole numbers by truncation. For example, "1234.56"
        // parses to 1234.56 and the int cast gives "1234".
        if (CommonUtil.isSpecialCurrency(currency)) {
            totalPrice = String.valueOf((int) StringExtensionsKt.parse2Float(totalPrice, 0f));
        }
        PayPalPayment thingToBuy = new PayPalPayment(new BigDecimal(totalPrice), currency, desc, "sale");
        PayPalRequest payPalRequest = new PayPalRequest(String.valueOf(totalPrice))
                .currencyCode(currency);
        // Starts the one-time payment. The outcome arrives through the nonce, cancel and error
        // listeners added in onInit, not through onActivityResult.
        PayPal.requestOneTimePayment(mBraintreeFragment, payPalRequest);


    }

    @Override
    public void onError(int result, String msg, int flag) {
        L.v(TAG+" onError");
        goError();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the PayPal SDK service when the activity is destroyed.
        stopService(new Intent(this, PayPalService.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles results from the PayPal SDK PaymentActivity. On success the payment id is read
        // from response.id in the confirmation JSON and verified with the server.
        if (resultCode == Activity.RESULT_OK) {
            PayEventUtil.recordEvent_payment_get_paypal_success();
            PaymentConfirmation confirm =
                    data.getParcelableExtra("com.paypal.android.sdk.paymentConfirmation");
            // A RESULT_OK without a confirmation extra takes none of the result routes, so
            // isReady2Die stays false and onStop does not finish.
            if (confirm != null) {
                try {
                    String payment_id = confirm.toJSONObject().getJSONObject("response").getString("id");
                    L.v(TAG+"sampleapp" + confirm.toJSONObject()
                            .toString(4));
                    L.v(TAG+"  paymentId" + payment_id);
                    paypalVerify(payment_id);
                } catch (JSONException e) {
                    L.v(TAG+"sampleappno confirmation data: " + e.getMessage());
                    goError();
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {

            L.v(TAG+"sampleappThe user canceled.");
            doCancel();
        } else if (resultCode == PaymentActivity.RESULT_EXTRAS_INVALID) {
            L.v(TAG+"sampleappInvalid payment / config set");
            CommonUtil.ToastS(R.string.app_confirmation_failure_tip);
            PayEventUtil.recordEvent_payment_get_paypal_failure();
            goError();
        }
    }

    private void paypalVerify(String payment_id) {
        L.v(TAG+"  paypalVerify payment_id" + payment_id);
        // A null id does nothing, leaving the activity on screen.
        if (payment_id != null) {
            if (mProgressDialog != null) {
                mProgressDialog.setCancelable(false);
            }
            showloading();
            mNetPresenter.payPalVerify(mOrderSn, "paypal#braintree", payment_id, new FdBasePresenter.OnRrefreshListener() {
                @Override
                public void onRrefresh(Object o) {
                    try {
                        // Only a PaymentinfoData reply navigates to success. Any other object just
                        // dismisses the dialog. An exception while handling the reply goes to the
                        // failure screen.
                        if (o instanceof PaymentinfoData) {
                            ((PaymentinfoData) o).getPayment_info().setPointsMultiple(((PaymentinfoData) o).getPointsMultiple());
                            goSucess((PaymentinfoData) o);
                        }
                        dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                        goError();
                    }
                }

                @Override
                public void onError(int code, String error) {
                    dismissProgressDialog();
                    PayEventUtil.recordEvent_payment_failure_paypal();
                    goError();
                }
            });
        }
    }

    /**
     * Notifies that the PayPal checkout finished, marks the activity for finishing and opens the
     * success screen with the BRAINTREE pay type ordinal. It then logs PayPal success (which also
     * counts payment_success_all), plus a buy-now event when the checkout came from buy now.
     */
    private void goSucess(PaymentinfoData paymentinfodata) {
        notifyEvent(EventType.paypal_finish_checkout, null, null);
        L.v(TAG+"  goSucess start");
        isReady2Die = true;
        ActivityUtil.toPaySucessAty(this, paymentinfodata.getPayment_info(),paymentinfodata.bannerImage, PayType.BRAINTREE.ordinal(), "",mPaymentId,paymentinfodata.getCouponTipsInfo(),null);
        PayEventUtil.recordEvent_payment_success_paypal();
        if (isJumpFromBuyNow){
            L.d("LOGEVENT","log event: d_buy_payment_success_all");
            AnalyticsAssistUtil.logEvent("d_buy_payment_success_all");
        }
        L.v(TAG+"  goSucess end");
    }

    /**
     * Marks both the finish and error flags before opening the failure screen for this order, so
     * onStop can report the error.
     */
    private void goError() {
        notifyEvent(EventType.paypal_finish_checkout, null, null);
        L.v(TAG+"  goError start");
        isReady2Die = true;
        isError = true;
        ActivityUtil.toPayFailAty(
                this, mOrderSn, PayType.BRAINTREE.ordinal(), "");
        L.v(TAG+"  goError end");
    }

    /**
     * Returns to checkout with only the order sn set, then sends nativeAccRefresh.
     */
    private void doCancel() {
        notifyEvent(EventType.paypal_finish_checkout, null, null);
        L.v(TAG+"  doCancel start");
        isReady2Die = true;
        ActivityUtil.toCheckoutAty(
                this, null, -1, null, null, false, null, null, mOrderSn);
        notifyEvent(EventType.nativeAccRefresh, "", "");
        L.v(TAG+"  doCancel end");
    }

    @Override
    protected void onStop() {
        super.onStop();
        L.v(TAG+"  onStop --"+isReady2Die);
        // The activity finishes here rather than at navigation, so it closes only after the next
        // screen has covered it. isTry chooses which finish event is sent first.
        if (isReady2Die) {
            if (isTry) {
                notifyEvent(EventType.paypal_finish_try_true, isError ? "error" : "", "");
            } else {
                notifyEvent(EventType.paypal_finish_try_false, "", "");
            }

            finish();
        }
    }
}
