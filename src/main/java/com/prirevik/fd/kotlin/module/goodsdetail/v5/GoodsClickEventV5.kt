/*
 * Handles every tap on the V5 goods detail page: the size chart, coupons, favorites, recommended
 * and outfit goods, the navigation popup, color and size selection, add to cart and buy now. Each
 * handler reads the current product and selection from the shared GoodsDetailModelV5 and page data
 * from GoodsDetailPresenterV5. It then sends tracking events and routes to another screen, opens a
 * dialog, or calls the cart API. Cart requests post a JSON select body built from
 * model.currentStyleId (color) and model.mSelectSizeStyleId (size), and the returned rec id is
 * stored in model.mRecIds for checkout to use. Buy-now paths send logged-out users through login
 * first, then open the address-add screen or checkout depending on whether the user has an
 * address.
 */
package com.prirevik.fd.kotlin.module.goodsdetail.v5

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.CycleInterpolator
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.appcompat.app.AppCompatActivity

import com.prirevik.appdiff.AppDiffManager
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseRoute
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonClickWithTag
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.DataBean
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.GoodsClick
import com.prirevik.fd.bean.PointsTaskPopup
import com.prirevik.fd.bean.ProductFieldObject
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.extensions.isNotFinishing
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContextCode1
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawPointOrCouponDialogVM
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.FDCommonSwitchesManager
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.login.Login2Activity
import com.prirevik.fd.module.sizechart.SizeChartGroupFragmentV2
import com.prirevik.fd.module.sizechart.UDDialogFragment
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.vc.CommonAdd2CartVCAdapter
import com.prirevik.fd.widget.FDFontTextView
import com.trello.rxlifecycle2.android.ActivityEvent

import java.util.Locale

import org.greenrobot.eventbus.EventBus

/**
 * Serves as the adapter click listener for the detail page and overrides goodsClick,
 * sizeChartClick, cartClick and onSingleClick. mContext is the hosting screen. Several methods
 * cast it with a plain `as GoodsDetailActivityV5`, so they expect that activity as host. Others
 * use `as?` or an `is` check and simply skip tracking for any other host. model holds the
 * selection state that these handlers both read and write.
 */
class GoodsClickEventV5(val mContext: BaseUI<*>, val model: GoodsDetailModelV5, val presenter: GoodsDetailPresenterV5) : BaseAdapter.ClickListener() {

    /**
     * Built on the first showLiveChatPop call and reused on every later call. Its item listeners,
     * and the visibility of the live chat row, are therefore fixed by the arguments of that first
     * call.
     */
    private var liveChatPopupWindow: PopupWindow? = null
    /**
     * Bobbing animation on the popup content view. It is created once, started only for guide
     * popups, and ended whenever the popup is dismissed through showLiveChatPop or the timed
     * runnable.
     */
    private var animator: ObjectAnimator? = null
    /**
     * Kept as a field so the exact instance posted for the 5 second auto dismiss can later be
     * removed from the main thread queue when the popup is closed by hand.
     */
    private var contentAnim: Runnable? = null

    //是否可以点击
    private var isClickable = true

    fun add2CartClick() {
    }

    /**
     * Opens the X-for-Y route. When the product or its XYItemInfo is missing, an empty href is
     * passed to RouteManager. The click is tracked only when the host is the detail activity.
     */
    fun onXyClick() {
        RouteManager.parseHref(mContext, model.currentProduct?.XYItemInfo?.href ?: "")
        (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackNewClick("X for Y items")
    }

    /**
     * Tracks the click and then opens the top picks list. The route is an empty string when the
     * presenter has no page info or no top picks info.
     */
    fun onTopPicksClick() {
        StatisticServices.instance.goodsDetailStatisticService.trackClick("top_picks_number")
        KActivityUtils.toTopPickListActivity(mContext, presenter.mGoodsDetailPageInfo?.topPicksInfo?.route ?: "")
    }

    /**
     * isTags only selects the tracking label: false logs "coupon_price" and true logs "coupons".
     * Both cases then ask the model to show the unused coupons.
     */
    fun onCouponTagClick(isTags: Boolean = false) {
        StatisticServices.instance.goodsDetailStatisticService.trackClick(
            if (!isTags) "coupon_price" else "coupons"
        )
        model.showUnUsedCoupon()
    }

    fun onAfterHelpClick() {
        model.showAfterHelp()
    }

    /**
     * Does nothing without a current product. When the presenter has sizeChart data and its show
     * flag is exactly 1, it opens a web size chart built from virtual_goods_id and showType. A
     * null sizeChart, or any other show value such as 0 or 2, falls through to
     * jumpToLocalSizeChart.
     */
    override fun sizeChartClick() {
        val product = model.currentProduct ?: return
        AnalyticsAssistUtil.logEvent("products_sizechart_click")
        if (null != presenter.sizeChart) {
            if (1 == presenter.sizeChart.show) {
                val url = CommonUtil.getSizeChartUrlForHttps(product.virtual_goods_id, presenter.sizeChart.showType)
                ActivityUtil.toWebActivity(mContext, url,
                    mContext.getString(R.string.app_product_detail_size_chart), 1, false)
            } else {
                jumpToLocalSizeChart()
            }
        } else {
            jumpToLocalSizeChart()
        }

    }

    /**
     * Picks between the native size chart dialog and a web page, based on whether the product
     * category supports a native chart. A missing cat_id becomes 0, so the check runs on the text
     * "0".
     */
    private fun jumpToLocalSizeChart() {
        val product = model.currentProduct ?: return
        val cateId = model.currentProduct?.cat_id ?: 0
        if (CommonUtil.isSupportSizeChart(cateId.toString())) {
            // Looks for a dialog already registered under the "SIZE_CHART" tag. If one exists,
            // that same fragment is shown again instead of a second dialog being built.
            val html5Fragment = UDDialogFragment.findDialogByTag(mContext.supportFragmentManager, "SIZE_CHART")
            if (null != html5Fragment) {
                // Skips showing the dialog while the activity is finishing.
                if (mContext.isNotFinishing()) html5Fragment.show(mContext.supportFragmentManager, "SIZE_CHART")
            } else {
                // Builds the size chart content for this goods and category, then wraps it in a
                // UDDialogFragment. If instantiate returns null, the apply block is skipped and
                // nothing is shown.
                val fragment = SizeChartGroupFragmentV2.instantiate(product.virtual_goods_id, product.cat_id ?: 0)

                (UDDialogFragment.instantiate(fragment))
                    ?.apply {
                        // Makes the dialog slide in from the bottom.
                        setWindowAnimations(R.style.pw_bottom_in_out_style)
                        if (mContext.isNotFinishing())
                            show(mContext.supportFragmentManager,
                                "SIZE_CHART")
                    }
            }
        } else {
            // Web fallback for categories without a native chart. Unlike the call in
            // sizeChartClick, this URL is built without a showType.
            val url = CommonUtil.getSizeChartUrlForHttps(product.virtual_goods_id)
            ActivityUtil.toWebActivity(mContext, url,
                mContext.getString(R.string.app_product_detail_size_chart), 1, true)
        }
    }

    /**
     * Delegates the favorite toggle to the inherited onFavoriteFlagClick with the current product,
     * and does nothing without one. The wishlist tracking is sent whether or not a product exists.
     */
    fun onCollectClick(view: View) {
        model.currentProduct?.let { onFavoriteFlagClick(view, mContext, it) }
        (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackClick("add_to_wishlist")
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
    }

    /**
     * Handles a tap on an outfit item. It builds a GoodsClick tracking record from the item's
     * analysisExt fields, using empty strings for a missing thumbnail, element id or element url.
     * It then opens the item through the base listener, passing the outfit list as context, a null
     * position and isShoe false.
     */
    fun onOutfitClick(view: View, data: Goods) {
        val imageUrl = data.goods_thumb
        val cid = data.analysisExt.element_id
        val url = data.analysisExt.element_url
        val goodsClick = GoodsClick(
            data.analysisExt.get("list_uri").toString(),
            data.analysisExt.get("list_type").toString(),
            data.virtual_goods_id.toString(),
            imageUrl ?: "",
            data.analysisExt.page_position.toString(),
            data.analysisExt.absolute_position.toString(),
            data.analysisExt.page_size,
            data.analysisExt.page_no,
            cid ?: "",
            url ?: "",
            data.picture_group,
            data.picture_batch)
        // Tracking needs screenReferrer and uri, which only the detail activity provides. Inside
        // this check the compiler smart-casts mContext, so for any other host the record is built
        // but never sent.
        if (mContext is GoodsDetailActivityV5) {
            TrackerUtils.goodsClick(AppCommon("product",
                mContext.screenReferrer, mContext.uri()), goodsClick)
        }
        super.goodsClick(mContext, view, data, null, presenter.getOutfitGoodsList(), false)
    }

    /**
     * Handles a tap on a best-selling item. It builds the same GoodsClick record as onOutfitClick,
     * but passes the tapped position, the best-selling list and the goods' own isShoe flag to the
     * base listener.
     */
    override fun goodsClick(context: Context, view: View?, goods: Goods, position: Int) {
        val imageUrl = goods.goods_thumb
        val cid = goods.analysisExt.element_id
        val url = goods.analysisExt.element_url
        val goodsClick = GoodsClick(
            goods.analysisExt.get("list_uri").toString(),
            goods.analysisExt.get("list_type").toString(),
            goods.virtual_goods_id.toString(),
            imageUrl ?: "",
            goods.analysisExt.page_position.toString(),
            goods.analysisExt.absolute_position.toString(),
            goods.analysisExt.page_size,
            goods.analysisExt.page_no,
            cid ?: "",
            url ?: "",
            goods.picture_group,
            goods.picture_batch)
        if (mContext is GoodsDetailActivityV5) {
            TrackerUtils.goodsClick(AppCommon("product",
                mContext.screenReferrer,
                mContext.uri()), goodsClick)
        }
        super.goodsClick(context, view, goods, position, presenter.getBestSellingGoodsList(), goods.isShoe)
    }

    /**
     * Does nothing without a current product. Otherwise it tracks the tap and opens the flash sale
     * screen for this product's virtual goods id.
     */
    fun flashSaleClick() {
        val product = model.currentProduct ?: return
        (mContext as? GoodsDetailActivityV5)?.trackerManager?.trackClick("flash_sale")
        AnalyticsAssistUtil.logEvent("products_flash_click")
        KActivityUtils.toFlashSaleAty(mContext, product.virtual_goods_id.toString())
    }

    /**
     * Entry point for clearance checkout. A logged-out user is sent to login, and only a
     * successful login continues with loginUser false; a failed login does nothing. A logged-in
     * user continues straight away with loginUser true.
     */
    fun clearanceSaleToCheckout(view: View) {
        if (!UserInfoManager.get().isLoginIn) {
            KActivityUtils.toFdLoginActivity(
                mContext, 10066, "", false, false, null, false, false,
                loginCallback = object : Login2Activity.OnLoginCallback {
                    override fun onLogin(result: Boolean, bundle: Bundle) {
                        if (result) {
                            clearanceSaleToCheckout2(view, false)
                        }
                    }
                }
            )
        } else {
            clearanceSaleToCheckout2(view, true)
        }
    }

    /**
     * Adds the current selection to the cart as a clearance item and then goes to checkout, unless
     * the user has no address. && binds tighter than ||, so a logged-in user is checked against
     * presenter.isUserEmptyAddress and a user who just logged in is checked against
     * UserInfoManager's address count. For example, loginUser false with a count of 0 opens the
     * address-add screen with the current rec ids.
     */
    fun clearanceSaleToCheckout2(view: View, loginUser: Boolean) {
        //地址为空，去添加新地址
        if (loginUser && presenter.isUserEmptyAddress || !loginUser && UserInfoManager.get().userAddressCount == 0) {
            // presenter.getPoint falls back to "20" when null, and the existing mRecIds are passed
            // along unchanged.
            ActivityUtil.toAddressAddAty(mContext, null, false, presenter.getPoint
                ?: "20", "", "", model.mRecIds, false, false)
        } else {
            // Builds the cart attribute JSON text. For color 12 and size 34 it gives
            // {"select":{"color":"12","size":"34"}}, with the ids written as quoted strings.
            // Locale.US makes %d always produce ASCII digits, whatever the device locale.
            val cartAttrs = String.format(Locale.US,
                "{\n" +
                    "  \"select\" : {\n" +
                    "    \"color\" : \"%d\",\n" +
                    "    \"size\" : \"%d\"\n" +
                    "  }\n" +
                    "}", model.currentStyleId, model.mSelectSizeStyleId)
            val product = model.currentProduct
            mContext.showProgress()
            // Adds one unit of this product. The product's defaultPoints and the presenter's
            // clearance flag are passed along, and -1 is sent as the id when there is no product.
            KApi.instance.netPageService.add2CartV3(product?.virtual_goods_id ?: -1, "",
                1, product?.defaultPoints ?: "", model.mPresenter.isClearanceSale, cartAttrs)
                .runWithContextCode1(mContext, ActivityEvent.DESTROY, { code: Int, msg: String ->
                    mContext.hideProgress()
                    // The progress bar is hidden first. Error code 10115 opens the points exchange
                    // dialog; any other error code just shows the server message.
                    if (code == 10115) {
                        showPointsDialog(view)
                    } else {
                        CommonUtil.ToastS(msg)
                    }
                }) {
                    mContext.hideProgress()
                    // A missing rec id is added as 0; only this rec id is sent to checkout.
                    model.mRecIds.clear()
                    model.mRecIds.add(it.data?.rec_id ?: 0)
                    // A points task popup counts only when it exists and has a non-empty title. In
                    // that case the task dialog opens with goToCheckOut true, so checkout opens
                    // when the user confirms. Otherwise checkout opens straight away with the
                    // single new rec id.
                    if (it.data?.pointsTaskPopup != null &&
                        !it.data?.pointsTaskPopup?.title.isNullOrEmpty()) {
                        showAddCartTaskSuccessDialog(it.data?.points ?: 0, it.data?.pointsTaskPopup!!, it.data?.event, true)
                    } else {
                        ActivityUtil.toCheckoutAty(mContext, null, -1, model.mRecIds,
                            "rand", true, "", "", null)
                    }
                }
        }
    }

    /**
     * Buy now needs a size. When mSelectSizeStyleId is 0, it opens the add-to-cart dialog in
     * buy-now mode instead. A logged-out user goes to login: a successful login re-adds and checks
     * out through buyNowToCheckout(false). A failed login whose bundle has extra_bundle_1 set goes
     * to goCheckout, which then takes the old checkout path.
     */
    fun buyNowIsLogin() {
        //先加购物车，然后跳结算
        val product = model.currentProduct ?: return
        val selectSizeStyleId = model.mSelectSizeStyleId
        if (selectSizeStyleId != 0) {
            if (!UserInfoManager.get().isLoginIn) {
                KActivityUtils.toFdLoginActivity(
                    mContext, 10066, "", false, false, null, true, false,
                    loginCallback = object : Login2Activity.OnLoginCallback {
                        override fun onLogin(result: Boolean, bundle: Bundle) {
                            if (result) {
                                buyNowToCheckout(false)
                            } else if (bundle.getBoolean("extra_bundle_1")) {
                                goCheckout(bundle, false)
                            }
                        }
                    }
                )
            } else {
                buyNowToCheckout(true)
            }
        } else {
            showNewAddToCardDialog(product, CommonAdd2CartVCAdapter.OPEN_TYPE_DETAIL_BUY_NOW)
        }
    }

    /**
     * Same flow as clearanceSaleToCheckout2, but the cart request is sent without points or
     * clearance arguments. Every cart error only shows the server message.
     */
    fun buyNowToCheckout(loginUser: Boolean) {
        //地址为空，去添加新地址
        if (loginUser && presenter.isUserEmptyAddress || !loginUser && UserInfoManager.get().userAddressCount == 0) {
            ActivityUtil.toAddressAddAty(mContext, null, false, presenter.getPoint
                ?: "20", "", "", model.mRecIds, false, false)
        } else {
            //重新加购物车
            val cartAttrs = String.format(Locale.US,
                "{\n" +
                    "  \"select\" : {\n" +
                    "    \"color\" : \"%d\",\n" +
                    "    \"size\" : \"%d\"\n" +
                    "  }\n" +
                    "}", model.currentStyleId, model.mSelectSizeStyleId)
            val product = model.currentProduct
            mContext.showProgress()
            KApi.instance.netPageService.add2CartV3(product?.virtual_goods_id ?: -1, "",
                1, cartAttrs)
                .runWithContextCode1(mContext, ActivityEvent.DESTROY, { _: Int, msg: String ->
                    mContext.hideProgress()
                    CommonUtil.ToastS(msg)
                }) {
                    mContext.hideProgress()
                    // Replaces any earlier rec ids, so checkout gets only the line that was just
                    // added. A missing rec id is stored as 0.
                    model.mRecIds.clear()
                    model.mRecIds.add(it.data?.rec_id ?: 0)
                    if (it.data?.pointsTaskPopup != null &&
                        !it.data?.pointsTaskPopup?.title.isNullOrEmpty()) {
                        showAddCartTaskSuccessDialog(it.data?.points ?: 0, it.data?.pointsTaskPopup!!, it.data?.event, true)
                    } else {
                        ActivityUtil.toCheckoutAty(mContext, null, -1, model.mRecIds,
                            "rand", true, "", "", null)
                    }
                }
        }
    }

    /**
     * Shows the points reward dialog after a cart add that completed a points task. The content
     * line is the number followed by the localized points text, for example points 50 gives "50 "
     * plus that text. Confirming opens checkout only when goToCheckOut is true, and the
     * add-to-cart paths leave it at its default of false.
     */
    private fun showAddCartTaskSuccessDialog(
        points: Int,
        pointsTaskPopup: PointsTaskPopup,
        event: String?,
        goToCheckOut: Boolean = false
    ) {
        DialogFactory
            .createLuckyDrawPointOrCouponDialog(
                type = LuckyDrawPointOrCouponDialogVM.TYPE_POINT,
                title = pointsTaskPopup.title,
                subTitle = pointsTaskPopup.content ?: "",
                content = points.toString() + " " + CommonUtil.getText(R.string.app_activity_lucky_draw_points),
                buttonText = CommonUtil.getText(R.string.app_common_get_it_strong),
                subButtonText = "",
                topImage = R.drawable.lucky_draw_points_dialog,
                callback = object : BaseDialogVM.DialogCallback {
                    override fun onConfirm(type: Int) {
                        if (goToCheckOut) {
                            ActivityUtil.toCheckoutAty(mContext, null, -1, model.mRecIds,
                                "rand", true, "", "", null)
                        }
                    }
                }
            ).apply {
                // The dialog is shown, and the task_completed impression logged, only while the
                // activity is not finishing. The server's event string is sent as creative_url.
                if (!mContext.isFinishing) {
                    show(mContext.supportFragmentManager, "SaveAddressSuccessDialog")
                    TrackerUtils.commonImpression(
                        appCommon = AppCommon(
                            page_code = "product",
                            referrer = mContext.screenReferrer,
                            uri = mContext.uri()
                        ),
                        list_uri = "task_completed",
                        list_name = "task_completed",
                        item_list = listOf(
                            CommonImpressionItem(
                                element = "task_completed",
                                elementValue = "",
                                set_order = "",
                                creative = "task_completed",
                                creative_type = "button",
                                creative_url = event
                            )
                        )
                    )
                }
            }
    }

    /**
     * Opens the exchange dialog used when a clearance add returns code 10115. Confirming logs the
     * clearance_task_go click and opens the rewards screen. The confirm tracking casts mContext
     * directly to the detail activity.
     */
    private fun showPointsDialog(view: View) {
        DialogFactory.createExchangeDlg(view.context, "", "", 7,
            bgClickable = false,
            commentSuccess = { _: Int ->
                TrackerUtils.commonClick(
                    appCommon = AppCommon(
                        page_code = "product",
                        referrer = (mContext as GoodsDetailActivityV5).screenReferrer,
                        uri = mContext.uri()
                    ),
                    commonClick = CommonClick(
                        tab_value = "clearance_task_go",
                        tab_name = "",
                        tab_key = null,
                        nav_column = "clearance_task_go",
                        nav_name = "clearance_task_go",
                        nav_position = "clearance_task_go",
                        creative_type = "button",
                        creative_value = null,
                        creative_position = "1"
                    )
                )
                KActivityUtils.toRewardsActivity(view.context)
            },
            dismissF = {

            })?.apply {
            // Shown only when the view's context is a BaseUI, because its fragment manager is
            // needed. The impression is logged only when the host is also the detail activity.
            if (view.context is BaseUI<*>) {
                this.show((view.context as BaseUI<*>).supportFragmentManager, "points")
                (mContext as? GoodsDetailActivityV5)?.let {
                    TrackerUtils.commonImpression(
                        appCommon = AppCommon(
                            page_code = "product",
                            referrer = it.screenReferrer,
                            uri = it.uri()
                        ),
                        list_uri = "clearance_task_go",
                        list_name = "clearance_task_go",
                        item_list = listOf(
                            CommonImpressionItem(
                                element = "clearance_task_go",
                                elementValue = null,
                                set_order = "1",
                                creative = "clearance_task_go",
                                creative_type = "button",
                                creative_url = null
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Toggles the navigation popup under view. Every call first logs three navigation impressions
     * and a more_button click when the host is the detail activity, including guide calls and
     * calls that close the popup. If the popup is hidden, it is shown; a guide popup also starts
     * bobbing and is scheduled to close after 5000 ms. If it is already showing, the pending close
     * is cancelled, the animation ends and the popup is dismissed.
     */
    fun showLiveChatPop(view: View, isGuide: Boolean, isLiveChatShow: Boolean) //isGuide 是否引导气泡
    {
        if (mContext is GoodsDetailActivityV5) {
            TrackerUtils.commonImpression(
                appCommon = AppCommon(
                    page_code = "product",
                    referrer = mContext.screenReferrer,
                    uri = mContext.uri()
                ),
                list_uri = "navigation",
                list_name = "navigation",
                item_list = listOf(
                    CommonImpressionItem(
                        element = null,
                        elementValue = null,
                        set_order = "1",
                        creative = "wishlist_enterance",
                        creative_type = "button",
                        creative_url = null
                    )
                )
            )
            TrackerUtils.commonImpression(
                appCommon = AppCommon(
                    page_code = "product",
                    referrer = mContext.screenReferrer,
                    uri = mContext.uri()
                ),
                list_uri = "navigation",
                list_name = "navigation",
                item_list = listOf(
                    CommonImpressionItem(
                        element = null,
                        elementValue = null,
                        set_order = "",
                        creative = "recently_viewed",
                        creative_type = "button",
                        creative_url = null
                    )
                )
            )
            TrackerUtils.commonImpression(
                appCommon = AppCommon(
                    page_code = "product",
                    referrer = mContext.screenReferrer,
                    uri = mContext.uri()
                ),
                list_uri = "navigation",
                list_name = "navigation",
                item_list = listOf(
                    CommonImpressionItem(
                        element = null,
                        elementValue = null,
                        set_order = "1",
                        creative = "customer_support",
                        creative_type = "button",
                        creative_url = null
                    )
                )
            )
            TrackerUtils.commonClick(
                appCommon = AppCommon(
                    page_code = "product",
                    referrer = mContext.screenReferrer,
                    uri = mContext.uri()
                ),
                commonClick = CommonClick(
                    tab_value = "more_button",
                    tab_name = "",
                    tab_key = null,
                    nav_column = "navigation",
                    nav_name = "navigation",
                    nav_position = "",
                    creative_type = "button",
                    creative_value = null,
                    creative_position = "1"
                )
            )
        }
        // 一个自定义的布局，作为显示的内容
        if (liveChatPopupWindow == null) {
            // Measuring with (0, 0) passes MeasureSpec.UNSPECIFIED for both sides, so the layout
            // reports its natural size. The popup is then created with exactly that width and
            // height.
            val contentView = LayoutInflater.from(view.context).inflate(R.layout.detail_lc_layout, null)
            contentView.measure(0, 0)
            liveChatPopupWindow = PopupWindow(
                contentView,
                contentView.measuredWidth, contentView.measuredHeight
            )
            // 设置动画
            liveChatPopupWindow!!.animationStyle = R.style.popmenu_animation
            // 设置好参数之后再show
            liveChatPopupWindow!!.setBackgroundDrawable(ColorDrawable())
            //点击我的收藏
            val ll_pop_collect = contentView.findViewById<LinearLayout>(R.id.ll_pop_collect)
            // Opens favorites first and logs the click afterwards. The referrer and uri come from
            // view.context cast to BaseUI, not from mContext. The popup stays open after this tap.
            ll_pop_collect.setOnClickListener {
                KActivityUtils.toFavoriteActivity(it.context, false)
                TrackerUtils.commonClick(
                    appCommon = AppCommon(
                        page_code = "product",
                        referrer = (view.context as BaseUI<*>).screenReferrer,
                        uri = (view.context as BaseUI<*>).uri()
                    ),
                    commonClick = CommonClick(
                        tab_value = "wishlist_enterance",
                        tab_name = "",
                        tab_key = null,
                        nav_column = "navigation",
                        nav_name = "navigation",
                        nav_position = "",
                        creative_type = "button",
                        creative_value = null,
                        creative_position = "2"
                    )
                )
            }
            //点击最近浏览
            val ll_pop_view_history = contentView.findViewById<LinearLayout>(R.id.ll_pop_view_history)
            // Logs the recently viewed click and then routes to that screen. The popup stays open
            // here as well.
            ll_pop_view_history.setOnClickListener {
                TrackerUtils.commonClick(
                    appCommon = AppCommon(
                        page_code = "product",
                        referrer = (view.context as BaseUI<*>).screenReferrer,
                        uri = (view.context as BaseUI<*>).uri()
                    ),
                    commonClick = CommonClick(
                        tab_value = "recently_viewed",
                        tab_name = "",
                        tab_key = null,
                        nav_column = "navigation",
                        nav_name = "navigation",
                        nav_position = "",
                        creative_type = "button",
                        creative_value = null,
                        creative_position = ""
                    )
                )
                BaseRoute.toRecentlyView()
            }
            //客服
            val ll_pop_livechat = contentView.findViewById<LinearLayout>(R.id.ll_pop_livechat)
            // Visibility is decided only when the popup is first built. Later calls with a
            // different isLiveChatShow do not change it.
            ll_pop_livechat.visibility = if (isLiveChatShow) View.VISIBLE else View.GONE
            // The only item that closes the popup itself, after it opens the live chat screen.
            ll_pop_livechat.setOnClickListener {
                if (mContext is GoodsDetailActivityV5) {
                    TrackerUtils.commonClick(
                        appCommon = AppCommon(
                            page_code = "product",
                            referrer = mContext.screenReferrer,
                            uri = mContext.uri()
                        ),
                        commonClick = CommonClick(
                            tab_value = "customer_support",
                            tab_name = "",
                            tab_key = null,
                            nav_column = "navigation",
                            nav_name = "navigation",
                            nav_position = "",
                            creative_type = "button",
                            creative_value = null,
                            creative_position = "1"
                        )
                    )
                }

                KActivityUtils.toThirdSdkLiveChatActivity(mContext)
                liveChatPopupWindow?.dismiss()
            }
        }

        if (liveChatPopupWindow != null) {
            //引导气泡点击外部使不消失
            liveChatPopupWindow!!.isFocusable = !isGuide
            liveChatPopupWindow!!.isOutsideTouchable =
                !isGuide

        }
        // Converts the drop-down offsets from dp to pixels. On a density 3 screen they become 45
        // px across and 9 px down.
        val offsetX: Int = CommonUtil.dip2px(mContext, 15f)
        val offsetY: Int = CommonUtil.dip2px(mContext, 3f)
        if (animator == null) {
            // Moves the content 0 to 10 px and back within each second. CycleInterpolator(0.5f)
            // traces sin(πt), which rises to its peak at mid-run and returns to 0. With REVERSE
            // and INFINITE repeats, after a 200 ms start delay, this gives a continuous bob until
            // end() is called.
            animator = ObjectAnimator.ofFloat(liveChatPopupWindow?.contentView, "translationY", 10f)
            animator!!.setInterpolator(CycleInterpolator(0.5f))
            animator!!.setDuration(1000)
            animator!!.setStartDelay(200)
            animator!!.setRepeatMode(ObjectAnimator.REVERSE)
            animator!!.setRepeatCount(ObjectAnimator.INFINITE)
        }
        if (contentAnim == null) {
            // Ends the animation before dismissing, so the content view is not left translated.
            contentAnim = Runnable {
                animator?.end()
                liveChatPopupWindow?.dismiss()
            }
        }
        // The popup was created above, so only isShowing decides between opening and closing.
        if (liveChatPopupWindow != null && !liveChatPopupWindow!!.isShowing) {
            liveChatPopupWindow?.showAsDropDown(view, offsetX, offsetY)
            //引导气泡开始平移
            if (isGuide) {
                animator?.start()
                //5秒消失气泡
                DispatcherManager.get().postToMainThread(contentAnim, 5000L)
            }
        } else {
            // Removes the same runnable instance that was posted, so a popup closed by hand is not
            // dismissed again later by the timer.
            DispatcherManager.get().removeCallbackFromMainThread(contentAnim)
            animator?.end()
            liveChatPopupWindow?.dismiss()
        }
    }


    /**
     * Buy-now button handler. It is ignored while a cart request is in flight (isClickable false)
     * and when the activity's double-click guard rejects the tap. With a size selected, a
     * logged-in user goes to goCheckout without a bundle. After login, both a success and a
     * failure carrying extra_bundle_1 go to goCheckout with the login bundle. With no size
     * selected, the buy-now add-to-cart dialog opens instead.
     */
    fun buyNowClick(view: View, selectedIndex: Int) {
        //防止重复点击
        if (!isClickable) {
            return
        }
        if (!mContext.avoidDouleClick(view)) return
        val product = model.currentProduct ?: return
        val selectSizeStyleId = model.mSelectSizeStyleId
        if (selectSizeStyleId != 0) {
            if (UserInfoManager.get().isLoginIn) {
                goCheckout(null, true)
            } else {
                //跳登陆页
                KActivityUtils.toFdLoginActivity(
                    mContext, 10066, "", false, false, null, true, false,
                    loginCallback = object : Login2Activity.OnLoginCallback {
                        override fun onLogin(result: Boolean, bundle: Bundle) {
                            if (result) {
                                goCheckout(bundle, false)
                            } else if (bundle.getBoolean("extra_bundle_1")){
                                goCheckout(bundle, false)
                            }
                        }
                    }
                )
            }
        } else {
            showNewAddToCardDialog(product, CommonAdd2CartVCAdapter.OPEN_TYPE_DETAIL_BUY_NOW)
        }
    }

    fun add2CartClick(view: View, selectedIndex: Int) {
        // The detailCanBuyNow switch picks the handler. With it on, the add button always adds;
        // with it off, the same button can also act as checkout.
        if (FDCommonSwitchesManager.instance.detailCanBuyNow) {
            add2CartClickWithBuyNow(view, selectedIndex)
        } else {
            add2CartClickWithoutBuyNow(view, selectedIndex)
        }
    }

    /**
     * A product with exactly one size selects that size's style id and adds one unit, with no
     * dialog. Otherwise a longClickIndex other than -1 selects that index and adds directly. Any
     * other case opens the add-to-cart dialog.
     */
    private fun add2CartClickWithBuyNow(v: View, longClickIndex: Int) {
        //防止重复点击
        if (!isClickable) {
            return
        }

        if (!mContext.avoidDouleClick(v)) return

        val product = model.currentProduct ?: return
        AnalyticsAssistUtil.logEvent("products_comfirm_click")
        if (presenter.getSizeList() != null && presenter.getSizeList().size == 1) {
            AnalyticsAssistUtil.logEvent("products_comfirm_click")
            (mContext as? GoodsDetailActivityV5)?.let {
                TrackerUtils.commonClick(
                    appCommon = AppCommon(
                        page_code = "product",
                        referrer = it.screenReferrer,
                        uri = it.uri()
                    ),
                    commonClick = CommonClickWithTag(
                        tab_value = "add_to_cart",
                        tab_name = "",
                        tab_key = null,
                        nav_column = "detail_add_to_cart",
                        nav_name = "detail_add_to_cart",
                        nav_position = null,
                        creative_type = "button",
                        creative_value = null,
                        creative_position = "1",
                        picture_group = model.currentProduct?.picture_group ?: "",
                        picture_batch = model.currentProduct?.picture_batch ?: ""
                    )
                )
            }
            // Sets the size before requestAdd2Cart, because the request reads mSelectSizeStyleId
            // and refuses to send when it is 0.
            model.mSelectSizeStyleId = presenter.getSizeList()[0].style_id
            requestAdd2Cart(1)
        } else {
            if (longClickIndex != -1) {
                selectedSizeAndToCart(longClickIndex, false)
                (mContext as? GoodsDetailActivityV5)?.let {
                    TrackerUtils.commonClick(
                        appCommon = AppCommon(
                            page_code = "product",
                            referrer = it.screenReferrer,
                            uri = it.uri()
                        ),
                        commonClick = CommonClickWithTag(
                            tab_value = "direct_add_to_cart",
                            tab_name = "",
                            tab_key = "",
                            nav_column = "detail_add_to_cart",
                            nav_name = "detail_add_to_cart",
                            nav_position = "",
                            creative_type = "button",
                            creative_value = "",
                            creative_position = "1",
                            picture_group = model.currentProduct?.picture_group ?: "",
                            picture_batch = model.currentProduct?.picture_batch ?: ""
                        )
                    )
                }
            } else {
                showNewAddToCardDialog(product, CommonAdd2CartVCAdapter.OPEN_TYPE_DETAIL)
            }
        }
    }

    /**
     * Used when buy now is switched off. Once model.isCheckout() is true, the button follows the
     * buy-now login and checkout flow. Otherwise it adds to the cart the same way
     * add2CartClickWithBuyNow does. changeAddCartBtnStatus(true) is only called after a successful
     * add when detailCanBuyNow is off, and goCheckout and goOldCheckoutLogic call
     * changeAddCartBtnStatus(false) again 600 ms after they run.
     */
    private fun add2CartClickWithoutBuyNow(v: View, longClickIndex: Int) {
        //防止重复点击
        if (!isClickable) {
            return
        }

        if (!mContext.avoidDouleClick(v)) return

        val product = model.currentProduct ?: return
        //如果是已经添加到购物车，可以点击的是立即购买，走下单流程
        if (model.isCheckout()) {
            AnalyticsAssistUtil.logEvent("d_buy_products_click")
            (mContext as? GoodsDetailActivityV5)?.let {
                TrackerUtils.commonClick(
                    appCommon = AppCommon(
                        page_code = "product",
                        referrer = it.screenReferrer,
                        uri = it.uri()
                    ),
                    commonClick = CommonClick(
                        tab_value = "checkout",
                        tab_name = "",
                        tab_key = null,
                        nav_column = "detail_checkout",
                        nav_name = "detail_checkout",
                        nav_position = null,
                        creative_type = "button",
                        creative_value = null,
                        creative_position = "1"
                    )
                )
            }
            if (UserInfoManager.get().isLoginIn) {
                goCheckout(null, true)
            } else {
                //跳登陆页
                KActivityUtils.toFdLoginActivity(
                    mContext, 10066, "", false, false, null, true, false,
                    loginCallback = object : Login2Activity.OnLoginCallback {
                        override fun onLogin(result: Boolean, bundle: Bundle) {
                            if (result) {
                                goCheckout(bundle, false)
                            } else if (bundle.getBoolean("extra_bundle_1")){
                                goCheckout(bundle, false)
                            }
                        }
                    }
                )
            }
        } else {
            AnalyticsAssistUtil.logEvent("products_comfirm_click")
            if (presenter.getSizeList() != null && presenter.getSizeList().size == 1) {
                AnalyticsAssistUtil.logEvent("products_comfirm_click")
                (mContext as? GoodsDetailActivityV5)?.let {
                    TrackerUtils.commonClick(
                        appCommon = AppCommon(
                            page_code = "product",
                            referrer = it.screenReferrer,
                            uri = it.uri()
                        ),
                        commonClick = CommonClickWithTag(
                            tab_value = "add_to_cart",
                            tab_name = "",
                            tab_key = null,
                            nav_column = "detail_add_to_cart",
                            nav_name = "detail_add_to_cart",
                            nav_position = null,
                            creative_type = "button",
                            creative_value = null,
                            creative_position = "1",
                            picture_group = model.currentProduct?.picture_group ?: "",
                            picture_batch = model.currentProduct?.picture_batch ?: ""
                        )
                    )
                }
                model.mSelectSizeStyleId = presenter.getSizeList()[0].style_id
                requestAdd2Cart(1)
            } else {
                if (longClickIndex != -1) {
                    selectedSizeAndToCart(longClickIndex, false)
                    (mContext as? GoodsDetailActivityV5)?.let {
                        TrackerUtils.commonClick(
                            appCommon = AppCommon(
                                page_code = "product",
                                referrer = it.screenReferrer,
                                uri = it.uri()
                            ),
                            commonClick = CommonClickWithTag(
                                tab_value = "direct_add_to_cart",
                                tab_name = "",
                                tab_key = "",
                                nav_column = "detail_add_to_cart",
                                nav_name = "detail_add_to_cart",
                                nav_position = "",
                                creative_type = "button",
                                creative_value = "",
                                creative_position = "1",
                                picture_group = model.currentProduct?.picture_group ?: "",
                                picture_batch = model.currentProduct?.picture_batch ?: ""
                            )
                        )
                    }
                } else {
                    showNewAddToCardDialog(product, CommonAdd2CartVCAdapter.OPEN_TYPE_DETAIL)
                }
            }
        }
    }

    // 新的加购弹窗
    private fun showNewAddToCardDialog(product: Goods, addType: Int) {
        // Opens the color and size dialog for this product, starting from the current color. Its
        // first callback receives the chosen color, the chosen size and the cart result. That
        // callback stores the size, updates the color only when it changed, refreshes the size
        // chart and stock tips, and then runs the shared success handling in refreshAdd2CartUI.
        // addType tells the dialog whether it was opened for adding or for buying now.
        val addToCardDialog = DialogFactory
           .createCartDetailDialog(
               mContext,
               product.virtual_goods_id,
               model.currentStyleId,
               "product",
               (mContext as GoodsDetailActivityV5).screenReferrer,
               mContext.uri(),
               { colorStyleAttr: StyleAttr, sizeStyleAttr: StyleAttr, dataBean: DataBean ->
                   model.mSelectSizeStyleId = sizeStyleAttr.style_id
                   model.currentStyleId
                   // 颜色变化时更新选中的款式
                   if (model.mStyleMap.get(product.virtual_goods_id) != colorStyleAttr.style_id) {
                       model.mStyleMap.put(product.virtual_goods_id, colorStyleAttr.style_id)
                       model.updateSelectedStyle(colorStyleAttr, -1, 0)
                   }
                   model.selectSizeChart(sizeStyleAttr.style_id)
                   model.updateStockTips(sizeStyleAttr.style_id, colorStyleAttr.style_id)
                   refreshAdd2CartUI(dataBean)
               },
               { },
               addType
           )

        // Skips showing the dialog while the activity is finishing.
        if (mContext.isNotFinishing())
            addToCardDialog.show(mContext.supportFragmentManager, "SIZE_CHOOSE")
    }

    private fun findColorStyleAttr(product: Goods) {
        product.goods_colors
    }

    private fun showSelectSizeDialog(v: View, longClickIndex: Int, product: Goods, isClearSale: Boolean) {
        val addToCardDialog = DialogFactory.createGoodsDetailSizeChooseDlgV5(
            mContext as Context,
            elasticity = model.currentProduct?.elasticity ?: "",
            position = longClickIndex,
            isShore = model.currentProduct?.isShoe,
            sizeList = model.getCurrentSkuSizeList(),
            isSupriseGift = product.is_surprise_gift,
            isClearSale = isClearSale,
            colorStyleId = model.currentStyleId,
            goodsDetailModelV5 = model,
            sizeChartF = { selectSizeId: Int ->
                selectedSize(selectSizeId, true)
            },
            dismissF = { index: Int ->
                // -1: closed without a size, nothing to add.
                if (index < 0) {
                } else if (isClearSale) {
                    clearanceSaleToCheckout(v)
                } else {
                    selectedSizeAndToCart(index, true)
                }
            },
            sizeChoose = { stock: Int, count: Int, fdFontTextView: FDFontTextView, line: View ->
                model.currentProduct?.lowSkuAmount?.let { lowSkuAmount ->
                    model.skuHelper?.initStockStrAndColor(
                        if (count == 0) "" else count.toString(), "",
                        stock.toString(), "", lowSkuAmount.parse2Int(), false
                    ) { color: Int, stockStr: String, isShow: Boolean ->
                        fdFontTextView.text = stockStr
                        fdFontTextView.setTextColor(CommonUtil.getColor(color))
                        line.visibility = if (isShow) View.VISIBLE else View.GONE
                    }
                }
            }
        )

        if (mContext.isNotFinishing()) {
            addToCardDialog.show(mContext.supportFragmentManager, "SIZE_CHOOSE")
            // value 参考全局方法 screenReferrer
            TrackerUtils.commonClick(
                appCommon = AppCommon(
                    page_code = "product",
                    referrer = (mContext as GoodsDetailActivityV5).screenReferrer,
                    uri = mContext.uri()
                ),
                commonClick = CommonClick(
                    tab_value = "size_choose",
                    tab_name = "",
                    tab_key = "",
                    nav_column = "goods_size_choose",
                    nav_name = "goods_size_choose",
                    nav_position = "",
                    creative_type = "button",
                    creative_value = "",
                    creative_position = "1"
                )
            )
            if (!isClearSale && (mContext is GoodsDetailActivityV5)) {
                TrackerUtils.commonImpression(
                    appCommon = AppCommon(
                        page_code = "product",
                        referrer = mContext.screenReferrer,
                        uri = mContext.uri()
                    ),
                    list_uri = "detail_add_to_cart",
                    list_name = "detail_add_to_cart",
                    item_list = listOf(
                        CommonImpressionItem(
                            element = null,
                            elementValue = null,
                            set_order = "1",
                            creative = "add_to_cart",
                            creative_type = "button",
                            creative_url = null
                        )
                    )
                )
            }
            TrackerUtils.commonImpression(
                appCommon = AppCommon(
                    page_code = "product",
                    referrer = mContext.screenReferrer,
                    uri = mContext.uri()
                ),
                list_uri = "goods_size_chart",
                list_name = "goods_size_chart",
                item_list = listOf(
                    CommonImpressionItem(
                        element = null,
                        elementValue = null,
                        set_order = "1",
                        creative = "size_chart",
                        creative_type = "button",
                        creative_url = null
                    )
                )
            )
        }
    }

    /**
     * Order matters here: the size must be stored before requestAdd2Cart(1) reads
     * mSelectSizeStyleId.
     */
    fun selectedSizeAndToCart(it: Int, isDialogSelected: Boolean) {
        AnalyticsAssistUtil.logEvent("products_comfirm_click")
        // 设置选中的 size
        selectedSize(it, isDialogSelected)
        // 添加购物车
        requestAdd2Cart(1)
    }

    /**
     * A tap on the size cell at [position] of the size row selects that size.
     */
    fun onSize(view: View, position: Int) {
        // Only selects the size from the page's size row and refreshes the size chart and stock
        // tips. It does not add anything to the cart.
        selectedSize(position, false)
    }

    /**
     * Maps a size index to a style id. An index equal to the list size is clamped to the last
     * entry: with 5 sizes, it=5 uses index 4, but mSelectSizePosition keeps the raw 5. Dialog
     * selections index the model's SKU size list, and page taps index the presenter's size list.
     * An out-of-range index leaves the previous style id in place.
     */
    fun selectedSize(it: Int, isDialogSelected: Boolean) {
        val nIndex = if (it == presenter.getSizeList().size) it - 1 else it
        model.mSelectSizePosition = it
        if (isDialogSelected) {
            if (nIndex >= 0 && nIndex <= model.getCurrentSkuSizeList().size - 1) {
                model.mSelectSizeStyleId = model.getCurrentSkuSizeList()[nIndex].style_id
            }
        } else {
            if (nIndex >= 0 && nIndex <= presenter.getSizeList().size - 1) {
                if (model.isExistLargeSize) {
                    // When large sizes exist, group sizes that belong to another color are dropped
                    // before indexing. For example, with [S, M, L(color 7), L(color 9)] and color
                    // 9 selected, the list becomes [S, M, L9], and index 2 selects L9.
                    model.mSelectSizeStyleId = presenter.getSizeList()
                        .filter {
                            //过滤未选中的大码
                            !it.isGroupSize || model.currentStyleId == it.colorStyleId
                        }[nIndex].style_id
                } else {
                    model.mSelectSizeStyleId = presenter.getSizeList()[nIndex].style_id
                }
            }
        }

        // Runs for every index, including an out-of-range one, so the chart and stock tips always
        // match whatever style id is now stored.
        model.selectSizeChart(model.mSelectSizeStyleId)
        model.updateStockTips(model.mSelectSizeStyleId, model.currentStyleId)
    }

    /**
     * Opens the add-to-cart adapter dialog for another goods item, such as a recommended one,
     * passing the presenter's empty-address flag and points. Nothing happens while the activity is
     * finishing.
     */
    override fun cartClick(view: View?, context: Context, goods: Goods) {
        if (!mContext.isFinishing) {
            StatisticServices.instance.goodsDetailStatisticService.trackClick("add")
            val addAdapterDialogFragment = DialogFactory.createAdd2CartDialogAdapter(mContext as AppCompatActivity, goods.virtual_goods_id,
                presenter.isUserEmptyAddress
                , presenter.getPoint, "product", mContext.screenReferrer, mContext.uri(),
                { })
            addAdapterDialogFragment.show(mContext.supportFragmentManager, "cartClick")
        }
    }

    /**
     * Success handling for adds made through the new add-to-cart dialog, mirroring
     * requestAdd2Cart's success branch. It stops loading and plays the animation, re-enables taps,
     * refreshes the cart and bag, and may switch the button. It then keeps only the new rec id,
     * shows the points task dialog or the surprise gift toast, and sends the add tracking.
     */
    private fun refreshAdd2CartUI(dataBean: DataBean) {
        val product = model.currentProduct ?: return
        (mContext as? GoodsDetailActivityV5)?.let {
            it.add2CartLoading(false)
            it.startAddCartAnimation()
        }
        AnalyticsAssistUtil.logEvent("products_add_success")
        isClickable = true
        mContext.notifyEvent(EventType.cartRefresh, "", "")
        BagManager.get().invalidate()
        //盲盒不改变状态
        if (!product.is_surprise_gift && !FDCommonSwitchesManager.instance.detailCanBuyNow) {
            model.changeAddCartBtnStatus(true)
        }
        model.mRecIds.clear()
        model.mRecIds.add(dataBean.rec_id)
        // True only when the popup exists and has a non-empty title. An empty title falls back to
        // the surprise gift toast, or to nothing at all for other goods.
        val pointsPopup =
            dataBean.run {
                pointsTaskPopup != null && pointsTaskPopup?.title.isNullOrEmpty().not()
            }
        if (pointsPopup) {
            showAddCartTaskSuccessDialog(dataBean.points, dataBean.pointsTaskPopup!!, dataBean.event) //加购成功
        } else if (product.is_surprise_gift) {
            CommonUtil.ToastS(R.string.app_product_detail_added_to_cart_successfully)
        }

        product.run {
            // Sends one unit as an add event. The price is shop_price, or 0 when it is missing.
            // The category is cat_id as text, or an empty string when it is missing. The currency
            // defaults to "USD".
            TrackerUtils.ecommerce(
                appCommon = AppCommon(
                    page_code = "product",
                    referrer = (mContext as GoodsDetailActivityV5).screenReferrer,
                    uri = mContext.uri()
                ),
                event = "add",
                product = ProductFieldObject(
                    id = virtual_goods_id.toString(),
                    name = name ?: "",
                    brand = "tendaisy",
                    category = (cat_id ?: "").toString(),
                    price = shop_price?.toFloat() ?: 0f,
                    quantity = 1,
                    currency = CurrencyManager.get().selectedCurrencyValue ?: "USD"
                )
            )
        }
        // The Facebook content id is built from goods_id, not virtual_goods_id. The value comes
        // from shop_price_exchange and falls back to 0.0 when that is absent.
        TrackerUtils.logFacebookAdd2CartEvent(
            JSONUtils.object2JSON(
                arrayListOf(
                    TrackerUtils.getFacebookTrackContentId(
                        model.currentProduct?.goods_id?.toString() ?: ""
                    )
                )
            ),
            (CurrencyManager.get().selectedCurrencyValue ?: "USD"),
            model.currentProduct?.shop_price_exchange?.parse2Float(0f)?.toDouble() ?: 0.0
        )
    }

    /**
     * Color taps from the adapter mark the color as chosen by the user, apply it, and then post
     * detailToTop on the default EventBus to whatever subscribes to it.
     */
    override fun onSingleClick(data: Any, pos: Int, isSelected: Boolean) {
        model.isUserClickColor = true
        defaultOnSingleClick(data, pos, isSelected)
        EventBus.getDefault().post(MessageEvent(EventType.detailToTop, "", ""))
    }

    /**
     * Acts only on a StyleAttr that became selected; a deselection or any other data type is
     * ignored. Unlike onSingleClick, it neither sets isUserClickColor nor posts the scroll event.
     */
    fun defaultOnSingleClick(data: Any, pos: Int, isSelected: Boolean) {
        if (data is StyleAttr && isSelected) {
            TrackerUtils.commonClick(
                appCommon = AppCommon(
                    page_code = "product",
                    referrer = (mContext as GoodsDetailActivityV5).screenReferrer,
                    uri = mContext.uri()
                ),
                commonClick = CommonClick(
                    tab_value = "color",
                    tab_name = "",
                    tab_key = null,
                    nav_column = "goods_color",
                    nav_name = "goods_color",
                    nav_position = data.style_id.toString(),
                    creative_type = "button",
                    creative_value = null,
                    creative_position = "1"
                )
            )
            model.updateSelectedStyle(data, pos, 0)
        }
    }

    /**
     * A bundle with extra_bundle_1 set goes straight to the old checkout path. Otherwise, when
     * newCheckoutLoginIsOpen is on and there are rec ids, the cart is fetched first. If it holds
     * more than one non-gift unit, the cart page opens instead of checkout.
     */
    private fun goCheckout(bundle: Bundle?, loginUser: Boolean) {
        if (bundle != null && bundle.getBoolean("extra_bundle_1")) {
            goOldCheckoutLogic(bundle, loginUser)
        } else {
            if (FDCommonSwitchesManager.instance.newCheckoutLoginIsOpen && !model.mRecIds.isEmpty()) {
                requestCartInfo { cartGoodsData ->
                    if (cartGoodsData != null) {
                        // 统计购物车中非赠品的商品数量
                        var goodsCount = 0
                        val goodsList = cartGoodsData.goodsList
                        if (goodsList != null) {
                            // Sums goods_number over items that are not gifts. For example, [A ×
                            // 1, gift × 1] gives 1 and continues to checkout, while [A × 1, B × 2]
                            // gives 3 and opens the cart.
                            for (info in goodsList) {
                                if (!info.isGift) {
                                    goodsCount += info.goods_number.parse2Int()
                                }
                            }
                        }
                        if (goodsCount > 1) {
                            ActivityUtil.toCartActivity(mContext, "")
                            // Resets the add button and clears the selected size 600 ms after
                            // opening the cart, just as goOldCheckoutLogic does after checkout.
                            DispatcherManager.get().postToMainThread({
                                model.changeAddCartBtnStatus(false)
                                model.mSelectSizeStyleId = 0
                            }, 600)
                            return@requestCartInfo
                        }
                    }
                    // Reached when the cart data is null or holds at most one non-gift unit. If
                    // the cart request fails, neither this line nor the cart branch runs; only a
                    // toast is shown.
                    goOldCheckoutLogic(bundle, loginUser)
                }
            } else {
                goOldCheckoutLogic(bundle, loginUser)
            }

        }
    }

    /**
     * 旧版流程
     */
    private fun goOldCheckoutLogic(bundle: Bundle?, loginUser: Boolean) {
        // Takes the order position and prepared order values from the login bundle. With no
        // bundle, both are null.
        val order_position = bundle?.getString("extra_bundle_0", "")
        val customUserPrepare_order =
            bundle?.getString("extra_bundle_2", "")
        // Same address rule as the buy-now paths: the presenter's flag for users who were already
        // logged in, and UserInfoManager's count for users who just logged in.
        val isEmptyAddress = if (loginUser) presenter.isUserEmptyAddress
        else UserInfoManager.get().userAddressCount == 0

        //地址为空，去添加新地址
        if (isEmptyAddress) {
            ActivityUtil.toAddressAddAty(
                mContext, null, true, presenter.getPoint ?: "20",
                order_position, customUserPrepare_order, model.mRecIds, false, false
            )
        } else {
            ActivityUtil.toCheckoutAty(
                mContext, null, -1, model.mRecIds, "rand",
                true, order_position, customUserPrepare_order, null
            )
        }

        // Posted to the main thread 600 ms after the navigation call, whichever screen was opened.
        // It resets the add button and clears the selected size.
        DispatcherManager.get().postToMainThread({
            model.changeAddCartBtnStatus(false)
            model.mSelectSizeStyleId = 0
        }, 600)
    }

    /**
     * Shows progress while the cart loads. On failure it only hides progress and shows the server
     * message, and succFunc is never called. On success it passes the data, which may be null.
     */
    private fun requestCartInfo(succFunc: (CartGoodsData?) -> Unit) {
        mContext.showProgress()
        KApi.instance.netPageService
            .getCartInfoV3()
            .runWithContextCode1(
                mContext,
                ActivityEvent.DESTROY,
                { code: Int, msg: String ->
                    mContext.hideProgress()
                    CommonUtil.ToastS(msg)
                }) {
                mContext.hideProgress()
                succFunc(it.data)
            }
    }

    /**
     * Adds addNum units of the current color and size. Either id being 0 stops with a failure
     * toast before any request is sent. Taps stay blocked and the button shows loading until one
     * of the two callbacks runs, and both callbacks restore them.
     */
    private fun requestAdd2Cart(addNum: Int) {
        val product = model.currentProduct ?: return

        if (model.currentStyleId == 0 ||
            model.mSelectSizeStyleId == 0) {
            CommonUtil.ToastS(R.string.app_cart_failed_to_add_to_cart)
            return
        }


        val cartAttrs = String.format(Locale.US,
            "{\n" +
                "  \"select\" : {\n" +
                "    \"color\" : \"%d\",\n" +
                "    \"size\" : \"%d\"\n" +
                "  }\n" +
                "}", model.currentStyleId, model.mSelectSizeStyleId)
        isClickable = false
        (mContext as? GoodsDetailActivityV5)?.add2CartLoading(true)
        KApi.instance.netPageService
            .add2CartV3(
                product.virtual_goods_id, "",
                addNum, cartAttrs
            )
            .runWithContextCode1(mContext, ActivityEvent.DESTROY,
                { code: Int, msg: String ->
                    CommonUtil.ToastS(msg)
                    //该 sku 不可售
                    if (code == 10117) {
                        // Code 10117 marks the selected SKU as not on sale in skuHelper, then
                        // refreshes the size chart and stock tips so the page shows that state.
                        val selectedSizeBean = model.skuHelper?.getSkuBeanBySizeAndColor(
                            model.mSelectSizeStyleId.toString(),
                            model.currentStyleId.toString())
                        selectedSizeBean?.is_on_sale = false
                        model.selectSizeChart(model.mSelectSizeStyleId)
                        model.updateStockTips(model.mSelectSizeStyleId, model.currentStyleId)
                    }
                    isClickable = true
                    (mContext as? GoodsDetailActivityV5)?.add2CartLoading(false)
                }) {
                if (mContext is GoodsDetailActivityV5) {
                    (mContext as? GoodsDetailActivityV5)?.add2CartLoading(false)
                    (mContext as? GoodsDetailActivityV5)?.startAddCartAnimation()
                }
                AnalyticsAssistUtil.logEvent("products_add_success")
                isClickable = true
                mContext.notifyEvent(EventType.cartRefresh, "", "")
                BagManager.get().invalidate()
                //盲盒不改变状态
                if (!product.is_surprise_gift && !FDCommonSwitchesManager.instance.detailCanBuyNow) {
                    model.changeAddCartBtnStatus(true)
                }
                // With no data in the response, mRecIds stays as it was and only the surprise gift
                // toast can appear.
                val data = it.data
                if (data != null) {
                    model.mRecIds.clear()
                    model.mRecIds.add(data.rec_id)
                    //是否展示积分任务弹窗
                    val pointsPopup =
                        data.run {
                            // Same popup rule as in refreshAdd2CartUI: the task popup counts only
                            // when it exists and has a non-empty title.
                            pointsTaskPopup != null && pointsTaskPopup?.title.isNullOrEmpty().not()
                        }
                    if (pointsPopup) {
                        showAddCartTaskSuccessDialog(data.points, data.pointsTaskPopup!!, data.event) //加购弹窗
                    } else if (product.is_surprise_gift) {
                        CommonUtil.ToastS(R.string.app_product_detail_added_to_cart_successfully)
                    }
                } else if (product.is_surprise_gift) {
                    CommonUtil.ToastS(R.string.app_product_detail_added_to_cart_successfully)
                }
            }
        //需上传的字段: 商品Id, 商品名称, 品类Id, 商品售价
        TrackerUtils.ecommerce(
            appCommon = AppCommon(
                page_code = "product",
                referrer = (mContext as GoodsDetailActivityV5).screenReferrer,
                uri = mContext.uri()
            ),
            event = "add",
            product = ProductFieldObject(
                id = product.virtual_goods_id.toString(),
                name = product.name ?: "",
                brand = "tendaisy",
                category = (product.cat_id ?: "").toString(),
                price = product.shop_price?.toFloat() ?: 0f,
                quantity = 1,
                currency = CurrencyManager.get().selectedCurrencyValue ?: "USD"
            )
        )
        // The Firebase bridge may be null, and then this event is skipped. It sends one unit
        // together with the currently selected color and size values. This call and the ecommerce
        // and Facebook calls around it run as soon as the request is sent, not inside its
        // callbacks.
        AppDiffManager
            .getInstance()
            .firebaseAnalyticsBridge?.trackFirebaseAddToCart(
                1,
                product,
                model.getCurrentSelectedColorValue(),
                model.getCurrentSelectedSizeValue()
            )

        // facebook的产品id传货号(goods_id)
        TrackerUtils.logFacebookAdd2CartEvent(
            JSONUtils.object2JSON(
                arrayListOf(
                    TrackerUtils.getFacebookTrackContentId(
                        model.currentProduct?.goods_id?.toString() ?: ""
                    )
                )
            ),
            CurrencyManager.get().selectedCurrencyValue ?: "USD",
            model.currentProduct?.shop_price_exchange?.parse2Float(0f)?.toDouble() ?: 0.0
        )
    }

    /**
     * Opens the add-to-cart adapter dialog for the given large-size goods id with an empty tag.
     * Unlike cartClick, it does not check whether the activity is finishing.
     */
    fun showLargeSizeAdd2CartDialog(virtualGoodsId: Int) {
        val addAdapterDialogFragment = DialogFactory.createAdd2CartDialogAdapter(mContext as AppCompatActivity, virtualGoodsId,
            presenter.isUserEmptyAddress
            , presenter.getPoint, "product", mContext.screenReferrer, mContext.uri(),
            { })
        addAdapterDialogFragment.show(mContext.supportFragmentManager, "")
    }
}
