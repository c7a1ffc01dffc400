package com.prirevik.fd.vc

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.DataBean
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.databinding.DialogCommonAdd2CartAdapterBinding
import com.prirevik.fd.extensions.OnResultListener
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.kotlin.module.goodsdetail.v4.SkuHelper
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.AnimateDialogFragment
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import java.util.Locale
import okhttp3.FormBody
import org.greenrobot.eventbus.EventBus

class CommonAdd2CartVCAdapter : AnimateDialogFragment.IKeyboardCallback,
    View.OnTouchListener, View.OnClickListener {

    private lateinit var mContext: AppCompatActivity
    private lateinit var mBinding: DialogCommonAdd2CartAdapterBinding
    private lateinit var dismissF: (Int) -> Unit
    private lateinit var sizeChoose: (StyleAttr?, StyleAttr?, DataBean?) -> Unit
    private var skuHelper: SkuHelper? = null
    private val mRecIds = ArrayList<Int>()
    private var uri: String? = null
    private var pageCode: String? = null
    private var screenReferrer: String? = null
    private lateinit var dialogFragment: AnimateDialogFragment
    private var mOpenType = 0
    private var mProduct: Goods? = null
    private var recId: Int? = null

    private var mCurColorStyleAttr: StyleAttr? = null
    /**
     * A style id of 0 means nothing is chosen yet; every submit path checks this before building a
     * request.
     */
    private var mCurColorStyleId = 0
    private var mCurColorAttrValue: String? = null
    private var mCurSizeStyleAttr: StyleAttr? = null
    private var mCurSizeStyleId = 0
    private var mCurSizeAttrValue: String? = null
    private var mCurVirtualGoodsId = 0

    private var currentAddNum = 1

    companion object

    private fun doCartRecommendAdd2Cart() {
        // Size is checked before colour, so when both are missing the user sees the select-size
        // prompt.
        if (mCurSizeStyleId == 0) {
            com.prirevik.fd.utils.CommonUtil.ToastS(R.string.app_detail_cart_selectsize_tip)
            return
        }

        if (mCurColorStyleId == 0) {
            com.prirevik.fd.utils.CommonUtil.ToastS(R.string.app_cart_failed_to_add_to_cart)
            return
        }
    }

    private fun doUpdate() {

        if (mCurSizeStyleId == 0) {
            com.prirevik.fd.utils.CommonUtil.ToastS(R.string.app_detail_cart_selectsize_tip)
            return
        }

        if (mCurColorStyleId == 0) {
            com.prirevik.fd.utils.CommonUtil.ToastS(R.string.app_cart_modify_item_failed)
            return
        }

        // The button is disabled before the update is sent and enabled again in either callback,
        // which stops duplicate submits.
        mBinding.tvBtnCheckout.isClickable = false
        mBinding.groupAddLoading.visibility = View.VISIBLE
        // These form fields identify the existing cart line (rec_id) and replace its quantity,
        // colour and size.
        val formRequestBody = FormBody.Builder()
            .add("rec_id", recId.toString())
            .add("goods_number", currentAddNum.toString())
            .add("color_id", mCurColorStyleId.toString())
            .add("size_id", mCurSizeStyleId.toString())

        // The catch only covers errors thrown while the request is being started. Server errors
        // arrive in e() instead.
        try {
            val lifecycleActivity = mContext as? RxAppCompatActivity
            lifecycleActivity?.run {
                runWithContext(KApi.instance.netPageService
                    .updateCartV3(body = formRequestBody.build()), this, ActivityEvent.DESTROY,
                    object : OnResultListener<Void> {
                        override fun sucess(data: Void) {
                            mBinding.tvBtnCheckout.isClickable = true
                            mBinding.groupAddLoading.visibility = View.GONE
                            // The update path closes with the same dismiss code as open type 3
                            // after adding.
                            dismissF(3)
                            dialogFragment.dismissAllowingStateLoss()
                            TrackerUtils.commonClick(AppCommon(pageCode,screenReferrer,uri),
                                CommonClick("cart_add_to_cart","","","list_pops_ups","list_pops_ups","add_to_cart","button","","2"))
                        }

                        override fun e(code: Int, msg: String) {
                            mBinding.groupAddLoading.visibility = View.GONE
                            mBinding.tvBtnCheckout.isClickable = true
                            // 10117: the selected SKU is sold out
                            if (code == 10117) {
                                EventBus.getDefault().post(MessageEvent(EventType.someGoodsSoldOutEvent, "${mProduct?.virtual_goods_id}", ""))
                                // After a sold-out reply, the SKU matching the current size and
                                // colour is marked off sale, and the Add to Cart button is
                                // disabled.
                                val skuBeanBySizeAndColor = skuHelper?.getSkuBeanBySizeAndColor(mCurSizeStyleId.toString(), mCurColorStyleId.toString())
                                skuBeanBySizeAndColor?.set_on_sale(false)
                                changeAdd2CartBtnStatus(false, false)
                                (mBinding.rvGoodsSizeContainer.adapter as? QuickAdp)?.let {
                                    // Only the selected size cell is redrawn, so it picks up the
                                    // new sale state.
                                    it.notifyItemChanged(it.mSelectedPos)
                                }
                            } else {
                                com.prirevik.fd.utils.CommonUtil.ToastS(msg)
                            }
                        }
                    }, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            com.prirevik.fd.utils.CommonUtil.ToastS(com.prirevik.fd.utils.CommonUtil.getText(R.string.home_refresh_retry))
        }
    }

    private fun doCheckout() {

        // The click is tracked before validation, so rejected taps (no size or colour) are counted
        // as well.
        StatisticServices.instance.goodsDetailStatisticService
            .trackClick("add_to_cart")

        if (mCurSizeStyleId == 0) {
            com.prirevik.fd.utils.CommonUtil.ToastS(R.string.app_detail_cart_selectsize_tip)
            return
        }

        if (mCurColorStyleId == 0) {
            com.prirevik.fd.utils.CommonUtil.ToastS(R.string.app_cart_failed_to_add_to_cart)
            return
        }

        // The button is disabled and the loader shown for the whole request; both the success and
        // the error callbacks turn them back.
        mBinding.tvBtnCheckout.isClickable = false
        mBinding.groupAddLoading.visibility = View.VISIBLE

        // Locale.US keeps %d as ASCII digits on any device locale. For colour 12 and size 34 this
        // sends {"select":{"color":"12","size":"34"}}, with the ids as quoted strings.
        val requestData: String = String.format(Locale.US, "{\n" +
                "  \"select\" : {\n" +
                "    \"color\" : \"%d\",\n" +
                "    \"size\" : \"%d\"\n" +
                "  }\n" +
                "}", mCurColorStyleId, mCurSizeStyleId)
        val lifecycleActivity = mContext as? RxAppCompatActivity
        lifecycleActivity?.run {
            // The request is tied to ActivityEvent.DESTROY, so its callbacks stop once the host
            // activity is destroyed.
            runWithContext(KApi.instance.netPageService
                .add2CartV3(goodsId = mCurVirtualGoodsId, goodsSn = "", num = currentAddNum, selectAttr = requestData),
                this, ActivityEvent.DESTROY,
                object : OnResultListener<DataBean> {
                    override fun sucess(data: DataBean) {
                        mBinding.tvBtnCheckout.isClickable = true
                        mBinding.groupAddLoading.visibility = View.GONE
                        data.let {
                            if (mOpenType == 2) {

                                // Open type 2 checks the selection again before handing it back to
                                // the caller.
                                if (mCurSizeStyleId == 0) {
                                    com.prirevik.fd.utils.CommonUtil.ToastS(R.string.app_detail_cart_selectsize_tip)
                                    return
                                }

                                if (mCurColorStyleId == 0) {
                                    com.prirevik.fd.utils.CommonUtil.ToastS(R.string.app_cart_failed_to_add_to_cart)
                                    return
                                }

                                AppDiffManager.instance.firebaseAnalyticsBridge?.trackFirebaseAddToCart(1, mProduct, mCurColorAttrValue, mCurSizeAttrValue)

                                // sizeChoose runs and the dialog closes only when both the colour
                                // and size attributes are set; otherwise the dialog stays open
                                // after a successful add.
                                mCurColorStyleAttr?.let { colorStyleAttr ->
                                    mCurSizeStyleAttr?.let { sizeStyleAttr ->
                                        sizeChoose(colorStyleAttr, sizeStyleAttr, it)
                                        dialogFragment.dismissAllowingStateLoss()
                                    }
                                }
                            } else if (mOpenType == 3) {
                                AppDiffManager.instance.firebaseAnalyticsBridge?.trackFirebaseAddToCart(1, mProduct, mCurColorAttrValue, mCurSizeAttrValue)
                                dismissF(3)
                                dialogFragment.dismissAllowingStateLoss()
                                // The points task dialog appears only when the popup has a
                                // non-empty title.
                                it.pointsTaskPopup?.let { pp ->
                                    if (pp.title.isNullOrEmpty().not()) {
                                        showAddCartTaskSuccessDialog(it.points, pp, it.event)
                                    }
                                }
                            } else {
                                TrackerUtils.commonClick(AppCommon(pageCode,screenReferrer,uri),
                                    CommonClick("list_add_to_cart","","","list_pops_ups","list_pops_ups","add_to_cart","button","","2"))
                                mProduct?.run {
                                    if (is_surprise_gift) {
                                        com.prirevik.fd.utils.CommonUtil.ToastS(R.string.app_product_detail_added_to_cart_successfully)
                                    }
                                }
                                // Other screens are told to reload the cart, and the bag cache is
                                // dropped so its next read is fresh.
                                EventBus.getDefault().post(MessageEvent(EventType.cartRefresh,"",""))
                                BagManager.get().invalidate()
                                mProduct?.let {
                                    // Surprise gifts keep their button as it is; other goods
                                    // switch it to the added state.
                                    if (!it.is_surprise_gift) changeAdd2CartBtnStatus(true)
                                }
                                // mRecIds holds only the rec_id of the latest add, which
                                // trackerAddEvent then reports.
                                mRecIds.clear()
                                mRecIds.add(it.rec_id)
                                trackerAddEvent()
                                it.pointsTaskPopup?.let { pp ->
                                    if (pp.title.isNullOrEmpty().not()) {
                                        showAddCartTaskSuccessDialog(it.points, pp, it.event)
                                    }
                                }
                            }
                        }
                    }

                    override fun e(code: Int, msg: String) {
                        mBinding.groupAddLoading.visibility = View.GONE
                        mBinding.tvBtnCheckout.isClickable = true
                        // 10117: the selected SKU is sold out
                        if (code == 10117) {
                            EventBus.getDefault().post(MessageEvent(EventType.someGoodsSoldOutEvent, "${mProduct?.virtual_goods_id}", ""))
                            // The local SKU is marked off sale so the chooser shows it as sold out
                            // without a reload. Redrawing the selected size cell then updates that
                            // cell.
                            val skuBeanBySizeAndColor = skuHelper?.getSkuBeanBySizeAndColor(mCurSizeStyleId.toString(), mCurColorStyleId.toString())
                            skuBeanBySizeAndColor?.set_on_sale(false)
                            changeAdd2CartBtnStatus(false, false)
                            (mBinding.rvGoodsSizeContainer.adapter as? QuickAdp)?.let {
                                it.notifyItemChanged(it.mSelectedPos)
                            }
                        } else {
                            com.prirevik.fd.utils.CommonUtil.ToastS(msg)
                        }
                    }
                }, false)
        }
    }
}
