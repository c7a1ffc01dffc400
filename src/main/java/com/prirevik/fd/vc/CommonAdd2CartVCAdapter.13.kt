package com.prirevik.fd.vc

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.PointsTaskPopup
import com.prirevik.fd.databinding.DialogCommonAdd2CartAdapterBinding
import com.prirevik.fd.extensions.getScreenReferrer
import com.prirevik.fd.extensions.getUri
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.manager.FDCommonSwitchesManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.AnimateDialogFragment
import java.util.ArrayList
import java.util.Collections

class CommonAdd2CartVCAdapter(
    private var dialogFragment: AnimateDialogFragment,
    private var dismissF: (cartFrom: Int) -> Unit,
    pageCode: String,
    screenReferrer: String,
    uri: String
) : View.OnClickListener, View.OnTouchListener, AnimateDialogFragment.IKeyboardCallback {
    private val mRecIds: ArrayList<Int> = ArrayList()
    private lateinit var mContext: AppCompatActivity
    private lateinit var mBinding: DialogCommonAdd2CartAdapterBinding
    private var mOpenType = -1
    private var isGift = false
    private var isUserEmptyAddress: Boolean? = null
    private var getPoint: String? = null
    private var mCurColorStyleId = 0
    private var isOnSale: Boolean = true
    private var pageCode = pageCode
    private var screenReferrer = screenReferrer
    private var uri = uri

    private var mCurSizeStyleId = 0


    private fun showAddCartTaskSuccessDialog(
        pointsCount: Int,
        pointsTaskPopup: PointsTaskPopup,
        cartFrom: String
    ) {
        val title = pointsTaskPopup.title
        val content = pointsTaskPopup.content

        val luckyDrawGetPointDialog = DialogFactory.createLuckyDrawPointOrCouponDialog(
            0,
            title,
            content.orEmpty(),
            pointsCount.toString() + " " + CommonUtil.getText(R.string.app_activity_lucky_draw_points),
            CommonUtil.getText(R.string.app_common_get_it_strong),
            "",
            R.drawable.lucky_draw_points_dialog,
            object : BaseDialogVM.DialogCallback {}
        )
        // Showing a dialog on a finishing activity's fragment manager can fail, so both the dialog
        // and its impression are skipped in that case.
        if (!mContext.isFinishing) {
            luckyDrawGetPointDialog.show(
                mContext.supportFragmentManager,
                "SaveAddressSuccessDialog"
            )
            TrackerUtils.commonImpression(
                AppCommon(pageCode, mContext.getScreenReferrer(), mContext.getUri()),
                "task_completed",
                "task_completed",
                Collections.singletonList(
                    CommonImpressionItem("task_completed", "", "", "task_completed", "button", cartFrom)
                )
            )
        }

    }

    fun goCheckout(targetBundle: Bundle?, isUserLogin: Boolean) {

        // A true "extra_bundle_1" flag forces the old checkout path ahead of the new-checkout
        // switch.
        if (targetBundle?.getBoolean("extra_bundle_1") == true) {
            goOldCheckoutLogic(targetBundle, isUserLogin)
        } else if(FDCommonSwitchesManager.getInstance().getNewCheckoutLoginIsOpen() && mRecIds.isNotEmpty()) {// new logic
            // 走新流程的接口
            requestCartInfo {
                val cartGoodsData = it
                // Counts units, not lines: gift lines add 0 and each other line adds its parsed
                // goods_number; for example two lines of 1 and 2 plus a gift give 3. A null cart
                // or goods list counts as 0.
                val skuCount = cartGoodsData?.goodsList?.let {
                        it.fold(0) { pre, next ->
                            val skuNum = if (next.isGift) 0 else next.goods_number.parse2Int()
                            pre + skuNum// sku总数量
                        }
                    } ?: 0

                // more than one item in the cart goes to the cart page instead
                if (skuCount > 1) {
                    // The value 2 passed to dismissF is the same one the old checkout path
                    // reports, so both exits signal the dialog closing in the same way.
                    dismissF(2)
                    dialogFragment.dismissAllowingStateLoss()
                    ActivityUtil.toCartActivity(mContext, "")
                } else {
                    goOldCheckoutLogic(targetBundle, isUserLogin)
                }
            }

        } else {
            goOldCheckoutLogic(targetBundle, isUserLogin)
        }
    }

    private fun goOldCheckoutLogic(targetBundle: Bundle? = null, isUserLogin: Boolean) {
        dismissF(2)
        dialogFragment.dismissAllowingStateLoss()
        val targetModule = targetBundle?.getString("extra_bundle_0", "")
        val targetAction = targetBundle?.getString("extra_bundle_2", "")
        // A logged-in user is sent to add an address only when isUserEmptyAddress is explicitly
        // true (null counts as having one); a guest is sent there when the stored address count is
        // 0.
        if (isUserLogin && isUserEmptyAddress == true ||
            !isUserLogin && UserInfoManager.get().getUserAddressCount() == 0) {
            ActivityUtil.toAddressAddAty(mContext, null,
                true,
                getPoint ?: "20",
                targetModule, targetAction, mRecIds,
                false, false)
        }else {
            ActivityUtil.toCheckoutAty(mContext, null, -1, mRecIds, "rand", true, targetModule, targetAction, null)
        }
    }

    private fun requestCartInfo(succFunc: (cartGoodsData: CartGoodsData?) -> Unit) {
        // Progress is hidden on both the error and success callbacks so the spinner cannot stay up
        // after the request ends.
        mContext.showProgress()
        KApi.instance.getNetPageService().getCartInfoV3().runWithContext(mContext, error = { code, msg ->
            mContext.hideProgress()
            CommonUtil.ToastS(msg)
        }) {
            mContext.hideProgress()
            succFunc(it)
        }
    }

    private fun isCheckout() = mBinding.tvBtnCheckout.isSelected

    private fun changeAdd2CartBtnStatus(
        isCheckoutStatus: Boolean,
        isCurrentSkuOnSale: Boolean? = true) {

        if (isCheckoutStatus) {
            // Already in checkout state: returning early avoids a repeated "checkout" impression
            // event each time this is called.
            if (mBinding.tvBtnCheckout.isSelected) return
            mBinding.tvBtnCheckout.isSelected = true
            mBinding.tvBtnCheckout.text = CommonUtil.getText(R.string.app_checkout_title)
            mBinding.tvBtnCheckout.setBackgroundResource(R.drawable.selector_color_black_cccccc_checked)
            TrackerUtils.commonImpression(AppCommon(this.pageCode, screenReferrer, uri), "list_pops_ups", "list_pops_ups", Collections.singletonList(
                CommonImpressionItem("checkout", "", "4", "list_checkout", "button", null)))
        } else {
            // A sold-out verdict for the current SKU only counts once both size and color are
            // picked (ids above 0); before that, only the product-level isOnSale flag decides,
            // with a null isCurrentSkuOnSale treated as not on sale.
            val isSkuOnSale = isOnSale &&( if (mCurSizeStyleId > 0 && mCurColorStyleId > 0 ) {
                isCurrentSkuOnSale == true
            } else {
                true
            })
            mBinding.tvBtnCheckout.setBackgroundResource(R.drawable.selector_color_black_cccccc)
            mBinding.tvBtnCheckout.text = if (isSkuOnSale) {
                when (mOpenType) {
                    1 -> {
                        CommonUtil.getText(R.string.app_product_detail_confirm)
                    }
                    4 -> {
                        // This branch replaces the background set just above, so "buy now" keeps
                        // its green rounded style while other open types keep the black selector.
                        mBinding.tvBtnCheckout.background = CommonUtil.getDrawable(R.drawable.rounder_corner_solid_00aa5b_3dp_bg)
                        CommonUtil.getText(R.string.app_buy_now)
                    }
                    else -> {
                        CommonUtil.getText(R.string.app_add_to_cart)
                    }
                }
            } else {
                CommonUtil.getText(R.string.app_common_sold_out)
            }

            // isSkuOnSale already includes isOnSale; the button is disabled whenever the product
            // or the chosen SKU is sold out.
            mBinding.tvBtnCheckout.isEnabled = isOnSale && isSkuOnSale

            mBinding.tvBtnCheckout.isSelected = false
            // The sold-out tip is only touched once both size and color are chosen, so it keeps
            // its last visibility while a selection is incomplete.
            if (mCurColorStyleId > 0 && mCurSizeStyleId > 0) {
                mBinding.tvGoodsSoldOutTips.setVisibilityOnce(if(isCurrentSkuOnSale == true) View.GONE else View.VISIBLE)
            }
            TrackerUtils.commonImpression(AppCommon(this.pageCode, screenReferrer, uri), "list_pops_ups", "list_pops_ups", Collections.singletonList(
                CommonImpressionItem("add_to_cart", "", "2", "list_add_to_cart", "button", null)))
        }

    }

    companion object
}
