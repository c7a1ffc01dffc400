package com.prirevik.fd.module.checkout.v2

import android.view.View
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.KSummaryInfo
import com.prirevik.fd.bean.Paymethod
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.ActivityCheckoutBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.module.checkout.dialogvm.CheckoutCpfErrorVM
import com.prirevik.fd.module.checkout.pudo.PudoPickupPointFragment
import com.prirevik.fd.module.checkout.v2.coupons.CheckoutMyCouponsFragment
import com.prirevik.fd.module.rewards.CouponExchangeHelper
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.google.gson.Gson
import java.util.Locale

class CheckoutActivity : BaseUI<ActivityCheckoutBinding>(), View.OnClickListener
{
    private var mCurAddressId = 0
    private var mCurNeedNotShowFreeGiftTips = false

    private var paymentMethodHelper: CheckoutPaymentMethodHelper? = null

    private var couponDialogFragment: CheckoutMyCouponsFragment? = null

    var mFreeGiftId: String? = "0"

    private var mSummaryInfo: KSummaryInfo? = null
    var mEditCheckoutPageOrderSn: String? = null
    var isFromDetail: Boolean = false
    private var isPudoPickupPointShowing = false


    private fun showCouponDialog() {
        // The fragment is created once and kept, so its state survives between openings of the
        // coupon list.
        if (couponDialogFragment == null) {
            couponDialogFragment = CheckoutMyCouponsFragment()
        }
        // The isAdded check keeps a second tap from showing the same fragment instance again while
        // it is still attached, since the instance is cached and reused.
        if (!isFinishing && couponDialogFragment?.isAdded != true) {
            couponDialogFragment?.show(supportFragmentManager, "my coupon")
        }
    }

    // Back always asks for confirmation instead of leaving right away.
    override fun onBackPressed() {
        showBackDlg()
    }

    private fun showBackDlg() {
        if (!isFinishing) {
            val dlg = FDAlertStyleDialog.Builder()
                .setContentMessage(CommonUtil.getText(R.string.app_edit_address_exit_editing))
                .setPositiveButton(CommonUtil.getText(R.string.app_common_exit), object: IAlertStyleDialogClickListener {

                    override fun onButtonClick(
                        dialog: FDAlertStyleDialog,
                        editContent: String?
                    ): Boolean {
                        // When an existing order is being edited, leaving goes to that order's
                        // page before this one finishes.
                        if(mEditCheckoutPageOrderSn!=null){
                            ActivityUtil.toOrderAty(this@CheckoutActivity, mEditCheckoutPageOrderSn!!)
                        }
                        CheckoutTrackManager.trackBackSureClickEvent(screenReferrer)
                        finish()
                        // Returning false is what the dialog listener expects after the click has
                        // been handled.
                        return false
                    }
                })
                .setNegativeButton(CommonUtil.getText(R.string.app_cancel), object: IAlertStyleDialogClickListener{

                    override fun onButtonClick(
                        dialog: FDAlertStyleDialog,
                        editContent: String?
                    ): Boolean {
                        CheckoutTrackManager.trackBackCancelClickEvent(screenReferrer)
                        return false
                    }
                })
            dlg.show(supportFragmentManager, "")
            CheckoutTrackManager.trackBackDialogImpressionEvent(screenReferrer)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.cl_no_address_layout -> {
                doAddAddress()
            }

            R.id.cl_user_address_layout -> {
                changeAddressByChoose()
            }

            R.id.iv_cod_disable_flag -> {
                doQuestionMark(0)
            }

            R.id.iv_insurance_tips_flag2 -> {
                insuranceHelpQuestionMark()
            }

            R.id.tv_continue_button -> {
                doContinue()
            }

            R.id.cl_use_coupon_tile -> {
                CheckoutTrackManager.trackUseCouponClickEvent(screenReferrer)
                // Coupons, points and balance cannot be changed while an existing order is being
                // edited, which is when mEditCheckoutPageOrderSn is set.
                if (mEditCheckoutPageOrderSn == null) {
                    showCouponDialog()
                }

            }

            R.id.cl_use_points_tile -> {
                // Points are also locked when the page holds clearance goods.
                if (mEditCheckoutPageOrderSn == null && !mCheckoutVM.isClearanceGoodsObs.get()) {
                    // The switch is toggled here, not by its own touch, so the view and
                    // doUsePoints always get the same new value.
                    val isChecked = !mBinding.switchPoints.isChecked
                    mBinding.switchPoints.isChecked = isChecked
                    doUsePoints(isChecked)
                }

            }

            R.id.cl_use_balance_tile -> {
                if (mEditCheckoutPageOrderSn == null) {
                    val isChecked = !mBinding.switchBalance.isChecked
                    mBinding.switchBalance.isChecked = isChecked
                    doUseBalance(isChecked)
                }

            }

            // Unlike points and balance, insurance can still be toggled while an existing order is
            // being edited.
            R.id.cl_layer_insurance_layout -> {
                val isChecked = !mBinding.switchInsurance.isChecked
                mBinding.switchInsurance.isChecked = isChecked
                doUseInsurance(isChecked)
            }

            R.id.iv_points_tips -> {
                CheckoutTrackManager.trackUsePointsClickEvent(screenReferrer)
                if (avoidDouleClick(v)) {
                    showPointsTipsDlg()
                }

            }

            R.id.v_pudo_select_click_area -> {  //pudo shop
                val isPudoSelected = mCheckoutVM.isPudoShopSelected.get()
                // The flag is flipped before the branch, so isPudoSelected holds the state from
                // before the tap. Turning pickup on asks for a recommended point, and turning it
                // off clears the shown point and the selection.
                mCheckoutVM.isPudoShopSelected.set(!isPudoSelected)
                if(!isPudoSelected) {
                    requestRecommendPudoAddressInfo()
                }else{
                    mCheckoutVM.pudoRecommendAddressShopInfoObs.set(null)
                    mCheckoutVM.changePudoSelectedStatus(false)
                }
            }

            R.id.tv_reselect_button, R.id.tv_pudo_select_button -> {   //点击显示pudo柜子列表
                showPudoAddressListPage()
            }

            R.id.btn_exchange -> {
                //CouponExchange
                val id = mCheckoutVM.checkoutExchangeCouponLD.value?.change_id
                // Nothing happens when no exchange coupon is loaded. On success the page data is
                // requested again with the current coupon code, or an empty one when none is
                // selected, so totals show the new coupon.
                id?.let {
                    CouponExchangeHelper.getInstance().pointsExchangeCoupon(it.parse2Int()){ success ->
                        if(success) {
                            mBinding.llExchangeCouponTips.visibility = View.GONE
                            CommonUtil.ToastS(CommonUtil.getText(R.string.app_exchange_success_titp))
                            val recids = mCheckoutVM.mRecIds
                            val couponCode = mCheckoutVM.getSelectedCoupon()?.couponCode ?: ""
                            mCheckoutVM.requestCheckoutPageData(recids, mFreeGiftId, couponCode, isFromDetail, mEditCheckoutPageOrderSn)
                        }
                    }
                }

            }

            R.id.iv_coupon_close -> {
                mBinding.llExchangeCouponTips.visibility = View.GONE
            }
        }
    }

    private fun requestRecommendPudoAddressInfo(){
        // The old recommendation is cleared first so the loading indicator replaces it until
        // getRecommendPudoAddressInfo answers.
        mCheckoutVM.pudoRecommendAddressShopInfoObs.set(null)
        mPudoLoadingDrawable.start()

        mBinding.ivPudoLoading.visibility = View.VISIBLE
        mBinding.tvPudoSelectButton.visibility = View.GONE
        mCheckoutVM.getRecommendPudoAddressInfo()
    }

    private fun showPudoAddressListPage(){
        // The flag blocks a second pickup point list while one is open. It is cleared only by the
        // dismiss listener, so a list that never dismisses leaves this button inactive.
        if(!isFinishing && !isPudoPickupPointShowing){
            isPudoPickupPointShowing = true
            val fragment = PudoPickupPointFragment()
            fragment.setOnDismissListener {
                isPudoPickupPointShowing = false
            }
            fragment.show(supportFragmentManager, "pudo address list")
        }
    }
    private fun showPointsTipsDlg() {
        if (!isFinishing) {
            var content = CommonUtil.getText(R.string.app_checkout_points_tip)
            // Locale.US keeps number formatting fixed whatever the device locale.
            content = String.format(Locale.US, content, mCheckoutVM.getPointsDeductionRate())
            val dlg = DialogFactory.createCommonTipsAdapterDlg(
                this,
                content,
                CommonUtil.getText(R.string.app_ok)
            ) { }
            dlg.show(supportFragmentManager, "points tips")
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {

        when (event.eventType) {

            // Either event closes checkout instead of refreshing it, and the progress indicator is
            // hidden first so it does not stay on screen.
            EventType.notifyCouponStatus, EventType.addressChange -> {
                hideProgress()
                finish()
            }

            EventType.shippingAddressSelected, EventType.insuranceHasChanged -> {
                val recids = mCheckoutVM.mRecIds
                val couponCode = mCheckoutVM.getSelectedCoupon()?.couponCode ?: ""
                mCheckoutVM.requestCheckoutPageData(recids, mFreeGiftId, couponCode, isFromDetail, mEditCheckoutPageOrderSn)
            }

            EventType.couponSelected -> {
                // The cart rec ids are sent as JSON along with the current address id.
                mCheckoutVM.getUserCouponInfo(Gson().toJson(mCheckoutVM.mRecIds), isFromDetail, mCurAddressId)
            }

            EventType.payResult -> {
                val paymentMethodId = paymentMethodHelper?.curPaymentId ?: 0
                // A zero id means no payment method has been chosen, so the result is dropped
                // without tracking, the cart refresh or finishing the page.
                if (paymentMethodId == 0) return
                val paymethod: Paymethod? = CommonUtil.getPaymethod(paymentMethodId)
                // Tracking needs both a known pay method and loaded summary info. The cart refresh
                // and finish below run either way.
                if (paymethod != null && null != mSummaryInfo) {
                    event.data?.let {
                        trackCheckoutEvent(
                            it,
                            paymethod.payType,
                            paymentMethodId.toString()
                        )
                    }
                }
                notifyEvent(EventType.cartRefresh, "", "")
                finish()
            }

            EventType.freeGiftChanged -> {
                // A refresh that comes from the free gift refresh flow sets a flag to hide the
                // free gift tips. Any other source leaves the flag as it was.
                if ("free_gift_refresh" == event.from) {
                    mCurNeedNotShowFreeGiftTips = true
                }
                val recids = mCheckoutVM.mRecIds
                val couponCode = mCheckoutVM.getSelectedCoupon()?.couponCode ?: ""
                mCheckoutVM.requestCheckoutPageData(recids, mFreeGiftId, couponCode, isFromDetail, mEditCheckoutPageOrderSn)
            }

            EventType.refreshCheckoutRecomGoodsList -> {
                val json: String? = event.data
                // The dialog is shown only when the event data is exactly "showDialog". Type 1
                // reloads checkout data and type 2 leaves the page.
                if("showDialog" == json && !isFinishing) {
                    val dlg = DialogFactory.createCheckoutSomeGoodsSoldOutTipsDialog(object : BaseDialogVM.DialogCallback {
                        override fun onConfirm(type: Int) {
                            when(type) {
                                1 -> {  //更新结算数据
                                    val recids = mCheckoutVM.mRecIds
                                    val couponCode = mCheckoutVM.getSelectedCoupon()?.couponCode ?: ""
                                    mCheckoutVM.requestCheckoutPageData(recids, mFreeGiftId, couponCode, isFromDetail, mEditCheckoutPageOrderSn)
                                }
                                2 -> {  //返回购物车
                                    finish()
                                }
                            }

                        }

                        override fun onDismiss(type: Int) {

                        }
                    })
                    dlg.show(supportFragmentManager,"some goods sold out")
                }

            }

            EventType.pageAllGoodsSoldOut -> {  //所有商品售罄
                if(!isFinishing) {
                    val dlg = DialogFactory.createLongButtonStyleDlg(this,
                        CommonUtil.getText(R.string.app_checkout_all_soldout_tip),
                        CommonUtil.getText(R.string.app_ok), null){
                        finish()
                    }
                    dlg.show(supportFragmentManager,"all goods sold out")
                }
            }

            else -> {
            }
        }
    }

    private fun showCpfErrorDialog() {
        val dlg = DialogFactory.createCheckoutCpfErrorDialog(object : BaseDialogVM.DialogCallback {
            override fun onConfirm(type: Int) {

            }

            override fun onDismiss(type: Int) {

            }
        }, object :
            CheckoutCpfErrorVM.InfoCallback {
            override fun getCpfCode(textCodeValue: String) {
                // The CPF code typed in the dialog is passed to cpfPayment.
                mCheckoutVM.cpfPayment(textCodeValue)
            }

        })
        dlg.show(supportFragmentManager, "cpf error")
    }
}
