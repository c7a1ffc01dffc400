/*
 * Shows the payment failure screen and routes the user either back to checkout or to the order
 * page. It logs a failed add-payment-info event on create. onInit reads the order sn and pay code
 * from the intent, wires the two buttons, and asks the account page to refresh. The hardware back
 * key and the toolbar back both open a confirm dialog, and confirming it runs the same path as the
 * check-order button. A paypal_finish_try_true event with data other than "error" closes the
 * screen.
 */
package com.prirevik.fd.module.payment.common;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.bean.type.PayType;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.DialogFactory;
import com.prirevik.fd.utils.TrackerUtils;
import com.prirevik.fd.widget.FDDialogFragment;

public class PayConfirmFailAty extends BaseActivity {

    Button mTry_again_btn;
    Button mCheck_your_order_btn;

    String mOrderSn;
    PayType mPayType;
    TextView mfailure_tip_text;
    TextView mErrorMsgTxt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_confirm_fail_layout;
    }

    //显示dialog

    private void showBackDlg() {

        PayEventUtil.recordEvent_pay_fail_back_click();
        FDDialogFragment dialog = DialogFactory.INSTANCE.createDialogStyleABCD(this,
                null, getString(R.string.app_leave_payment_tip),
                getString(R.string.app_cancel),
                getString(R.string.app_sure),
                false,
                Typeface.DEFAULT,
                Typeface.DEFAULT,
                null,
                null,
                false,
                result -> {if (result) doCheckOrder();
                    return null;
                });
        // The dialog is skipped while the activity is finishing, so no fragment transaction runs
        // on a closing screen.
        if (!isFinishing()) dialog.show(getSupportFragmentManager(),"");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The false argument marks this add-payment-info event as belonging to a failed payment.
        TrackerUtils.INSTANCE.logFacebookAddPaymentInfoEvent(false);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes this screen directly; leaving goes through the
        // dialog.
        showBackDlg();
    }

    @Override
    public void initUiSearchBar() {
        mUiSearchBar.setMenuClickListener(view -> showBackDlg());
        mUiSearchBar.setTitle(getString(R.string.app_confirmation_title));
        mUiSearchBar.getRightTextView().setVisibility(View.VISIBLE);
    }

    private void  resizeTextSz(String text){
        // Shrinks the text after the first newline to 70%. For "Failed\nTry again", start is 7, so
        // only "Try again" shrinks. With no newline, indexOf gives -1, start becomes 0, and the
        // whole text shrinks.
        int start= text.indexOf('\n')+1;
        int end=text.length();
        SpannableString spannableString = new SpannableString(text);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.70f);
        spannableString.setSpan(relativeSizeSpan,start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mfailure_tip_text.setText(spannableString);
    }

    @Override
    protected void initView() {
        super.initView();

        mTry_again_btn =  findViewById(R.id.try_again_btn);
        mCheck_your_order_btn =findViewById(R.id.check_your_order_btn);
        mfailure_tip_text=findViewById(R.id.failure_tip_text);
        mErrorMsgTxt =findViewById(R.id.error_msg_txt);

        // Runs after mfailure_tip_text is bound above, which the span call needs.
        resizeTextSz(getStr(R.string.app_confirmation_failure_tip));
    }

    @Override
    protected void onInit() {
        Intent intent =getIntent();
        mOrderSn = intent.getStringExtra("order_sn");
        // pay_code is an ordinal of PayType and must be passed; a missing extra gives index -1 and
        // values() throws.
        mPayType = PayType.values()[intent.getIntExtra("pay_code",-1)];

        mTry_again_btn.setOnClickListener(this);
        mCheck_your_order_btn.setOnClickListener(this);

        // Tells the account screen to refresh now that the order exists with a failed payment.
        notifyEvent(EventType.nativeAccRefresh,"","");
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            //重试
            case R.id.try_again_btn:
                // Reopens checkout for the same order and closes this screen, so the retry does
                // not stack on top of it.
                go2pay(mOrderSn);
                PayEventUtil.recordEvent_pay_fail_try_again_click();
                break;
            //检查订单
            case R.id.check_your_order_btn:
                doCheckOrder();
                break;
        }
    }

    //检查订单
    private void doCheckOrder() {
        // The creditPayFinish event is posted before opening the order page; this screen then
        // finishes, so back from the order page does not return here.
        notifyEvent(EventType.creditPayFinish,"","");
        ActivityUtil.toOrderAty(PayConfirmFailAty.this,mOrderSn);
        PayEventUtil.recordEvent_pay_fail_check_click();

        finish();
    }

    //付款
    public void go2pay(String orderSn) {
        // Only the order sn is passed to checkout; every other argument is null, -1 or false.
        ActivityUtil.toCheckoutAty(PayConfirmFailAty.this,null,-1,null,null,false,null,null,orderSn);
        finish();
    }

    @Override
    protected void onMessageEventReceived(MessageEvent messageEvent) {
        switch (messageEvent.getEventType()){
            case paypal_finish_try_true:
                String str = messageEvent.getData();

                // The event data must be non-null here; any value other than "error" closes this
                // screen.
                if (!str.equals("error")) finish();

                break;
            default:
                break;
        }
    }
}
