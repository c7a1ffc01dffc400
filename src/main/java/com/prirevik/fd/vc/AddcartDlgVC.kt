/*
 * Drives a popup where the user picks a product's color, size and quantity, then either hands the
 * choice to a cart-edit callback or posts it to the add-to-cart endpoint. initView takes a given
 * GoodsDetail or fetches one by id. initContent then fills the binding, builds the two attribute
 * grids through initAttr and shows the popup centered over the activity content. Selection lives
 * in the mCurtColorValue/mColorStyleId and mCurSizeValue/mSizeStyleId pairs, written by
 * initAttrInit during setup and by AttrItemClick on taps; confirm is enabled only when both values
 * are non-empty. AddcartDlgClickEvent, bound to the layout, handles quantity steps, confirm and
 * dismissal, and dismissal reports the shown image URL and an animation flag through mHide.
 */
package com.prirevik.fd.vc

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.GoodsDetail
import com.prirevik.fd.bean.Style
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.KGoodsDetailAdd2cartPwLayoutBinding
import com.prirevik.fd.databinding.KItemAttrLayoutBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.runWithContextCode1
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.cart.full.KCartFullController
import com.prirevik.fd.kotlin.module.goodsdetail.v2.StyleInfoViewModel
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil
import com.prirevik.fd.widget.GategoriaGridSpacingItemDecoration
import com.prirevik.fd.widget.KDialogAdd2CartSuc
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.manager.UserInfoManager
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.google.gson.Gson

import java.util.Locale

import org.greenrobot.eventbus.EventBus

/**
 * When updatefun is non-null, its goods ids preselect attributes, its goods_number sets the
 * quantity, and confirm calls its updateCart instead of the network. mHide receives (mCurUrl,
 * mShowAnimator) on every dismiss. showSucDlg and is_surprise_gift choose between the success
 * toast and the success dialog, and is_surprise_gift also fixes the size hint text.
 */
class AddcartDlgVC constructor(
        val mContext: RxAppCompatActivity,
        var mPopupWindow: PopupWindow,
        private val mBinding: KGoodsDetailAdd2cartPwLayoutBinding,
        private val updatefun: KCartFullController.CartUpdate? = null,
        private val mHide: ((String, Boolean) -> Unit)? = null,
        val showSucDlg: Boolean,
        val is_surprise_gift: Boolean,
        private val styleInfoViewModel: StyleInfoViewModel? = null
) {
    /**
     * Set only by initContent; refreshGoodsAmount and confirm read it, so they must run after
     * initContent.
     */
    lateinit var mGoodsDetail: GoodsDetail
    /**
     * Maps img_color to a gallery URL. Only absent keys are added and the map is never cleared, so
     * the first URL seen for a color stays across repeated initContent calls.
     */
    private var mColorMap = HashMap<String, String>()
    /**
     * First gallery URL; stays uninitialized when the gallery is null or empty, which is why
     * readers check isInitialized first.
     */
    lateinit var mDefaultUrl: String
    /**
     * Set true only by dismiss1, so mHide learns whether the popup closed through confirm; the
     * dismiss listener resets it to false.
     */
    var mShowAnimator = false

    /**
     * Empty string with id 0 means no color is selected; the size pair below follows the same
     * rule.
     */
    var mCurtColorValue = ""
    var mColorStyleId = 0

    var mCurSizeValue = ""
    var mSizeStyleId = 0

    /**
     * Quantity, starting at 1; the buttons keep regular goods within 1..99.
     */
    var mGoodsAmount = 1
    /**
     * URL of the image currently shown for the chosen color, handed to mHide on dismiss.
     */
    var mCurUrl = ""

    /**
     * 如果只传了goods信息，则只更新数据到UI上；
     * 没有goodsDetail就传入virtual_goods_Id, 去查询GoodsDetail且存在
     */
    fun initView(goodsDetail: GoodsDetail?, vid: Int?) {
        // goodsDetail wins over vid; if both are null nothing happens. The error lambda only hides
        // the spinner, so a failed fetch shows no popup.
        if (goodsDetail != null) {
            initContent(goodsDetail)
        } else if (vid != null) {
            mContext.showProgress()
            KApi.instance
                    .netPageService
                    .getGoodsDetailInfo(virtual_goods_id = vid)
                    .runWithContext(mContext, ActivityEvent.DESTROY, ({ _, _ ->
                        mContext.hideProgress()
                    })) {
                        initContent(it)
                        mContext.hideProgress()
                    }
        }
    }

    /**
     * Fills shared state from goodsDetail, so it must run before any click or quantity handler.
     */
    fun initContent(goodsDetail: GoodsDetail) {
        mGoodsDetail = goodsDetail
        val gallery = goodsDetail.goods_gallery
        if (gallery != null) {
            // Example: gallery [(red,u1),(blue,u2),(red,u3)] gives red→u1, blue→u2 and a default
            // of u1.
            for ((index, gal) in gallery.withIndex()) {
                if (!mColorMap.containsKey(gal.img_color ?: "")) {
                    mColorMap[gal.img_color ?: ""] = gal.img_full_url ?: ""
                }

                if (index == 0) {
                    mDefaultUrl = gal.img_full_url ?: ""
                    mCurUrl = mDefaultUrl
                }
            }
        }
        mBinding.module = goodsDetail.product
        val style = goodsDetail.style
        if (style != null && !style.isEmpty()) {
            style.forEach {
                // Lower-casing with Locale.US matches "Color" or "COLOR" regardless of the device
                // locale; the same check is used below.
                if (it.attr_value.toLowerCase(Locale.US) == "color") {
                    // Only the first color attribute picks the initial image. An empty attrList
                    // falls back to the default image.
                    val key = it.attrList?.firstOrNull()?.let { attr -> mColorMap[attr.attr_value] }
                    val realUrl = key ?: if (::mDefaultUrl.isInitialized) mDefaultUrl else ""
                    PictureUtil.loadImageDefault(mContext, UrlUtil.refactorUrl(realUrl), R.drawable.flash_sale_default, mBinding.add2cartGoodsImg)
                }
            }
        }

        // The click handler is bound before the grids exist, so quantity and confirm buttons work
        // once the popup shows.
        mBinding.click = AddcartDlgClickEvent()

        // 初始化
        goodsDetail.product.refreshStatus()
        // Second pass: initAttr builds each grid and writes the preselected values, so the tip
        // below reflects them. Styles named other than color or size are ignored, and a missing
        // size style leaves mCurSizeValue empty on a fresh instance, keeping confirm disabled.
        if (style != null && !style.isEmpty()) {
            style.forEach {
                if (it.attr_value.toLowerCase(Locale.US) == "color") {
                    initAttr(true, it, mBinding.add2cartColorRecyclerview)
                }

                if (it.attr_value.toLowerCase(Locale.US) == "size") {
                    initAttr(false, it, mBinding.add2cartSizeRecyclerview)
                }
            }
        }

        // Example: color "Red" and size "M" give the selected label followed by "  Red + M"; one
        // empty value yields the matching select-that tip.
        val selectStatusStr = if (TextUtils.isEmpty(mCurSizeValue) && TextUtils.isEmpty(mCurtColorValue)) {
            mContext.resources.getString(R.string.app_detail_selectsize_color_tip)
        } else if (TextUtils.isEmpty(mCurSizeValue)) {
            mContext.resources.getString(R.string.app_detail_cart_selectsize_tip)
        } else if (TextUtils.isEmpty(mCurtColorValue)) {
            mContext.resources.getString(R.string.app_detail_cart_selectcolor_tip)
        } else {
            mContext.getString(R.string.app_product_detail_selected) + "  " + mCurtColorValue + " + " + mCurSizeValue
        }
        // The same tip goes to the view model through postValue and to the popup's own text view.
        styleInfoViewModel?.selectedStatusStrLiveData?.postValue(selectStatusStr)
        mBinding.selectedStyleTv.text = selectStatusStr

        // The listener undoes the 0.7 dimming below and reports to mHide before the flag is reset.
        mPopupWindow.setOnDismissListener {
            mHide?.invoke(mCurUrl, mShowAnimator)
            mShowAnimator = false
            CommonUtil.setBackgroundAlpha(mContext, 1f)
        }
        CommonUtil.setBackgroundAlpha(mContext, 0.7f)
        // The popup is anchored to the first child of android.R.id.content and is not shown over a
        // finishing activity.
        val decorview = mContext.findViewById<View>(android.R.id.content) as ViewGroup
        val view = decorview.getChildAt(0)
        if (!mContext.isFinishing) {
            mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
        }
    }

    /**
     * Applies one dimension's selection: a non-null styleAttr sets value and id, null clears them.
     * For size, the hint shows the surprise-gift tip, else size_data, else shoeTips, else keeps
     * its old text. vc is always this instance in the calls shown.
     */
    private fun initAttrInit(isColor: Boolean, vc: AddcartDlgVC, styleAttr: StyleAttr?) {
        if (styleAttr != null) {
            if (isColor) {
                vc.mCurtColorValue = styleAttr.value
                vc.mColorStyleId = styleAttr.style_id
            } else {
                vc.mCurSizeValue = styleAttr.value
                vc.mSizeStyleId = styleAttr.style_id
                if (vc.is_surprise_gift) {
                    vc.mBinding.add2cartSizeData.text = vc.mContext.getString(R.string.app_surprisegift_select_tip)
                } else {
                    if (!TextUtils.isEmpty(styleAttr.size_data)) {
                        vc.mBinding.add2cartSizeData.text = styleAttr.size_data
                    } else if (vc.mGoodsDetail?.shoeTips != null) {
                        vc.mBinding.add2cartSizeData.text = vc.mGoodsDetail?.shoeTips
                    }
                }
            }
        } else {
            if (isColor) {
                vc.mCurtColorValue = ""
                vc.mColorStyleId = 0
            } else {
                vc.mCurSizeValue = ""
                vc.mSizeStyleId = 0
                if (vc.is_surprise_gift) {
                    vc.mBinding.add2cartSizeData.text = vc.mContext.getString(R.string.app_surprisegift_select_tip)
                } else {
                    if (vc.mGoodsDetail?.shoeTips != null) {
                        vc.mBinding.add2cartSizeData.text = vc.mGoodsDetail?.shoeTips
                    }
                }
            }
        }
        //有规格的项都选择了才能按钮enabled
        vc.mBinding.add2cartConfirmBtn.isEnabled = !TextUtils.isEmpty(vc.mCurSizeValue) && !TextUtils.isEmpty(vc.mCurtColorValue)
    }

    /**
     * Returns without an adapter when attrList is null or empty. Preselection order: a match on
     * updatefun's goods id, then style.mSelectedPos written by earlier taps (-1 means deselected),
     * then the first item.
     */
    fun initAttr(isColor: Boolean, style: Style, recyclerView: RecyclerView) {
        style.attrList?.let { attrList ->

            if (attrList.isEmpty()) return

            val adp = QuickAdp(mContext,
                    R.layout.k_item_attr_layout,
                    attrList,
                    AttrItemClick(style, isColor),
                    true, true) { dataBinding: KItemAttrLayoutBinding, position: Int, styleAttr: StyleAttr, isSelected: Boolean ->
                dataBinding.module = styleAttr
                dataBinding.elementItemTextview.isSelected = isSelected
            }
            //默认选择的状态
            //当前所选的
            val index = updatefun?.run {
                if (isColor) {
                    goods.color_id?.toIntOrNull()?.let { styleId ->
                        attrList.mapIndexed { i, it -> Pair(i, it) }.firstOrNull { it.second.style_id == styleId }?.first
                    }
                } else {
                    goods.size_id?.toIntOrNull()?.let { styleId ->
                        attrList.mapIndexed { i, it -> Pair(i, it) }.firstOrNull { it.second.style_id == styleId }?.first
                    }
                }
            } ?: -1

            // With a cart match the quantity comes from goods_number when it parses as an Int,
            // otherwise it keeps its current value.
            if (index != -1) {
                adp.mSelectedPos = index
                updatefun?.run {
                    initAttrInit(isColor, this@AddcartDlgVC, attrList[index])
                    updatefun.goods.goods_number?.toIntOrNull()?.let { mGoodsAmount = it }
                }
            } else {
                style.mSelectedPos?.run {
                    adp.mSelectedPos = style.mSelectedPos!!
                    if (style.mSelectedPos == -1) {
                        initAttrInit(isColor, this@AddcartDlgVC, null)
                    } else {
                        initAttrInit(isColor, this@AddcartDlgVC, attrList[style.mSelectedPos!!])
                    }
                } ?: initAttrInit(isColor, this@AddcartDlgVC, attrList[0])
                // initAttr runs once per dimension and the later call decides mGoodsAmount, so a
                // cart match on color followed by a miss on size ends at 1.
                mGoodsAmount = 1
            }
            refreshGoodsAmount(mGoodsAmount)

            // Four-column grid with px_30 spacing between cells.
            recyclerView.layoutManager = GridLayoutManager(mContext, 4)
            recyclerView.adapter = adp
            val spacing = mContext.resources.getDimensionPixelSize(R.dimen.px_30)
            recyclerView.addItemDecoration(GategoriaGridSpacingItemDecoration(mContext, 4, spacing))
        }
    }

    /**
     * needSelect true selects the tapped item and false clears that dimension. The position, or -1
     * on clear, is stored on the Style so initAttr can restore it. Picking a color swaps the image
     * to that color's mapped URL, falling back to mDefaultUrl, then to "". Clearing a size leaves
     * the size hint text as it was.
     */
    inner class AttrItemClick(var style: Style, var isColor: Boolean) : BaseAdapter.ClickListener() {
        override fun onSingleClick(t: Any, position: Int, needSelect: Boolean) {
            if (t is StyleAttr) {
                if (needSelect) {
                    if (isColor) {
                        val key = mColorMap?.let { mColorMap[t.attr_value] } ?: null
                        val realUrl = key ?: if (::mDefaultUrl.isInitialized) mDefaultUrl else ""
                        mColorStyleId = t.style_id
                        mCurtColorValue = t.value
                        mCurUrl = realUrl
                        PictureUtil.loadImageDefault(mContext, UrlUtil.refactorUrl(realUrl), R.drawable.flash_sale_default, mBinding.add2cartGoodsImg)
                    } else {
                        mSizeStyleId = t.style_id
                        mCurSizeValue = t.value

                        if (is_surprise_gift) {
                            mBinding.add2cartSizeData.text = mContext.getString(R.string.app_surprisegift_select_tip)
                        } else {
                            if (!TextUtils.isEmpty(t.size_data)) {
                                mBinding.add2cartSizeData.text = t.size_data
                            } else if (mGoodsDetail?.shoeTips != null) {
                                mBinding.add2cartSizeData.text = mGoodsDetail?.shoeTips
                            }
                        }
                    }
                } else {
                    if (isColor) {
                        mCurtColorValue = ""
                        mColorStyleId = 0
                    } else {
                        mCurSizeValue = ""
                        mSizeStyleId = 0
                    }
                }
                style.mSelectedPos = if (!needSelect) -1 else position
            }

            // Same tip rules as initContent, recomputed after every tap.
            val selectStatusStr = if (TextUtils.isEmpty(mCurSizeValue) && TextUtils.isEmpty(mCurtColorValue)) {
                mContext.resources.getString(R.string.app_detail_selectsize_color_tip)
            } else if (TextUtils.isEmpty(mCurSizeValue)) {
                mContext.resources.getString(R.string.app_detail_cart_selectsize_tip)
            } else if (TextUtils.isEmpty(mCurtColorValue)) {
                mContext.resources.getString(R.string.app_detail_cart_selectcolor_tip)
            } else {
                mContext.getString(R.string.app_product_detail_selected) + "  " + mCurtColorValue + " + " + mCurSizeValue
            }
            styleInfoViewModel?.selectedStatusStrLiveData?.postValue(selectStatusStr)
            mBinding.selectedStyleTv.text = selectStatusStr
            //有规格的项都选择了才能按钮enabled
            mBinding.add2cartConfirmBtn.isEnabled = !TextUtils.isEmpty(mCurSizeValue) && !TextUtils.isEmpty(mCurtColorValue)
        }
    }

    /**
     * Shows amount and sets the buttons: surprise gifts lock both; otherwise 1 allows only add,
     * 2..98 allow both, and 99 or more allow only reduce. Values of 0 or less match no branch, so
     * the buttons keep their state.
     */
    private fun refreshGoodsAmount(amount: Int) {
        mGoodsAmount = amount
        mBinding.add2cartAmountBtn.text = String.format(Locale.US, "%d", mGoodsAmount)

        // Reads mGoodsDetail, which is safe here because initAttr is only reached from
        // initContent.
        if (mGoodsDetail.product != null && mGoodsDetail.product.is_surprise_gift) {
            mBinding.add2cartReduceBtn.isEnabled = false
            mBinding.add2cartAddBtn.isEnabled = false
        } else {
            when (mGoodsAmount) {
                in 2..98 -> {
                    mBinding.add2cartReduceBtn.isEnabled = true
                    mBinding.add2cartAddBtn.isEnabled = true
                }
                1 -> {
                    mBinding.add2cartReduceBtn.isEnabled = false
                    mBinding.add2cartAddBtn.isEnabled = true
                }
                in 99..Int.MAX_VALUE -> {
                    mBinding.add2cartReduceBtn.isEnabled = true
                    mBinding.add2cartAddBtn.isEnabled = false
                }
            }
        }
    }

    /**
     * Posts a MessageEvent on the default EventBus for subscribers elsewhere.
     */
    protected fun notifyEvent(type: EventType, data: String, from: String) {
        val event = MessageEvent(type, data, from)
        EventBus.getDefault().post(event)
    }

    inner class AddcartDlgClickEvent {
        /**
         * Never drops below 1. Example: 2 becomes 1, which disables reduce and enables add.
         */
        fun reduce() {
            if (mGoodsAmount >= 2) {
                mGoodsAmount -= 1
            }

            if (mGoodsAmount == 1) {
                mBinding.add2cartReduceBtn.isEnabled = false
            }

            if (mGoodsAmount < 99) {
                mBinding.add2cartAddBtn.isEnabled = true
            }

            mBinding.add2cartAmountBtn.text = String.format(Locale.US, "%d", mGoodsAmount)
        }

        /**
         * Example: 98 becomes 99, which disables add; reduce is enabled once the count reaches 1.
         */
        fun add() {
            mGoodsAmount += 1

            if (mGoodsAmount >= 1) {
                mBinding.add2cartReduceBtn.isEnabled = true
            }

            mBinding.add2cartAmountBtn.text = String.format(Locale.US, "%d", mGoodsAmount)

            if (mGoodsAmount >= 99) {
                mBinding.add2cartAddBtn.isEnabled = false
            }
        }

        /**
         * With updateCart present, hands over the selection and quantity, dismisses and returns
         * with no request. Otherwise it dismisses first and needs both style ids non-zero, else
         * shows the failure toast.
         */
        fun confirm(v: View) {
            AnalyticsAssistUtil.logEvent("products_comfirm_click")
            L.v(" confirm -----" + v.isClickable)
            updatefun?.updateCart?.run {
                invoke(mColorStyleId, mCurtColorValue, mSizeStyleId, mCurSizeValue, mGoodsAmount)
                dismiss1()
                return
            }
            dismiss1()
            if (mColorStyleId != 0 && mSizeStyleId != 0) {

                mContext.showProgress()
                // Example: color 3 and size 7 give {"select":{"color":"3","size":"7"}}, with both
                // ids quoted as strings.
                val attr = String.format(Locale.US, "{\n" +
                        "  \"select\" : {\n" +
                        "    \"color\" : \"%d\",\n" +
                        "    \"size\" : \"%d\"\n" +
                        "  }\n" +
                        "}", mColorStyleId, mSizeStyleId)
                //避免快速点击
                v.isClickable = false
                // On failure, clickability is restored and the server message is toasted. On
                // success, a toast is shown unless the success dialog takes over, then a
                // cartRefresh event is posted and BagManager is invalidated.
                KApi.instance
                        .netPageService
                        .add2CartV3(virtual_goods_id = mGoodsDetail.product.virtual_goods_id, goods_postscript = "",
                                goods_number = mGoodsAmount, styles = attr)
                        .runWithContextCode1(mContext, ActivityEvent.DESTROY, ({ _, msg ->
                            v.isClickable = true
                            CommonUtil.ToastS(msg)
                            mContext.hideProgress()
                        })) { res ->
                            if (!showSucDlg || is_surprise_gift) {
                                CommonUtil.ToastS(R.string.app_product_detail_added_to_cart_successfully)
                            }
                            AnalyticsAssistUtil.logEvent("products_add_success")
                            notifyEvent(EventType.cartRefresh, "", "")
                            BagManager.get().invalidate()

                            mContext.hideProgress()
                            if (showSucDlg && !is_surprise_gift) {
                                // The new cart line's rec_id is passed to checkout as a one-item
                                // list.
                                val recIds = listOf(res.data!!.rec_id)
                                KDialogAdd2CartSuc(mContext).apply {
                                    // Logged-in users go straight to checkout. Others trigger a
                                    // goToLogin event carrying the rec ids as JSON tagged
                                    // goods_detail, then the login screen opens with request code
                                    // 10066.
                                    setOnBuyNowOnClickListener { v ->
                                        if (UserInfoManager.get().isLoginIn()) {
                                            ActivityUtil.toCheckoutAty(this.mContext as Activity, null, -1, recIds,
                                                    "rand", true, null, null, null)
                                        } else {
                                            L.d("LogEvent", "sign_channel_product_buy")
                                            AnalyticsAssistUtil.logEvent("sign_channel_product_buy")
                                            notifyEvent(EventType.goToLogin, Gson().toJson(recIds), "goods_detail")
                                            KActivityUtils.toFdLoginActivity(this.mContext as Activity,
                                                    10066,
                                                    "product_buy",
                                                    false)
                                        }
                                    }

                                }.show()
                            }

                        }
            } else {
                CommonUtil.ToastS(R.string.app_cart_failed_to_add_to_cart)
            }
        }

        /**
         * The flag is set before dismiss so the dismiss listener passes true to mHide.
         */
        fun dismiss1() {
            mShowAnimator = true
            L.v(" confirm --dismiss1---" + mShowAnimator)
            mPopupWindow.dismiss()
        }

        /**
         * Returns without dismissing while add2cartConfirmBtn is not clickable; otherwise it
         * closes with mShowAnimator left false.
         */
        fun dismiss() {
            L.v(" confirm --dismiss--")
            if (!mBinding.add2cartConfirmBtn.isClickable) return
            mPopupWindow.dismiss()
        }
    }
}
