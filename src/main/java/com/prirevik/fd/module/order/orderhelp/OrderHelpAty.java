/*
 * Collects an order help request: a first-level issue and a sub-issue taken from lists in the
 * launch intent, contact fields, and, depending on the first issue's id, a cancel reason or goods
 * id. setContentView inflates the data-binding layout and reads the extras that onInit and
 * initView then use. ModuleAdapter holds the observable selection texts and the two requirement
 * flags that the layout binds to. refreshSubmitBtnStatus enables submit only while the required
 * fields are non-blank. Submitting either deletes an unpaid order or posts the help message, and a
 * successful post opens a dialog about how replies should arrive.
 */
package com.prirevik.fd.module.order.orderhelp;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.bean.HelpResultBean;
import com.prirevik.fd.bean.IssueBean;
import com.prirevik.fd.bean.IssueChildData;
import com.prirevik.fd.bean.IssueData;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.parceldata.OrderHelpParcelData;
import com.prirevik.fd.databinding.ActivityOrderHelpLayoutBinding;
import com.prirevik.fd.presenter.FdBasePresenter;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.DialogFactory;
import com.prirevik.fd.utils.KeyboardManager;
import com.prirevik.fd.utils.PopupUtil;
import com.prirevik.fd.utils.SPUtils;
import com.prirevik.fd.widget.FDDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单问题反馈Activity
 */

public class OrderHelpAty extends BaseActivity {
    private static final String TAG = "OrderHelpAty::";

    /**
     * Binding created in setContentView; every view access in this class goes through it.
     */
    ActivityOrderHelpLayoutBinding mDataBinding;
    ModuleAdapter mModuleAdapter;
    /**
     * Order serial, contact details and the unpaid flag; when this is null, only the email field
     * is prefilled, from preferences.
     */
    OrderHelpParcelData mOrderHelpParcelData;
    /**
     * Issue tree from the intent; when it is null, both subject lists stay empty and no subject
     * text is set.
     */
    private IssueBean mIssueBean;
    /**
     * Fixed list of four cancel reasons with ids 1 to 4, shown by their display text.
     */
    List<OrderHelpReason> mCancelReasonList;
    private List<IssueData> mFirstSubjectList;
    private List<IssueChildData> mSecondSubjectList;
    /**
     * Indexes into the first- and second-level lists, starting from intent extras that default to
     * 0; every read checks them against the list size.
     */
    private int firstSubjectPos;
    private int secondSubjectPos;
    private List<String> mFirstSubjectTitleList;
    private List<String> mSecondSubjectTitleList;
    /**
     * mCancelReasonSelPos starts at 0, which is also where the reason wheel opens.
     */
    int mPrimarySelPos, mCancelReasonSelPos;

    boolean paidNoShippedCancelFlag;
    private String mOrderSn;
    /**
     * Taken from the parcel; together with isRequireReason it decides whether submit deletes the
     * order.
     */
    private boolean isNoPaid;

    /**
     * Observable state the layout binds to: three selection texts and two flags set from the first
     * issue's id. Layout clicks arrive through onClickView.
     */
    public class ModuleAdapter {
        public ObservableField<String> selFirstSubjectTextStr = new ObservableField<>();
        public ObservableField<String> selSecondSubjectTextStr = new ObservableField<>();
        public ObservableField<String> selCancelReasonTextStr = new ObservableField<>();

        /**
         * isRequireGoodsId is true for first-issue id 21 or 24 and adds the goods id to the
         * request; isRequireReason is true for id 20 and makes the cancel reason required.
         */
        public ObservableBoolean isRequireGoodsId = new ObservableBoolean();
        public ObservableBoolean isRequireReason = new ObservableBoolean();

        public void onClickView(View v) {
            onViewClick(v);
        }
    }

    @Override
    public FdNetPresenter createNetPresenter() {
        return new FdNetPresenter(this);
    }

    @Override
    public void initUiSearchBar() {
        L.v("OrderHelpAty::  initUiSearchBar");
        mUiSearchBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                L.v("OrderHelpAty::  initUiSearchBar finish onclick");
                finish();
            }
        });
        mUiSearchBar.setTitle(getString(R.string.app_acc_needhelp_title));
        mUiSearchBar.getRightTextView().setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        // Returns 0 because the layout is inflated through data binding in setContentView instead.
        return 0;
    }

    @Override
    public void setContentView(View contentView) {
        // DataBindingUtil inflates the layout and returns the generated binding; the super call
        // then passes the binding's root on to the base class.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_help_layout);
        /*initViewDataBinding*/
        mModuleAdapter = new ModuleAdapter();
        mDataBinding.setModule(mModuleAdapter);
        super.setContentView(mDataBinding.getRoot());

        Intent it = getIntent();
        if (it != null) {
            mOrderHelpParcelData = it.getParcelableExtra("order_help_parcel_data");
            mIssueBean = (IssueBean) it.getSerializableExtra("order_help_subject_data");
            // Both indexes default to 0 when the extras are absent.
            firstSubjectPos = it.getIntExtra("order_help_first_subject_index", 0);
            secondSubjectPos = it.getIntExtra("order_help_second_subject_index", 0);
            paidNoShippedCancelFlag = it.getBooleanExtra("order_paid_noshipped_cancel_flag", false);
            // The unpaid flag and order serial come only from the parcel; without it, mOrderSn
            // stays null and the order number field starts empty.
            if (mOrderHelpParcelData != null) {
                isNoPaid = mOrderHelpParcelData.getNopaid();
                mOrderSn = mOrderHelpParcelData.getmOrderSn();
            }
        }
    }

    @Override
    protected void onInit() {
        // The lists are created fresh on each call, so they hold no entries from an earlier run.
        mCancelReasonList = new ArrayList<>();

        mFirstSubjectList = new ArrayList<>();
        mSecondSubjectList = new ArrayList<>();
        mFirstSubjectTitleList = new ArrayList<>();
        mSecondSubjectTitleList = new ArrayList<>();

        if (mIssueBean != null) {
            List<IssueData> tempFirstSubjectlist = mIssueBean.getData();
            // Titles are kept in a parallel list so the wheel shows titles and a picked index maps
            // straight back to mFirstSubjectList.
            if (tempFirstSubjectlist != null && tempFirstSubjectlist.size() > 0) {
                mFirstSubjectList.addAll(tempFirstSubjectlist);
                for (IssueData data : tempFirstSubjectlist) {
                    mFirstSubjectTitleList.add(data.getTitle());
                }
            }
            // Applies the index that came from the intent, which also fills the second-level
            // lists.
            updateFirstSubjectData();
        }

        //reason ids start from 1
        mCancelReasonList.add(new OrderHelpReason(1, getStr(R.string.app_acc_needhelp_not_want)));
        mCancelReasonList.add(new OrderHelpReason(2, getStr(R.string.app_acc_needhelp_wrong_info)));
        mCancelReasonList.add(new OrderHelpReason(3, getStr(R.string.app_acc_needhelp_time_long)));
        mCancelReasonList.add(new OrderHelpReason(4, getStr(R.string.app_acc_needhelp_duplicated_order)));
    }

    /**
     * Applies firstSubjectPos: shows that issue's title, replaces the second-level lists with its
     * children and sets both flags from its id. For example, id 20 sets isRequireReason true and
     * isRequireGoodsId false, while id 24 does the reverse. The submit state is then rechecked and
     * secondSubjectPos applied, even when the index is out of range and nothing else changed.
     */
    private void updateFirstSubjectData() {
        if (firstSubjectPos < mFirstSubjectList.size()) {
            IssueData data = mFirstSubjectList.get(firstSubjectPos);
            if (data != null) {
                String title = data.getTitle();
                if (title != null) {
                    mModuleAdapter.selFirstSubjectTextStr.set(title);
                }

                List<IssueChildData> secondList = data.getChildList();
                // A null child list leaves the second-level lists as they were.
                if (secondList != null) {
                    mSecondSubjectList.clear();
                    mSecondSubjectList.addAll(secondList);
                    mSecondSubjectTitleList.clear();
                    for (IssueChildData childData : secondList) {
                        mSecondSubjectTitleList.add(childData.getTitle());
                    }
                }

                int id = data.getId();
                mModuleAdapter.isRequireReason.set(id == 20);
                mModuleAdapter.isRequireGoodsId.set(id == 21 || id == 24);
            }
        }
        // Rechecked here because isRequireReason may just have changed.
        refreshSubmitBtnStatus();
        updateSecondSubjectData();
    }

    /**
     * Shows the title at secondSubjectPos; an index that is out of range or points at a null title
     * keeps the earlier text.
     */
    private void updateSecondSubjectData() {
        if (secondSubjectPos < mSecondSubjectList.size()) {
            IssueChildData data = mSecondSubjectList.get(secondSubjectPos);
            String title;

            if (data != null) {
                title = data.getTitle();
                if (title != null) {
                    mModuleAdapter.selSecondSubjectTextStr.set(title);
                }
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Each label gets a trailing colon, so "Name" becomes "Name:".
        String name = String.format("%s:", getStr(R.string.app_acc_needhelp_your_name));
        String email = String.format("%s:", getStr(R.string.app_acc_needhelp_your_email));
        String phone = String.format("%s:", getStr(R.string.app_edit_address_phone_number));

        mDataBinding.helpNameTitle.setText(name);
        mDataBinding.helpEmailTitle.setText(email);
        mDataBinding.helpPhoneTitle.setText(phone);

        if (mOrderHelpParcelData != null) {
            name = mOrderHelpParcelData.getmUserName();
            email = mOrderHelpParcelData.getmEmail();
            phone = mOrderHelpParcelData.getmPhoneNumber();

            mDataBinding.helpNameEdit.setText(name);
            mDataBinding.helpEmailEdit.setText(email);
            mDataBinding.helpPhoneEdit.setText(phone);
        } else {
            mDataBinding.helpEmailEdit.setText(SPUtils.getString("user_email"));
        }

        String issueTitle = String.format("%s:", getStr(R.string.app_acc_issue_select));
        String secondTitle = String.format("%s:", getStr(R.string.app_acc_needhelp_sel_issue));
        String reasonTitle = String.format("%s:", getStr(R.string.app_acc_needhelp_reason));
        String orderNumTitle = String.format("%s:", getStr(R.string.app_payment_order_number));

        mDataBinding.firstSubjectTitle.setText(issueTitle);
        mDataBinding.secondSubjectTitle.setText(secondTitle);
        mDataBinding.reasonSubjectTitle.setText(reasonTitle);
        mDataBinding.orderNumberTitle.setText(orderNumTitle);

        // The prefilled order serial stays editable; the field's text is what submit sends.
        if (mOrderSn != null) {
            mDataBinding.orderNumberEdit.setText(mOrderSn);
        }
        // Each watched field rechecks submit enablement after every edit; the reason field has no
        // watcher and is rechecked when a reason is picked.
        bindview(mDataBinding.helpMessageEdit);
        bindview(mDataBinding.helpPhoneEdit);
        bindview(mDataBinding.helpEmailEdit);
        bindview(mDataBinding.helpNameEdit);
        bindview(mDataBinding.orderNumberEdit);
        bindview(mDataBinding.goodsIdEt);
    }

    void bindview(EditText textview) {
        textview.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitBtnStatus();
            }
        });
    }

    /**
     * Enables submit only when order number, message, phone, email and name are non-blank after
     * trimming, and, if a reason is required, the reason field is non-empty. For example, a
     * message of "  " trims to length 0 and keeps submit disabled. The goods id is not checked
     * here.
     */
    private void refreshSubmitBtnStatus() {
        boolean reasonFilled = false;
        if (mModuleAdapter.isRequireReason.get()) {
            if (mDataBinding.reasonSubjectEt.getText().toString().length() > 0) {
                reasonFilled = true;
            }
        } else {
            reasonFilled = true;
        }
        if (reasonFilled && mDataBinding.orderNumberEdit.getText().toString().trim().length() > 0
                && mDataBinding.helpMessageEdit.getText().toString().trim().length() > 0
                && mDataBinding.helpPhoneEdit.getText().toString().trim().length() > 0
                && mDataBinding.helpEmailEdit.getText().toString().trim().length() > 0
                && mDataBinding.helpNameEdit.getText().toString().trim().length() > 0
        ) {
            mDataBinding.helpSubmitTextview.setEnabled(true);
        } else {
            mDataBinding.helpSubmitTextview.setEnabled(false);
        }
    }

    @Override
    protected void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.first_subject_et) {
            doSelPrimary();
        } else if (id == R.id.second_subject_et) {
            doSelSecondList();
        } else if (id == R.id.reason_subject_et) {
            doCancelReasonList();
        } else if (id == R.id.help_submit_textview) {
            doSubmit();
        }
    }

    /**
     * The wheel opens at the current index, and picking that same index does nothing. A new first
     * issue resets the second index to 0, so it points at the first child of the new list.
     */
    private void doSelPrimary() {
        PopupUtil.alertBottomWheelOption(this,
                (ArrayList) mFirstSubjectTitleList,
                new PopupUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View v, int Pos) {
                        if (firstSubjectPos == Pos) {
                            return;
                        }
                        firstSubjectPos = Pos;
                        secondSubjectPos = 0;
                        updateFirstSubjectData();
                    }
                },
                firstSubjectPos,
                false
        );
    }

    private void doSelSecondList() {
        PopupUtil.alertBottomWheelOption(this,
                (ArrayList) mSecondSubjectTitleList,
                new PopupUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View v, int Pos) {
                        if (secondSubjectPos == Pos) {
                            return;
                        }
                        refreshSubmitBtnStatus();
                        secondSubjectPos = Pos;
                        updateSecondSubjectData();
                    }
                },
                secondSubjectPos,
                false);
    }

    /**
     * The chosen reason's toString, its display text, goes into the reason field, and the submit
     * check runs because that field has no text watcher.
     */
    private void doCancelReasonList() {
        PopupUtil.alertBottomWheelOption(this,
                (ArrayList) mCancelReasonList,
                new PopupUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View v, int Pos) {
                        mCancelReasonSelPos = Pos;
                        mDataBinding.reasonSubjectEt.setText(mCancelReasonList.get(mCancelReasonSelPos).toString());
                        refreshSubmitBtnStatus();
                    }
                },
                mCancelReasonSelPos,
                false);
    }

    /**
     * Checks that a first issue is chosen and builds OrderHelpParams from the selections and
     * fields. If checkParams passes, it then either deletes the unpaid order or posts the help
     * message.
     */
    private void doSubmit() {
        KeyboardManager.hideSoftInput(this, mDataBinding.helpSubmitTextview);

        L.v(TAG + " doSubmit..");
        // The subject text is empty when the intent had no issue data or its index was out of
        // range.
        if (TextUtils.isEmpty(mModuleAdapter.selFirstSubjectTextStr.get())) {
            CommonUtil.ToastS(R.string.app_acc_needhelp_reason_sel);
            return;
        }

        if (mPrimarySelPos == 5 && TextUtils.isEmpty(mModuleAdapter.selSecondSubjectTextStr.get())) {
            CommonUtil.ToastS(R.string.app_acc_needhelp_reason_sel);
            return;
        }

        OrderHelpParams orderHelpParams = new OrderHelpParams();
        if (mOrderHelpParcelData != null) {
            orderHelpParams.setOrder_sn(mOrderHelpParcelData.getmOrderSn());
        }

        // Ids are sent as strings and left out when the index is past the end of the list.
        if (firstSubjectPos < mFirstSubjectList.size()) {
            orderHelpParams.setReason_id(String.valueOf(mFirstSubjectList.get(firstSubjectPos).getId()));
        }

        if (secondSubjectPos < mSecondSubjectList.size()) {
            orderHelpParams.setChild_id(String.valueOf(mSecondSubjectList.get(secondSubjectPos).getId()));
        }

        if (mModuleAdapter.isRequireReason.get()) {
            // The id of the chosen reason is sent, so picking the third entry sends "3".
            orderHelpParams.setCancel_reason_id(String.valueOf(mCancelReasonList.get(mCancelReasonSelPos).reason_id));
        }

        if (mModuleAdapter.isRequireGoodsId.get()) {
            orderHelpParams.setGoods_id(mDataBinding.goodsIdEt.getText().toString());
        }

        orderHelpParams.setMessage(mDataBinding.helpMessageEdit.getText().toString());
        orderHelpParams.setUser_name(mDataBinding.helpNameEdit.getText().toString());
        orderHelpParams.setEmail(mDataBinding.helpEmailEdit.getText().toString());
        orderHelpParams.setPhone(mDataBinding.helpPhoneEdit.getText().toString());
        // The field text replaces the parcel value set above, so the edited order number is what
        // gets sent.
        orderHelpParams.setOrder_sn(mDataBinding.orderNumberEdit.getText().toString());

        if (checkParams(orderHelpParams)) {
            showloading();

            // When a reason is required and the order is unpaid, the order is deleted using the
            // parcel's serial, and none of the fields built above are sent. Success refreshes the
            // order list, sends needHelpSubmit with "1" and finishes.
            if (mModuleAdapter.isRequireReason.get() && isNoPaid) {
                mNetPresenter.delNoPaidOrder(mOrderSn, new FdBasePresenter.OnRrefreshListener() {
                    @Override
                    public void onRrefresh(Object response) {
                        AnalyticsAssistUtil.logEvent("help_submit_qty");
                        notifyEvent(EventType.orderListRefresh, "", "");
                        notifyEvent(EventType.needHelpSubmit, "1", "");
                        dismissProgressDialog();
                        CommonUtil.ToastS(R.string.app_edit_address_add_success);
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String errorInfo) {
                        CommonUtil.ToastS(errorInfo);
                        hideloading();
                    }
                }, false);
            } else {
                // The result arrives through onSucess or onError below.
                mNetPresenter.postOrderHelpMsg(orderHelpParams);

            }
        }
    }

    /**
     * Returns true only when order serial, message, name, email and phone are all non-empty and
     * the email passes CommonUtil.isEmail. A toast appears only when serial, message and name are
     * present but the email is empty or invalid; every other failure returns false silently.
     */
    private boolean checkParams(OrderHelpParams orderHelpParams) {
        if (orderHelpParams.getOrder_sn() != null && !TextUtils.isEmpty(orderHelpParams.getOrder_sn())) {
            if (orderHelpParams.getMessage() != null && !TextUtils.isEmpty(orderHelpParams.getMessage())) {
                if (orderHelpParams.getUser_name() != null && !TextUtils.isEmpty(orderHelpParams.getUser_name())) {
                    if (orderHelpParams.getEmail() != null && !TextUtils.isEmpty(orderHelpParams.getEmail()) && CommonUtil.isEmail(orderHelpParams.getEmail())) {
                        if (orderHelpParams.getPhone() != null && !TextUtils.isEmpty(orderHelpParams.getPhone())) {
                            return true;
                        }
                    } else {
                        CommonUtil.ToastS(R.string.app_signin_note1);
                    }
                }
            }
        }

        return false;
    }

    /**
     * Asks whether replies to the ticket should come by push and email (true) or by push alone
     * (false), with the typed email in the title. The choice is posted with ticketEmailStatus. On
     * success, the order list is refreshed and needHelpSubmit is sent with "0". If notifications
     * are off, a dialog offers the system settings; otherwise the activity finishes.
     */
    private void showNoticeDialog(String ticketId) {
        FDDialogFragment dialogFragment = DialogFactory.INSTANCE.createDialogStyleABCD(this, null, String.format(getStr(R.string.app_notification_Inquiry_title), mDataBinding.helpEmailEdit.getText().toString()), getStr(R.string.app_notification_Inquiry_push), getStr(R.string.app_notification_Inquiry_email), false, Typeface.DEFAULT, Typeface.DEFAULT, getResources().getColor(R.color.color_f88980), getResources().getColor(R.color.color_666666), false, scelect -> {
            if (scelect) {
                AnalyticsAssistUtil.logEvent("help_receive_w_push_email");
            } else {
                AnalyticsAssistUtil.logEvent("help_receive_w_push");
            }
            showloading();

            mNetPresenter.ticketEmailStatus(scelect, ticketId, new FdBasePresenter.OnRrefreshListener() {
                @Override
                public void onRrefresh(Object response) {
                    hideloading();
                    notifyEvent(EventType.orderListRefresh, "", "");
                    notifyEvent(EventType.needHelpSubmit, "0", "");
                    if (!CommonUtil.checkNotificationEnable(OrderHelpAty.this)) {
                        Dialog dialog = DialogFactory.INSTANCE.createDlg(OrderHelpAty.this, null, getString(R.string.app_not_notificated),
                                getString(R.string.app_not_now),
                                getString(R.string.app_go_setting),
                                false,
                                false,
                                dsure -> {
                                    // The settings page opens only when "go to settings" (the right
                                    // button, false) was tapped; the activity finishes either way.
                                    if (dsure != null && !dsure) {
                                        AnalyticsAssistUtil.logEvent("help_push_w_yes");
                                        //goto system setting
                                        CommonUtil.goToSystemSetting(OrderHelpAty.this);
                                    } else {
                                        AnalyticsAssistUtil.logEvent("help_push_w_no");
                                    }
                                    finish();
                                    return null;
                                });
                        // The dialog is shown only if the activity is not already finishing.
                        if (!OrderHelpAty.this.isFinishing()) {
                            dialog.show();
                        }
                    } else {
                        finish();
                    }
                }

                @Override
                public void onError(int errorCode, String errorInfo) {
                    CommonUtil.ToastS(errorInfo);
                    hideloading();
                }
            });
            return null;
        });

        FragmentManager fm = getSupportFragmentManager();

        // The choice dialog is shown only while the activity is not finishing and a fragment
        // manager exists.
        if (!isFinishing() && fm != null) {
            AnalyticsAssistUtil.logEvent("help_receive_w_qty");
            dialogFragment.show(fm, "");
        }
    }

    @Override
    public void onSucess(Object response, int RESID) {
        dismissProgressDialog();

        if (response instanceof HelpResultBean) {
            showNoticeDialog(((HelpResultBean) response).getTicket_id());
        }
    }

    @Override
    public void onError(int errorCode, String msg, int RESID) {
        dismissProgressDialog();

        // Only this error code shows the server message; any other error just dismisses progress.
        if (errorCode == 10027) {
            //错误信息展示
            CommonUtil.ToastS(msg);
        }
    }

    /**
     * Pairs a server reason id with its display text; toString returns the text, so the wheel and
     * the reason field show it.
     */
    public static class OrderHelpReason {
        protected int reason_id;
        protected String key;

        public OrderHelpReason(int reason_id, String key) {
            this.reason_id = reason_id;
            this.key = key;
        }

        @Override
        public String toString() {
            return key;
        }
    }
}
