/*
 * Runs a PayPal checkout for one order: onInit starts PayPalService with the shared static
 * configuration and asks the server for the order's payment info, onSucess turns that reply into a
 * PayPalPayment and opens the SDK's PaymentActivity, and onActivityResult sends the confirmed
 * payment id to the server for verification. Verification, failure and cancellation each post
 * paypal_finish_checkout, open the next screen and set isReady2Die. onStop then reports the
 * try-again result and finishes this activity. onInit reads mOrderSn, which initView fills from
 * the launching intent.
 */
package com.prirevik.fd.module.payment.paypal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.PaymentinfoData;
import com.prirevik.fd.bean.model.PaypalPaymentinfo;
import com.prirevik.fd.bean.type.PayType;
import com.prirevik.fd.extensions.StringExtensionsKt;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.module.payment.common.PayEventUtil;
import com.prirevik.fd.presenter.FdBasePresenter;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;

import java.math.BigDecimal;

import org.json.JSONException;

public class PayPalAty extends BaseActivity {
    private final static String TAG = "PayPalAty::";
    /**
     * Static, so every instance shares and reconfigures the same object; onInit sets it before it
     * is handed to PayPalService and, in onSucess, to PaymentActivity.
     */
    private static PayPalConfiguration config = new PayPalConfiguration();
    String mOrderSn;
    boolean isTry;
    boolean isError;
    /**
     * Set by goSucess, goError and doCancel just before they open the next screen; onStop finishes
     * the activity only when it is true, so stopping while the PayPal screen is on top keeps this
     * one alive.
     */
    boolean isReady2Die = false;
    private boolean isJumpFromBuyNow = false;
    /**
     * Taken from the "extra_bundle_2" intent extra and passed on to the success screen; it is not
     * the PayPal payment id that paypalVerify checks.
     */
    private String mPaymentId = null;

    /**
     * Asks the server to verify the PayPal payment id for mOrderSn, and does nothing for a null
     * id. A PaymentinfoData reply goes to goSucess, an error goes to goError, and any other reply
     * only closes the dialog.
     */
    private void paypalVerify(String payment_id) {
        L.v(TAG + "  paypalVerify payment_id" + payment_id);
        if (payment_id != null) {
            if (mProgressDialog != null) {
                // The dialog cannot be cancelled while verification runs, so the user cannot back
                // out mid-check.
                mProgressDialog.setCancelable(false);
            }
            showloading();
            mNetPresenter.payPalVerify(mOrderSn, "paypal", payment_id, new FdBasePresenter.OnRrefreshListener() {
                @Override
                public void onRrefresh(Object result) {
                    if (result instanceof PaymentinfoData) {
                        PaymentinfoData data = (PaymentinfoData) result;
                        // The success screen receives only payment_info, so the points multiple
                        // from the outer reply is copied onto it first.
                        data.getPayment_info().setPointsMultiple(data.getPointsMultiple());
                        goSucess(data);
                    }
                    dismissProgressDialog();
                }

                @Override
                public void onError(int code, String msg) {
                    dismissProgressDialog();
                    PayEventUtil.recordEvent_payment_failure_paypal();
                    goError();
                }
            });
        }
    }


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
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            mOrderSn = intent.getStringExtra("order_sn");
            isTry = intent.getBooleanExtra("is_try_again", false);
            isJumpFromBuyNow = intent.getBooleanExtra("is_jump_from_buy_now", false);
            mPaymentId = intent.getStringExtra("extra_bundle_2");
        }
    }

    @Override
    protected void onInit() {
        // Production environment with the client id from resources; acceptCreditCards(false) turns
        // off direct card entry in the PayPal screen.
        config
                .environment(PayPalConfiguration.ENVIRONMENT_PRODUCTION)
                .clientId(CommonUtil.getString(R.string.paypal_client_id)).acceptCreditCards(false);

        Intent intentService = new Intent(this, PayPalService.class);
        intentService.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, config);
        startService(intentService);

        mNetPresenter.getPayPalInfo(mOrderSn, "paypal");
        AnalyticsAssistUtil.logEvent("payment_paypal_qty");
    }

    @Override
    protected void onViewClick(View view) {
    }

    @Override
    public void onSucess(Object object, int actionID) {
        L.v(TAG + "  onSucess");
        L.v(TAG + "  onSucess PaypalPaymentinfo " + "111");
        // Every success result is cast to PaypalPaymentinfo, so this callback expects only the
        // reply to getPayPalInfo.
        PaypalPaymentinfo paymentinfo = ((PaypalPaymentinfo) object);
        String totalPrice = paymentinfo.getOrder_currency_account();
        String currency = paymentinfo.getOrder_currency_name();
        String paymentName = paymentinfo.getOrder_describe();


        // When PayPal does not accept the order's display currency, the amount and currency fall
        // back to order_account and order_name.
        if (!CurrencyManager.isSupportForPayPalWithCurrency(currency)) {
            totalPrice = paymentinfo.getOrder_account();
            currency = paymentinfo.getOrder_name();
            L.v(TAG + "  isSupportForPayPal " + "false" + " totalPrice:" + paymentinfo.getOrder_currency_account() + "  currency:" + paymentinfo.getOrder_currency_name()
                    + " totalPrice_usd:" + totalPrice + "  currency_usd:" + currency);
        } else {
            L.v(TAG + "  isSupportForPayPal " + "true" + " totalPrice:" + paymentinfo.getOrder_currency_account() + "  currency:" + paymentinfo.getOrder_currency_name());
        }

        // Special currencies are sent with the fraction dropped, e.g. "1234.56" parses to about
        // 1234.56f and the int cast gives "1234"; 0f is the fallback handed to the parser.
        if (CommonUtil.isSpecialCurrency(currency)) {
            float price = StringExtensionsKt.parse2Float(totalPrice, 0f);
            totalPrice = String.valueOf((int) price);
        }

        // new BigDecimal throws NumberFormatException if totalPrice is not a plain decimal string.
        PayPalPayment payment = new PayPalPayment(new BigDecimal(totalPrice), currency, paymentName,
                PayPalPayment.PAYMENT_INTENT_SALE);

        Intent intent = new Intent(this, com.paypal.android.sdk.payments.PaymentActivity.class);

        // the payment and the configuration are both passed to the PayPal activity as extras
        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", config);

        intent.putExtra(PaymentActivity.EXTRA_PAYMENT, payment);

        // Request code 0; onActivityResult ignores it and branches on the result code alone.
        startActivityForResult(intent, 0);

        dismissProgressDialog();

    }


    @Override
    public void onError(int type, String desc, int actionID) {
        L.v(TAG + "  onError");
        goError();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the PayPalService started in onInit.
        stopService(new Intent(this, PayPalService.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            PayEventUtil.recordEvent_payment_get_paypal_success();
            PaymentConfirmation confirmation = data.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);
            if (confirmation != null) {
                try {
                    // The confirmation JSON carries the payment id at response.id; a missing key
                    // throws JSONException and leads to the failure screen.
                    String paymentId = confirmation.toJSONObject().getJSONObject("response").getString("id");
                    L.v(TAG + "sampleapp" + confirmation.toJSONObject().toString(4));
                    L.v(TAG + "  paymentId" + paymentId);
                    paypalVerify(paymentId);
                } catch (JSONException e) {
                    L.v(TAG + "sampleapp" + "no confirmation data: " + e.getMessage());
                    goError();
                }
            }

        } else if (resultCode == Activity.RESULT_CANCELED) {
            L.v(TAG + "sampleapp" + "The user canceled.");
            // A cancel returns to checkout for the same order instead of the failure screen.
            doCancel();
        } else if (resultCode == PaymentActivity.RESULT_EXTRAS_INVALID) {
            L.v(TAG + "sampleapp" + "Invalid payment / config set");
            CommonUtil.ToastS(R.string.app_confirmation_failure_tip);
            PayEventUtil.recordEvent_payment_get_paypal_failure();
            goError();
        }
    }

    private void goSucess(PaymentinfoData data) {

        // Posted first by all three outcome methods, so listeners learn the checkout ended
        // whatever the result.
        notifyEvent(EventType.paypal_finish_checkout, null, null);
        L.v(TAG + "  goSucess " + "start");
        isReady2Die = true;
        ActivityUtil.toPaySucessAty(this, data.getPayment_info(),
                data.bannerImage,
                PayType.BRAINTREE.ordinal(), "", mPaymentId, data.getCouponTipsInfo(), null);
        PayEventUtil.recordEvent_payment_success_paypal();
        if (isJumpFromBuyNow) {
            String eventName = "d_buy_payment_success_all";
            L.d("LOGEVENT", "log event: " + eventName);
            AnalyticsAssistUtil.logEvent(eventName);
        }

        L.v(TAG + "  goSucess " + "end");
    }

    private void goError() {
        notifyEvent(EventType.paypal_finish_checkout, null, null);
        L.v(TAG + "  goError " + "start");
        isReady2Die = true;
        // isError makes onStop send "error" along with paypal_finish_try_true.
        isError = true;
        ActivityUtil.toPayFailAty(this, mOrderSn, PayType.BRAINTREE.ordinal(), "");
        L.v(TAG + "  goError " + "end");
    }


    private void doCancel() {
        notifyEvent(EventType.paypal_finish_checkout, null, null);
        L.v(TAG + "  doCancel " + "start");
        isReady2Die = true;
        ActivityUtil.toCheckoutAty(this, null, -1, null, null, false, null, null, mOrderSn);
        notifyEvent(EventType.nativeAccRefresh, "", "");
        L.v(TAG + "  doCancel " + "end");
    }


    @Override
    protected void onStop() {
        super.onStop();
        L.v(TAG + "  onStop --" + isReady2Die);
        // The event depends on the is_try_again extra read in initView; finish only runs after an
        // outcome method has set isReady2Die.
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
