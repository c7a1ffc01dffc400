/*
 * Shows a screen for cancelling one order, identified by an order number and an integer type
 * carried in the launching intent. goToActivity packs both values as extras, getExtra reads them
 * into fields, and doTransaction copies those fields into OrderCancelVM before asking it to load.
 * The activity then reacts to the view model: a code emitted on showDialog picks one of three
 * dialogs (success, confirmation, online form notice), and hideSoftInput closes the keyboard. A
 * global layout listener is added while the title bar is set up and removed in onDestroy; it pads
 * the content so it stays above the soft keyboard.
 */
package com.prirevik.fd.kotlin.module.order.cancel

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewTreeObserver

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.prirevik.fd.R
import com.prirevik.fd.base.ui.mvvm.BaseMvvmActivity
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.databinding.ActivityOrderCancelLayoutBinding
import com.prirevik.fd.kotlin.module.order.cancel.vm.OrderCancelVM
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.module.login.RegisterFragment
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KeyboardUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.gyf.immersionbar.ImmersionBar

import org.jetbrains.anko.bundleOf

class OrderCancelActivity : BaseMvvmActivity<ActivityOrderCancelLayoutBinding, OrderCancelVM>() {

    // Pads the container by the height hidden under the soft keyboard
    private val mListener = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()
        window.decorView.getWindowVisibleDisplayFrame(r)
        // diff is how far the visible frame ends above the root view's bottom. For example, a root
        // 2000 px tall with a visible frame ending at 1200 gives 800 px of bottom padding, while a
        // frame reaching 2000 or more counts as the keyboard being closed.
        val diff: Int = vb.root.height - r.bottom
        if (diff > 0) {
            // Comparing first skips a redundant setPadding call on every layout pass when the
            // keyboard height has not changed.
            if (vb.containerLayout.paddingBottom != diff) {
                vb.containerLayout.setPadding(0, 0, 0, diff)
            }
        } else {
            // keyboard is closed
            if (vb.containerLayout.paddingBottom != 0) {
                vb.containerLayout.setPadding(0, 0, 0, 0)
            }
        }
    }
    /**
     * A value of 1 selects the cancellation reason title, and any other value, including the
     * default 0, selects the cancel order title. The same value is handed to the view model as
     * orderStatus.
     */
    private var mType: Int = 0
    /**
     * Empty when the intent has no order number. It is passed to the view model and embedded in
     * the online form link.
     */
    var mOrderSn: String = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_order_cancel_layout
    }

    override fun getVM(): OrderCancelVM {
        return ViewModelProviders.of(this).get(OrderCancelVM::class.java)
    }

    override fun doTransaction() {
        TrackerUtils.screen(
            AppCommon("orderCancel", screenReferrer, uri()),
            Screen("orderCancel", "orderCancel")
        )
        initTitleLayout()
        // Both view model fields are assigned before loadData is called, so the load runs with
        // this order's number and status.
        vm.orderSn = mOrderSn
        vm.orderStatus = mType
        vm.loadData()
    }

    override fun getExtra() {
        mType = intent.getIntExtra(EXTRA_TYPE, 0)
        // getStringExtra returns null for a missing key, so a missing order number becomes an
        // empty string.
        mOrderSn = intent.getStringExtra(EXTRA_ORDER_SN) ?: ""
    }

    private fun initTitleLayout() {
        vb.titleBar.run {
            ImmersionBar.with(this@OrderCancelActivity)
                .titleBar(uiSearchBar)
                .statusBarDarkFont(true)
                .init()
            uiSearchBar.title =
                CommonUtil.getText(if (mType == 1) R.string.app_cancellation_reason else R.string.app_cancel_order)
            uiSearchBar.setMenuClickListener {
                KeyboardUtils.hideSoftInput(this@OrderCancelActivity)
                onBackPressed()
            }
        }
        // The same mListener instance is removed in onDestroy, which is why it is held in a field
        // rather than created inline.
        vb.containerLayout.viewTreeObserver.addOnGlobalLayoutListener(mListener)
        vb.recyclerView.setItemViewCacheSize(10)
    }

    override fun addObserve() {
        super.addObserve()
        // Code 1 shows the success dialog, 2 asks for confirmation, and 3 shows the online form
        // notice. Any other value shows nothing.
        vm.showDialog.observe(this, Observer {
            when (it) {
                1 -> {
                    DialogFactory.createLongButtonStyleDlg(
                        this,
                        CommonUtil.getText(R.string.app_order_cancel_success_tips),
                        CommonUtil.getText(R.string.app_ok), ""
                    ) {
                        // Pressing OK sends an orderListRefresh event before this activity
                        // finishes.
                        notifyEvent(EventType.orderListRefresh, "", "")
                        finish()
                    }.show(supportFragmentManager, "submitSuccessDialog")
                }
                2 -> {
                    // The yes label sits on the negative button and the no label on the positive
                    // button. Only yes calls postOrderCancel, and both buttons record the choice
                    // through trackSubmitConfirm and return false.
                    FDAlertStyleDialog.Builder()
                        .setContentMessage(CommonUtil.getText(R.string.app_order_cancel_confirm_tips))
                        .setNegativeButton(
                            CommonUtil.getText(R.string.app_common_upper_yes),
                            object : IAlertStyleDialogClickListener {
                                override fun onButtonClick(
                                    dialog: FDAlertStyleDialog,
                                    editContent: String?
                                ): Boolean {
                                    vm.trackSubmitConfirm(true)
                                    vm.postOrderCancel()
                                    return false
                                }
                            }
                        )
                        .setPositiveButton(
                            CommonUtil.getText(R.string.guide_authorization_no),
                            object : IAlertStyleDialogClickListener {
                                override fun onButtonClick(
                                    dialog: FDAlertStyleDialog,
                                    editContent: String?
                                ): Boolean {
                                    vm.trackSubmitConfirm(false)
                                    return false
                                }
                            }
                        )
                        .show(supportFragmentManager, "confirmDialog")
                }
                3 -> {
                    // The name is formatted into the tip string and then searched for in the
                    // result to find where the link goes.
                    val productName =
                        CommonUtil.toJadenCase(CommonUtil.getText(R.string.app_acc_online_form))
                    val desText = getString(
                        R.string.app_order_cancel_online_from_tip,
                        productName
                    )
                    val contactClickIndex = desText.indexOf(productName)
                    val msgSpannable = SpannableString(desText)
                    // indexOf returns -1 when the formatted tip lacks the product name, so no link
                    // is set then, leaving the text plain.
                    if (contactClickIndex >= 0) {
                        val span =
                            object : RegisterFragment.URLSpanUnderline(
                                "",
                                CommonUtil.getColor(R.color.color_f76b5c)
                            ) {
                                override fun onClick(widget: View) {
                                    // The form URL carries mOrderSn as a query parameter, so it is
                                    // empty when the intent had no order number.
                                    ActivityUtil.toNewWebActivity(
                                        this@OrderCancelActivity,
                                        CommonUtil.getUrlForHttps("/about/email.php?can_cancel_order=1&order_sn=$mOrderSn"),
                                        CommonUtil.getText(R.string.app_acc_online_form), ""
                                    )
                                }

                            }
                        // The span covers exactly the product name. With the name found at index
                        // 10 and 11 characters long, it runs from 10 up to but not including 21.
                        msgSpannable.setSpan(
                            span,
                            contactClickIndex,
                            contactClickIndex + productName.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    // contentLink = true is passed along with the spannable text, and the OK
                    // callback is left empty, so pressing OK runs no extra code here.
                    DialogFactory.createLongButtonStyleDlg(
                        this,
                        msgSpannable,
                        CommonUtil.getText(R.string.app_ok), "", contentLink = true
                    ) {

                    }.show(supportFragmentManager, "orderCancelDialog")
                }
            }
        })
        vm.hideSoftInput.observe(this, Observer {
            KeyboardUtils.hideSoftInput(this@OrderCancelActivity)
        })
    }

    override fun getResponseStatusTargetLayout(): View {
        return vb.containerLayout
    }

    override fun onDestroy() {
        // This pairs with the add in initTitleLayout, so the layout tree no longer calls back into
        // this activity once it is destroyed.
        vb.containerLayout.viewTreeObserver.removeOnGlobalLayoutListener(mListener)
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_ORDER_SN = "order_sn"
        /**
         * The extras use the same keys that getExtra reads. A type of 1 selects the reason title,
         * and orderSn becomes mOrderSn.
         */
        fun goToActivity(context: Context, type: Int, orderSn: String) {
            val intent = Intent(context, OrderCancelActivity::class.java)
            intent.putExtras(
                bundleOf(
                    EXTRA_TYPE to type,
                    EXTRA_ORDER_SN to orderSn
                )
            )
            context.startActivity(intent)
        }
    }
}
