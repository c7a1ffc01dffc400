/*
 * Shows the details of a Pix payment: a QR image decoded from Base64, a Pix code the user can
 * copy, and the order's payment status. The payment data arrives as a parcelable extra and is read
 * lazily once. doTransaction draws the QR image, gives the order number to the view model and
 * binds the data to the layout, then addObserver wires the view model's LiveData. A paid status, a
 * check-order click or choosing exit in the back dialog each open another screen and finish this
 * one.
 */
package com.prirevik.fd.module.payment.pix

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.bean.PixPaymentResultData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.databinding.ActivityPixPaymentDetailBinding
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.gyf.immersionbar.ImmersionBar

class PixPaymentDetailActivity : BaseMvvmActivity<ActivityPixPaymentDetailBinding, PixPaymentDetailViewModel>() {

    /**
     * Null when the intent or the extra is missing; later reads then fall back to an empty QR
     * image, an empty order number and no copyable code.
     */
    private val pixPaymentResultData: PixPaymentResultData? by lazy {
        this.intent?.getParcelableExtra<PixPaymentResultData>("extra_bundle_0")
    }

    override fun getLayoutId() = R.layout.activity_pix_payment_detail

    override fun getVM(): PixPaymentDetailViewModel =
        ViewModelProviders.of(this).get(PixPaymentDetailViewModel::class.java)

    override fun getResponseStatusTargetLayout(): View {
        return vb.nestedScrollView
    }

    override fun doTransaction() {
        ImmersionBar.with(this)
            .titleBar(vb.vTitleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
        // A null qr makes Base64.decode throw, and the catch block handles it. Bytes that are not
        // an image give a null bitmap, which leaves the view empty.
        vb.ivQrCode.post {
            try {
                Base64.decode(pixPaymentResultData?.resultData?.qr, Base64.DEFAULT).let {
                    val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size)
                    vb.ivQrCode.setImageBitmap(bitmap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        vb.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Falls back to "" so the view model always holds a non-null order number for navigation
        // and cancel.
        vm.orderSn = pixPaymentResultData?.resultData?.orderSn ?: ""
        vb.pixDataBean = pixPaymentResultData?.resultData
        addObserver()
    }

    private fun addObserver() {
        // Only an explicit hasPay of true navigates; a null or unpaid status keeps the screen
        // open.
        vm.pixOrderStatusLD.observe(this, Observer {
            if (it?.hasPay == true) {
                KActivityUtils.toPaymentSuccessActivity(this, vm.orderSn, PayType.PIX_PAY.ordinal)
                finish()
            }
        })
        vm.checkOrderClickLD.observe(this, Observer {
            ActivityUtil.toOrderAty(this, vm.orderSn)
            finish()
        })
        vm.copyTransactionIDClickLD.observe(this, Observer {
            // Nothing is copied, and no toast shows, when the Pix code is null or the clipboard
            // service is unavailable.
            pixPaymentResultData?.resultData?.pixCode?.let { pixCode ->
                (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let {
                    val clipData = ClipData.newPlainText("fcm token", pixCode)
                    it.setPrimaryClip(clipData)
                    CommonUtil.ToastS(R.string.app_payment_pix_copy_success)
                }
            }
        })
    }

    private fun showBackDlg() {
        // Skips the dialog while the activity is already finishing.
        if (!isFinishing) {
            val dlg = FDAlertStyleDialog.Builder()
                .setTitle(CommonUtil.getText(R.string.app_checkout_cardPay_backTitle))
                .setContentMessage(CommonUtil.getText(R.string.app_checkout_cardPay_backContent))
                .setPositiveButton(CommonUtil.getText(R.string.app_cancel), object :
                    IAlertStyleDialogClickListener {
                    override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?) =
                        false
                }).setNegativeButton(
                    CommonUtil.getText(R.string.app_common_exit),
                    object : IAlertStyleDialogClickListener {
                        // The exit button reopens checkout for this order, then closes this
                        // screen.
                        override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                            doCancel()
                            finish()
                            return false
                        }
                    })
            dlg.show(supportFragmentManager, "")
        }
    }

    private fun doCancel() {
        // Passes only the order number; every other argument is null, -1 or false. A
        // nativeAccRefresh event is posted afterwards.
        ActivityUtil.toCheckoutAty(
            this, null,
            -1, null, null, false, null, null, vm.orderSn
        )
        notifyEvent(EventType.nativeAccRefresh, "", "")
    }

    /**
     * Both the system back key and the title-bar back button end up here, so leaving always goes
     * through the confirmation dialog.
     */
    override fun onBackPressed() {
        showBackDlg()
    }
}
