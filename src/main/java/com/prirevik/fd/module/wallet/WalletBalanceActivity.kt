/*
 * Runs the screen for withdrawing the wallet balance. The user picks a currency from a bottom
 * wheel popup and types an email and an amount; the confirm button checks both fields and sends
 * them to the wallet service. The reply code picks the outcome: 10093 refills the amount field, 0
 * shows a success dialog and posts a refresh event, and any other code goes to handleResponseCode
 * or an error dialog. The popup confirm sets mCurrencyCode, which the confirm button later reads.
 * The arrays datas and currencyData are matched by index.
 */
package com.prirevik.fd.module.wallet

import android.text.TextUtils
import android.view.View
import com.fd.timerpick.adapter.WheelAdapter
import com.fd.timerpick.lib.WheelView
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.WalletWithDrawalResult
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityWalletbalanceBinding
import com.prirevik.fd.extensions.handleResponseCode
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KeyboardManager
import com.prirevik.fd.widget.BottomPushPopupWindow
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers

class WalletBalanceActivity : BaseUI<ActivityWalletbalanceBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_walletbalance
    }

    /**
     * Built lazily on the first tap on the currency label; the popup's buttons call dismiss on
     * this same instance.
     */
    private val mCurrencyPopup: BottomPushPopupWindow by lazy { buildCurrencyPopupWindow() }
    /**
     * Parallel to currencyData: index 0 is USD with "$" and index 1 is EUR with "€", so a new
     * currency must be added to both arrays at the same position.
     */
    private val datas = arrayOf("USD", "EUR")
    /**
     * Starts at index 0 to match the label and symbol set in doTransaction; only the popup confirm
     * changes it.
     */
    private var mCurrencyCode = datas[0]
    private val currencyData = arrayOf("$", "€")

    override fun doTransaction() {
        AnalyticsAssistUtil.logEvent("wallet_withdraw_qty")
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).titleBar(mBinding.titlebar?.uiSearchBar).init()
        mBinding.titlebar?.uiSearchBar?.apply {
            setTitle(getString(R.string.app_wallet_balance_withdrawl))
            setMenuClickListener {
                finish()
            }
        }

        mBinding.tvCurrency.text = datas[0]
        mBinding.currencySymbolTv.text = currencyData[0]
        mBinding.tvCurrency.setOnClickListener {
            mCurrencyPopup.show(mContext)
        }
        mBinding.btnConfirm.setOnClickListener {
            // Both checks always run before the flag is read, so email and amount errors can show
            // at the same time.
            var isNext = true
            AnalyticsAssistUtil.logEvent("wallet_withdraw_confirm")
            mBinding.etEmail.clearFocus()
            mBinding.etAmount.clearFocus()
            KeyboardManager.hideSoftInput(this@WalletBalanceActivity, it)
            val email = mBinding.etEmail.text.toString()
            // An empty email and a malformed email get different messages; a valid one hides the
            // error and restores the neutral line colour.
            if(TextUtils.isEmpty(email)) {
                isNext = false
                mBinding.tvEmaillerror.visibility = View.VISIBLE
                mBinding.vLine1.setBackgroundColor(CommonUtil.getColor(R.color.color_f88980))
                mBinding.tvEmaillerror.text = CommonUtil.getText(R.string.app_wallet_balance_paypal_email_error)
            } else if(!CommonUtil.isEmail(email)) {
                isNext = false
                mBinding.tvEmaillerror.visibility = View.VISIBLE
                mBinding.vLine1.setBackgroundColor(CommonUtil.getColor(R.color.color_f88980))
                mBinding.tvEmaillerror.text = CommonUtil.getText(R.string.app_wallet_balance_paypal_account_error)
            } else {
                mBinding.tvEmaillerror.visibility = View.GONE
                mBinding.vLine1.setBackgroundColor(CommonUtil.getColor(R.color.color_f2f2f2))
            }

            // Any value not above zero is rejected; on success the Float is sent as text, so an
            // input of "5" goes out as "5.0".
            val amount = mBinding.etAmount.text.toString().parse2Float()
            if(amount <= 0.0f) {
                isNext = false
                mBinding.tvAmounterror.visibility = View.VISIBLE
                mBinding.tvAmounterror.text = CommonUtil.getText(R.string.app_waller_balance_amount_error)
                mBinding.vLine3.setBackgroundColor(CommonUtil.getColor(R.color.color_f88980))
            } else {
                mBinding.tvAmounterror.visibility = View.GONE
                mBinding.vLine3.setBackgroundColor(CommonUtil.getColor(R.color.color_f2f2f2))
            }

            // Stops here on any failed check, so no request is sent.
            if(!isNext) return@setOnClickListener

            doWallet(mCurrencyCode, amount.toString(), email)
        }
    }

    /**
     * The dialog callback closes the screen only when it reports true.
     */
    private fun showConfirmDialog() {
        val dlg = DialogFactory.createDialogStyleABCD(
            mContext,
            null,
            CommonUtil.getText(R.string.app_wallet_balance_withdraw_success_tip),
            null,
            getString(R.string.app_ok),
            true
        ) { isAll ->
            if(isAll) finish()
        }
        dlg.show(supportFragmentManager, "showConfirmDialog")
    }
    private fun doWallet(currencyCode: String, amount: String, email: String) {
        // Each observer path calls hideProgress, so the spinner is cleared on errors as well as on
        // replies.
        showProgress()
        KApi.instance.netPageService.wallet(currency = currencyCode, amount = amount, email = email)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(mContext.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : MyObserver<BaseResponse<WalletWithDrawalResult>>() {
                override fun onError1(code: Int, msg: String) {
                    hideProgress()
                    CommonUtil.ToastS(msg)
                }

                override fun onNext1(paramT: BaseResponse<WalletWithDrawalResult>) {
                    // This is logged before the code is checked, so it is recorded for every reply
                    // that reaches onNext1.
                    AnalyticsAssistUtil.logEvent("wallet_withdraw_success")
                    hideProgress()
                    // Code 10093 carries the available amount, which is filled into the amount field
                    if(paramT.code == 10093) {
                        // Falls back to "0" when the reply carries no data or no available amount;
                        // the error text is shown only if the server sent a message.
                        mBinding.etAmount.setText(paramT?.data?.availableAmount ?: "0")
                        if(!paramT.msg.isNullOrEmpty()) {
                            mBinding.tvAmounterror.visibility = View.VISIBLE
                            mBinding.tvAmounterror.text = paramT.msg
                            mBinding.vLine3.setBackgroundColor(CommonUtil.getColor(R.color.color_f88980))
                        }
                        return
                    }

                    // On success the event lets other listeners reload the wallet, while the
                    // dialog stays open until the user acts.
                    if(paramT.code == 0){
                        showConfirmDialog()
                        notifyEvent(EventType.REFRESH_WALLET, "", "")
                        return
                    }

                    // Codes that handleResponseCode does not handle show the server message, and
                    // the dialog's button closes the screen.
                    if (!handleResponseCode(paramT.code)) {
                        val dlg = DialogFactory.createDialogStyleABCD(
                            this@WalletBalanceActivity,
                            null,
                            paramT.msg,
                            null,
                            getString(R.string.app_ok),
                            true
                        ) { isSure ->
                            finish()
                        }

                        // No dialog is shown if the activity is already finishing.
                        if (!isFinishing) {
                            dlg.show(supportFragmentManager, "do_wallet")
                        }
                    }
                }
            })
    }

    /**
     * Only the popup's content view is supplied here; showing and dismissing are left to
     * BottomPushPopupWindow.
     */
    private fun buildCurrencyPopupWindow(): BottomPushPopupWindow {
        return object : BottomPushPopupWindow(mContext) {
            override fun generateCustomView(): View {
                return generatePopupWindowView()
            }
        }
    }

    internal fun generatePopupWindowView(): View {
        val view = layoutInflater.inflate(R.layout.pw_walletbalance_currency_layout, null)
        val pickerCafe = view.findViewById<WheelView>(R.id.picker_currency)
        // The wheel does not wrap, and its adapter reads datas directly, so the wheel positions
        // match the array indices.
        pickerCafe.setCyclic(false)
        pickerCafe.adapter = object : WheelAdapter<String>() {
            override fun getItemsCount(): Int {
                return datas.size
            }

            override fun getItem(index: Int): String {
                return datas[index]
            }

            override fun indexOf(o: String): Int {
                return datas.indexOf(o)
            }
        }

        view.findViewById<View>(R.id.btn_confirm)
            .setOnClickListener { v ->
                if (pickerCafe.currentItem >= 0 && pickerCafe.currentItem < datas.size) {
                    mCurrencyCode = datas[pickerCafe.currentItem]
                    mBinding.tvCurrency.text = datas[pickerCafe.currentItem]
                    mBinding.currencySymbolTv.text = currencyData[pickerCafe.currentItem]
                }
                mCurrencyPopup.dismiss()
            }
        // Cancel closes the popup and leaves the current currency unchanged.
        view.findViewById<View>(R.id.btn_cancel)
            .setOnClickListener { mCurrencyPopup.dismiss() }
        return view
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        // Only the remote-login confirm event is handled, and it closes this screen; all other
        // events are ignored.
        when (event.eventType) {
            EventType.remoteLoginDlgSureClick -> {
                finish()
            }
        }
    }
}
