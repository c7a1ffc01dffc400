/*
 * Shows a confirmation page for a wire-transfer order, listing the payee bank details as
 * name/value rows. On start it reads the order number from the launching intent and then requests
 * the payment detail page for that order. The response is stored, and its bank info fills the row
 * container. The title bar offers back and home navigation. A screenshot button saves the screen,
 * asking for storage permission first on Android M and above.
 */
package com.prirevik.fd.module.payment.wiretransfer

import android.Manifest
import android.os.Build
import androidx.databinding.DataBindingUtil
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.permission.PermissionManager
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.PaymentDetailInfo
import com.prirevik.fd.databinding.ActivityWireTransferConfirmationBinding
import com.prirevik.fd.databinding.ItemBankInfoBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.trello.rxlifecycle2.android.ActivityEvent

/**
 * <p>
 * 汇款确认页面
 * <p>
 */
class WireTransferConfirmationActivity : BaseUI<ActivityWireTransferConfirmationBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_wire_transfer_confirmation
    }

    override fun initView() {
        // The title bar's menu click acts as back, and its right image is reused as a home button.
        with(mBinding.titlebar) {
            uiSearchBar.title = CommonUtil.getText(R.string.app_confirmation_title)
            uiSearchBar.setMenuClickListener {
                onBackPressed()
            }
            title.setTypeface("font/gothicb.ttf")

            //主页
            rightImg.setImageResource(R.drawable.tabbar_home_selected)
            // The existing layout params object is changed in place, with width and height both
            // taken from px_52 so the icon is square.
            val layoutParam = rightImg.layoutParams
            layoutParam.height = CommonUtil.getDimension(R.dimen.px_52).toInt()
            layoutParam.width = CommonUtil.getDimension(R.dimen.px_52).toInt()
            rightImg.setOnClickListener {
                // Opens the home tab of the main screen, then finishes this page so back does not
                // return to it.
                ActivityUtil.toHomeActivity(this@WireTransferConfirmationActivity, MainActivity.HOME_TAB_HOME)
                finish()
            }
        }
        //截屏
        mBinding.tvScreenShotButton.setOnClickListener {
            doScreenShot()
        }
    }

    private fun doScreenShot() {
        // Below Android M storage access needs no runtime request, so the screenshot is taken
        // straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The manager is built on the first tap and kept; later taps call requestPermission on
            // the stored instance.
            if (mPermissionManager == null) {
                mPermissionManager = PermissionManager(this, object : PermissionManager.PermissionListener {
                    override fun onSucceed(code: Int) {
                        // Only a grant for REQUEST_STORAGE leads to a screenshot.
                        if (code == REQUEST_STORAGE) {
                            handleScreenShot()
                        }
                    }

                    // A denial is ignored with no message.
                    override fun onFailed(code: Int) {
                    }
                }, REQUEST_STORAGE, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            } else {
                mPermissionManager?.requestPermission()
            }
        } else {
            handleScreenShot()
        }
    }

    private fun handleScreenShot() {
        // The toast shows only when screenShot returns true; a false result shows nothing.
        if (CommonUtil.screenShot(this)) {
            CommonUtil.ToastS(R.string.app_edit_address_add_success)
        }
    }

    private var mPaymentDetailInfo: PaymentDetailInfo? = null
    private var mOrderSn: String = ""

    override fun doTransaction() {
        // handleIntent must run first so the request below carries the order number.
        handleIntent()
        getPaymentDetailInfo()
    }

    private fun handleIntent() {
        intent?.let {
            // A missing extra falls back to an empty order number rather than null.
            mOrderSn = it.getStringExtra("order_sn") ?: ""
        }
    }

    private fun initBankInfoView() {
        // The breathing placeholder is hidden before the empty check, so it is cleared even when
        // no bank info arrives.
        hideBreathing()
        mPaymentDetailInfo?.bankInfo?.apply {
            // A null or empty list returns early and leaves the container as it was.
            if (isNullOrEmpty()) return

            // Clearing first keeps rows from doubling if this runs again.
            mBinding.llBankInfoContainer.removeAllViews()
            forEach {
                // The row is inflated with no parent and added to the container explicitly below.
                val bankInfoView = DataBindingUtil.inflate<ItemBankInfoBinding>(layoutInflater, R.layout.item_bank_info, null, false)
                bankInfoView.tvName.text = it.name ?: ""
                bankInfoView.tvValue.text = it.value ?: ""
                mBinding.llBankInfoContainer.addView(bankInfoView.root)
            }
        }
    }

    private fun getPaymentDetailInfo() {
        showProgress()
        // The call is tied to the DESTROY event, and both the error and success callbacks hide the
        // progress indicator.
        KApi.getInstance()
                .netPageService
                .getPaymentDetailPageInfo(orderSn = mOrderSn)
                .runWithContext(this, ActivityEvent.DESTROY, { _, msg ->
                    hideProgress()
                    CommonUtil.ToastS(msg)
                }, {
                    hideProgress()
                    mPaymentDetailInfo = it
                    initBankInfoView()
                })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so the manager can call onSucceed or onFailed with the matching
        // code.
        mPermissionManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private var mPermissionManager: PermissionManager? = null

    private val REQUEST_STORAGE = 600
}
