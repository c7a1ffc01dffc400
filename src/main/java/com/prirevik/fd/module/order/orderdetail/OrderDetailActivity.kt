/*
 * Shows one order's details and lets the user act on them. The screen reads an order number from
 * its launch intent, asks OrderDetailViewModel to load that order, and redraws everything whenever
 * the view model's detail LiveData emits. Each OrderDetailBean passes through
 * convertOrderDetailBean, which fills the view model's observable fields section by section for
 * the data-bound layout: order info, address, shipping, fees and points, goods or packages, and
 * the cancel countdown. Taps come back through the view model's click LiveData and are routed by
 * view id. Paying, the countdown ending, a new intent and several app events all call
 * getOrderDetailInfo, so every refresh reruns the same conversion against mOrderSn and the shared
 * view model.
 */
package com.prirevik.fd.module.order.orderdetail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.app.FrameMetricsAggregator
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.R
import com.prirevik.fd.base.BaseRoute
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.bean.FDTimeCounterModule
import com.prirevik.fd.bean.Order
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.bean.model.AddAddrBean
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.model.OrderDetailBean
import com.prirevik.fd.bean.parceldata.OrderHelpParcelData
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.databinding.ActivityOrderDetailBinding
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Double
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.parse2Long
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.kotlin.module.luckydraw.vm.LuckyDrawPointOrCouponDialogVM
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.module.order.adapter.OrderDetailPackageAdapter
import com.prirevik.fd.module.order.model.OrderPackage
import com.prirevik.fd.module.order.model.OrderPackageLine
import com.prirevik.fd.module.order.vm.OrderDetailGoodsRVVM
import com.prirevik.fd.module.order.vm.OrderDetailPackageTitleRVVM
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.prirevik.fd.widget.FDURLSpan
import com.google.firebase.perf.internal.AppStateMonitor
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registers the activity under this routing path so it can be opened by path. The order number
 * arrives as the "order_sn" string extra.
 */
@Route(path = "/prirevik/orderDetail")
class OrderDetailActivity : BaseUI<ActivityOrderDetailBinding>() {

    /**
     * Order number of the shown order. It is set from the intent in doTransaction and onNewIntent,
     * is empty when the extra is missing, and is reused by every reload, reorder and navigation
     * below.
     */
    var mOrderSn = ""
    /**
     * Set only after the inquiry dialog sends the user to system settings, so onResume knows to
     * recheck the notification permission once on return.
     */
    private var needUpdateNotificationStatus = false

    /**
     * Scoped to this activity, so one view model instance and its LiveData survive configuration
     * changes. That same instance is handed to the goods row view models built in
     * setupOrderPackageAdapter.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(OrderDetailViewModel::class.java)
    }
    /**
     * Created on the first detail load and kept for later loads, which only clear and refill it.
     */
    private var mPackageAdapter: OrderDetailPackageAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_order_detail

    /**
     * Wires the title bar and the payment ticket button, then binds mViewModel with this activity
     * as lifecycle owner, so the layout's expressions read the view model's observables and update
     * while the screen is active.
     */
    override fun initView() {
        super.initView()
        OrderDetailTrackManager.trackScreen(screenReferrer)
        with(mBinding.titleBar) {
            // The left menu action closes the screen.
            uiSearchBar.setMenuClickListener { finish() }
            uiSearchBar.setTitle(
                CommonUtil.getText(R.string.app_acc_order_title)
            )
            // The help icon opens the online form page over HTTPS in the web screen, titled with
            // the online form text.
            uiSearchBar.setRightImageResourceId(R.drawable.help, true, View.OnClickListener {
                val data = OrderHelpParcelData().apply {
                    setmOrderSn(this@OrderDetailActivity.mOrderSn)
                    setmUserName(mViewModel.mUserNameStr)
                    setmEmail(mViewModel.mEmail)
                    setmPhoneNumber(mViewModel.mTel)
                    setNopaid(mViewModel.isNopaid)
                }
                ActivityUtil.toNewWebActivity(
                    this@OrderDetailActivity,
                    CommonUtil.getUrlForHttps("/about/email.php"),
                    CommonUtil.getText(R.string.app_acc_online_form),
                    ""
                )
            })

            // The second right icon is forced visible and resized to a square whose side is the
            // px_72 dimension, with its padding removed. Tapping it opens the contact-us page.
            rightImg.visibility = View.VISIBLE
            rightImg.setImageResource(R.drawable.icon_checkout_livechat)
            val rightImgLayoutParams = rightImg.layoutParams
            rightImgLayoutParams.height = CommonUtil.getDimension(R.dimen.px_72).toInt()
            rightImgLayoutParams.width = rightImgLayoutParams.height
            rightImg.setPadding(0, 0, 0, 0)
            rightImg.setOnClickListener {
                BaseRoute.toFDWebViewActivity(
                    url = CommonUtil.getUrlForHttps("/contact-us.html"),
                    title = getString(R.string.settings_contact_us)
                )
            }
        }

        // Wire transfer orders open the payment success screen, passing the wire-transfer ordinal
        // as the pay type. Other pay types open the ticket URL only when one was loaded; otherwise
        // the tap does nothing.
        mBinding.tvSpecialPaymentTicket.setOnClickListener {
            if (mViewModel.mPayType == PayType.WIRE_TRANSFER) {
                KActivityUtils.toPaymentSuccessActivity(this, mOrderSn, PayType.WIRE_TRANSFER.ordinal)
            } else if (mViewModel.mTicketUrl.isNullOrEmpty().not()) {
                ActivityUtil.toNewWebActivity(
                    this,
                    mViewModel.mTicketUrl,
                    CommonUtil.getText(R.string.app_confirmation_title),
                    null
                )
            }
        }
        mBinding.vm = mViewModel
        mBinding.lifecycleOwner = this
    }

    /**
     * Reads the order number, starts the load, then registers observers. The result is delivered
     * through LiveData, which hands its latest value to observers added later, so registering
     * after the call still delivers the detail.
     */
    override fun doTransaction() {
        mOrderSn = intent?.getStringExtra("order_sn") ?: ""

        mViewModel.getOrderDetailInfo(mOrderSn)
        addObserver()
    }

    /**
     * The flag is cleared before the check, so one return from settings triggers at most one
     * recheck. The ticket switch is updated only if notifications are now enabled.
     */
    override fun onResume() {
        if (needUpdateNotificationStatus) {
            needUpdateNotificationStatus = false
            if (CommonUtil.checkNotificationEnable(this)) {
                mViewModel.updateTicketSwitchStatus()
            }
        }
        super.onResume()
    }

    /**
     * Reuses this screen for another order by replacing mOrderSn and reloading. Observers are not
     * added again, because those added in doTransaction stay registered.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mOrderSn = intent?.getStringExtra("order_sn") ?: ""
        mViewModel.getOrderDetailInfo(mOrderSn)
    }

    private fun addObserver() {
        // Shows or hides the progress indicator whenever the view model's loading flag changes.
        mViewModel.loadingStatusLD.observe(this, Observer {
            if (it) showProgress() else hideProgress()
        })

        with(mViewModel) {

            // Null emissions are ignored; each non-null bean redraws the whole screen.
            orderDetailBeanLD.observe(this@OrderDetailActivity, Observer {
                it?.let { convertOrderDetailBean(it) }
            })

            orderDetailInfoErrorLD.observe(this@OrderDetailActivity, Observer {
                // Only error code 10053 is handled here: its message is toasted and the screen
                // closes. Any other error leaves the screen as it is.
                if (it?.code == 10053) {
                    CommonUtil.ToastS(it.msg)
                    finish()
                }
            })

            // Every click forwarded by the view model ends in onViewClick.
            clickLD.observe(this@OrderDetailActivity, Observer {
                onViewClick(it)
            })


            // Needs the currently shown detail; without one, the emitted bean is dropped. The
            // detail is copied into an Order with its goods so the review screen can be opened for
            // it.
            receiveOrderBeanLD.observe(this@OrderDetailActivity, Observer { bean ->
                val orderBean = orderDetailBeanLD.value ?: return@Observer
                // Goods are copied one to one, except that is_expire is fixed to false and rec_id
                // is turned into a string.
                val order = Order(
                    order_sn = orderBean.order_info.order_sn,
                    can_get_points = orderBean.order_info.can_get_points,
                    pointsMultiple = orderBean.order_info.pointsMultiple,
                    singlePoints = orderBean.order_info.singlePoints,
                    surpriseGiftExpireTime = orderBean.surpriseGiftExpireTime,
                    canEdit = orderBean.isCanEdit,
                    canReorder = orderBean.isCanReorder,
                    cancelTime = orderBean.cancelTime,
                    autoReturn = orderBean.isAutoReturn,
                    orderGoodsList = orderBean.order_info.orderGoodsList.map { goodsInfo ->
                        OrderGoods(
                            virtual_goods_id = goodsInfo.virtual_goods_id,
                            goods_name = goodsInfo.goods_name,
                            market_price = goodsInfo.market_price,
                            market_price_usd = goodsInfo.market_price_usd,
                            shop_price = goodsInfo.shop_price,
                            shop_price_usd = goodsInfo.shop_price_usd,
                            goods_number = goodsInfo.goods_number,
                            color_name = goodsInfo.color_name,
                            color_value = goodsInfo.color_value,
                            size_name = goodsInfo.size_name,
                            size_value = goodsInfo.size_value,
                            goods_thumb = goodsInfo.goods_thumb,
                            is_gift = goodsInfo.isIs_gift,
                            is_expire = false,
                            is_surprise_gift = goodsInfo.isIs_surprise_gift,
                            is_surprise_gift_expired = goodsInfo.isIs_surprise_gift_expired,
                            rec_id = goodsInfo.rec_id.toString(),
                            comment_type = goodsInfo.comment_type,
                            isShoe = goodsInfo.isShoe,
                            canReorder = goodsInfo.isCanReorder,
                            isEditorial = goodsInfo.isEditorial
                        )
                    }
                )
                // Both paths below open the review screen for the first goods item with source
                // "detail", then post orderListRefresh so other screens reload.
                AnalyticsAssistUtil.logEvent("received_w_ok_in_detail")
                //如果有积分提示则弹提示框，没有则直接跳评论
                if (!bean.pointsTaskPopup?.title.isNullOrEmpty() || !bean.pointsTaskPopup?.content.isNullOrEmpty()) {
                    supportFragmentManager.let {
                        DialogFactory.createLuckyDrawPointOrCouponDialog(
                            LuckyDrawPointOrCouponDialogVM.TYPE_POINT,
                            title = bean.pointsTaskPopup?.title, subTitle = bean.pointsTaskPopup?.content ?: "",
                            content = "${bean.points} ${CommonUtil.getText(R.string.app_activity_lucky_draw_points)}",
                            buttonText = CommonUtil.getText(R.string.order_point_alert_write_review),
                            topImage = R.drawable.lucky_draw_points_dialog,
                            subButtonText = "",
                            callback = object : BaseDialogVM.DialogCallback {
                                // Dismissing the dialog does nothing, so neither the review screen
                                // nor the refresh event follows.
                                override fun onDismiss(type: Int) {
                                }

                                // Confirming leads to the same review screen as the direct path,
                                // but without the "commet_channel_received" event, which only the
                                // direct path logs.
                                override fun onConfirm(type: Int) {
                                    KActivityUtils.toCommentOrder(
                                        mContext, 0, order.order_sn, order.orderGoodsList[0], "detail", true
                                    )
                                    notifyEvent(EventType.orderListRefresh, "", "")
                                }
                            }
                        ).show(it, "pointsDialog")
                    }
                } else {
                    KActivityUtils.toCommentOrder(
                        mContext, 0, order.order_sn, order.orderGoodsList[0], "detail", true
                    )
                    AnalyticsAssistUtil.logEvent("commet_channel_received")
                    notifyEvent(EventType.orderListRefresh, "", "")
                }
            })

            // Skipped while the activity is finishing, since the dialog goes through the fragment
            // manager. On success the dialog shows the go-to-cart text plus a "not now" button. On
            // failure it shows OK, and null is passed as the negative text. Both positive buttons
            // get ReorderDialogClickListener with the result.
            reorderSucLD.observe(this@OrderDetailActivity, Observer {
                if (!isFinishing) {
                    FDAlertStyleDialog.Builder()
                        .setContentMessage(CommonUtil.getText(if (it.reorderStatus) R.string.app_reorder_add_to_cart_suc_tips else R.string.app_reorder_add_to_cart_failed_tips))
                        .setPositiveButton(CommonUtil.getText(if (it.reorderStatus) R.string.app_common_upper_go_to_cart else R.string.app_ok),
                            ReorderDialogClickListener(it, this@OrderDetailActivity)
                        )
                        .setNegativeButton(
                            if (it.reorderStatus) CommonUtil.getText(R.string.app_not_now) else null,
                            null
                        )
                        .show(supportFragmentManager, "reorder result")
                }
            })
        }
    }


    //显示订单详情
    private fun convertOrderDetailBean(orderDetailBean: OrderDetailBean) {

        // isPayClickRequest is set only by go2Pay, so this runs once, for the reload the pay
        // button started. If the reloaded order still has status id 1, checkout opens for
        // mOrderSn; otherwise the unpaid-change tip dialog is shown. The screen is redrawn below
        // in both cases.
        if (mViewModel.isPayClickRequest) {
            mViewModel.isPayClickRequest = false
            if (orderDetailBean.order_status_id == 1) {
                ActivityUtil.toCheckoutAty(this, null, 0, null, "", false, null, null, mOrderSn)
            } else {
                FDAlertStyleDialog.Builder()
                    .setContentMessage(CommonUtil.getText(R.string.app_order_unpaid_change_tip))
                    .setPositiveButton(CommonUtil.getText(R.string.app_sure), null)
                    .show(supportFragmentManager, "status changed")
            }
        }


        with(mViewModel) {

            // Status id 1 is the only value that sets isNopaid. Both isNopaid and mPayType must be
            // set before convertBottomDetailFeeModuelInfo, which reads them to choose the payment
            // tips.
            isNopaid = orderDetailBean.order_status_id == 1
            mPayType = CommonUtil.getPayType(orderDetailBean.order_info.payment_id)

            isJapanPaymentTipsVisibile.set(isNopaid && mPayType == PayType.JAPAN)
            // Kotlin's split with a String argument splits on the literal two characters backslash
            // and n, not on a newline. Only the text before the first such marker is shown at
            // first. The full text is set when tv_japan_payment_tips_complete is tapped.
            mJapanPaymentTipsText.set(CommonUtil.getText(R.string.app_orderdetail_convenience_store_tip).split("\\n")[0])

            // convertOrderInfoModuleInfo has to run first because it sets mTicketUrl, which the
            // payment tips at the end of convertBottomDetailFeeModuelInfo read.
            convertOrderInfoModuleInfo(orderDetailBean)
            convertOrderAddressModuleInfo(orderDetailBean)
            convertOrderShippingModuleInfo(orderDetailBean)
            convertBottomDetailFeeModuelInfo(orderDetailBean)
            // When showPackage is true, rows come from orderPackage and are grouped per package.
            // Otherwise the flat orderGoodsList is shown.
            setupOrderPackageAdapter(
                list = if (orderDetailBean.order_info?.showPackage == true) orderDetailBean.order_info.orderPackage else orderDetailBean.order_info.orderGoodsList,
                showPackage = orderDetailBean.order_info?.showPackage == true
            )
            OrderDetailTrackManager.trackOrderGoodsListImpressionEvent(
                screenReferrer, mViewModel.orderDetailBeanLD.value?.order_info?.orderGoodsList
            )
            // Starts or hides the cancel countdown for this load.
            updateOrderCountdownStatus(orderDetailBean)
        }

    }

    /**
     * The adapter is built once with four view types, each mapped to a layout and a factory for
     * its row view model. Goods rows get the shared view model, a lambda that reads mOrderSn at
     * call time (so an order number from a later intent is seen), and a reorder callback into
     * requestReorderGoods.
     */
    private fun setupOrderPackageAdapter(list: List<BaseRecyclerViewModel>, showPackage: Boolean) {

        if (mPackageAdapter == null) {
            mPackageAdapter = OrderDetailPackageAdapter(
                outVHMap = sparseOf(
                    ORDER_PACKAGE_TITLE_TYPE to RecyclerViewVHMapModel(R.layout.item_order_detail_package_layout) { OrderDetailPackageTitleRVVM { } },
                    ORDER_PACKAGE_TRACK_CONTENT_TYPE to RecyclerViewVHMapModel(R.layout.item_order_detail_track_content_status_layout, PackageStatusContentVMFactory),
                    ORDER_PACKAGE_GOODS_TYPE to RecyclerViewVHMapModel(R.layout.checkout_goods_recycleritem_layout) {
                        OrderDetailGoodsRVVM(
                            mViewModel,
                            { mOrderSn },
                            { recId, orderStatusId -> requestReorderGoods(recId, orderStatusId) }
                        )
                    },
                    ORDER_PACKAGE_LINE_TYPE to RecyclerViewVHMapModel(R.layout.item_order_detail_package_line_layout, PackageLineVMFactory)
                )
            )
            mBinding.orderGoodsRecyclerview.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            mBinding.orderGoodsRecyclerview.adapter = mPackageAdapter
        }

        // Every load clears all rows before adding new ones, so reloads never duplicate rows.
        mPackageAdapter?.clear()

        // Flat mode adds the list as it is. Package mode adds a 10dp spacer first, then for each
        // package its title row, its goods, and a spacer of 1dp between packages and 10dp after
        // the last. For two packages A and B: spacer 10dp, A title "1", A goods, spacer 1dp, B
        // title "2", B goods, spacer 10dp. Items that are not OrderPackage add no rows but still
        // count toward positions.
        if (!showPackage) {
            mPackageAdapter?.addData(list)
        } else {
            list.forEachWithIndex { index, packageModel ->
                if (index == 0) {
                    mPackageAdapter?.addData(
                        OrderPackageLine(
                            CommonUtil.dip2px(this@OrderDetailActivity, 10f)
                        )
                    )
                }
                if (packageModel is OrderPackage) {
                    // The title row is a copy carrying the formatted index, so the bean's own
                    // OrderPackage is left unchanged.
                    mPackageAdapter?.addData(packageModel.copy(
                        packageIndex = String.format(CommonUtil.getText(R.string.app_package_index), "${index + 1}")
                    ))
                    packageModel.goodsList?.let {
                        mPackageAdapter?.addData(it)
                    }
                    mPackageAdapter?.addData(
                        OrderPackageLine(
                            CommonUtil.dip2px(
                                this@OrderDetailActivity, if (index != list.size - 1) 1f else 10f
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Ticket URL, order time and order number are copied only when order_info is present. Text,
     * status and the processing flag (status id 3) are set either way, and a null text shows as
     * empty.
     */
    private fun convertOrderInfoModuleInfo(orderDetailBean: OrderDetailBean) {
        with(mViewModel) {
            orderDetailBean.apply {
                if (order_info != null) {
                    orderPlaceTime = order_info.order_time
                    mTicketUrl = order_info.linkUrl
                    mOrderNumber.set(order_info.order_sn)
                    mOrderDate.set(order_info.order_time)
                }
                mViewModel.text.set(orderDetailBean.text ?: "")
                mOrderStatus.set(orderDetailBean.order_status)
                isProcessingStatus.set(orderDetailBean.order_status_id == 3)
            }
        }
    }

    /**
     * When shipping_address is null, the contact and address fields keep the values from an
     * earlier load. The address line joins address and sign_building with a space. The unpaid
     * edit-address entry needs address editing allowed, isHasAddressEdit false, and status id 1.
     */
    private fun convertOrderAddressModuleInfo(orderDetailBean: OrderDetailBean) {
        with(mViewModel) {
            val addressBean = orderDetailBean.order_info.shipping_address
            if (addressBean != null) {
                mUserNameStr = addressBean.consignee
                mEmail = addressBean.email
                mTel = addressBean.tel
                mUserName.set(addressBean.consignee)
                mAddressId.set(addressBean.tel)
                val countryInfo = CommonUtil.getCountryInfo(
                    addressBean.country_text,
                    addressBean.province_text,
                    addressBean.city_text,
                    addressBean.zip_code
                )
                val addressData =
                    addressBean.address + " " + addressBean.sign_building
                setupAddressInfo(addressData, countryInfo)
                isSACountry.set(CommonUtil.isSACountry(addressBean.country_text, ""))
            }
            isShowEditAddressUnpaid.set(
                (orderDetailBean.isCanAddressEdit && !orderDetailBean.isHasAddressEdit) && (orderDetailBean.order_status_id == 1)
            )
        }
    }

    /**
     * Both branches fill the same two title/content pairs. The empty-carrier branch shows the
     * delivery method and the payment name instead of tracking.
     */
    private fun convertOrderShippingModuleInfo(orderDetailBean: OrderDetailBean) {
        with(mViewModel) {
            val shippingCode = orderDetailBean.order_info.track_number
            val shippingCarrier = orderDetailBean.order_info.shipping_carrier
            // Carrier known: show tracking number and tracking link
            if (shippingCarrier.isNullOrEmpty().not()) {
                mTracking1Title.set(CommonUtil.getText(R.string.app_acc_orderdetail_track_numb))
                mTracking1Content.set(shippingCode)
                mTracking2Title.set(
                    CommonUtil.getText(
                        R.string.app_acc_orderdetail_track_order
                    ) + " :"
                )
                // Without LinkMovementMethod the link span would be drawn but would not react to
                // taps.
                mTracking2Content.set(getTrackingInfoSpanned(orderDetailBean.order_info.carrier_url))
                mBinding.tracking2contentText.movementMethod = LinkMovementMethod.getInstance()
            } else {
                mTracking1Title.set(
                    CommonUtil.getText(
                        R.string.app_acc_orderdetail_develivery
                    ) + " :"
                )
                mTracking1Content.set(orderDetailBean.order_info.shipment_name)
                mTracking2Title.set(
                    CommonUtil.getText(R.string.app_payment_title) + " :"
                )
                mTracking2Content.set(SpannableString(orderDetailBean.order_info.payment_name))
            }
        }
    }

    /**
     * Fills the price summary from order_info. When order_info is null the whole block is skipped,
     * but the comment, status, payment-tip, reorder and return flags after it are still set.
     * Amounts use the order's currency code unless stated otherwise.
     */
    private fun convertBottomDetailFeeModuelInfo(orderDetailBean: OrderDetailBean) {
        with(mViewModel) {
            orderDetailBean.order_info?.apply {
                val currencyCode = currency_code
                mSubtotal.set(CommonUtil.formatDollarRule(subTotalExchange, currencyCode))
                // The coupon amount goes to exactly one row: the shipping-discount row when
                // couponApplyType is "shipping_fee", otherwise the bonus row. The other row is
                // hidden.
                if ("shipping_fee" == couponApplyType) {
                    checkSummaryDetail(
                        couponFee.parse2Float(),
                        currencyCode,
                        isShippingFeeDiscountVisible,
                        mShippingFeeDiscountExchange
                    )
                    isBonusTextViewVisible.set(false)
                } else {
                    checkSummaryDetail(
                        couponFee.parse2Float(),
                        currencyCode,
                        isBonusTextViewVisible,
                        mBonus
                    )
                    isShippingFeeDiscountVisible.set(false)
                }
                //add-积分
                // The order gives the points deduction in dollars only, so it carries the dollar's
                // mark, not the order's currency.
                checkSummaryDetail(
                    points_money_USD.toFloat(),
                    "USD",
                    isPointsVisible,
                    mPoints
                )
                mShippingPrice.set(
                    CommonUtil.formatDollarRule(shipping_fee_4display, currencyCode)
                )
                mTotalPrice.set(CommonUtil.formatDollarRule(grandTotalExchange, currencyCode))
                mOrderGoodsCount.set(
                    String.format(
                        Locale.US,
                        CommonUtil.getText(R.string.app_checkout_summary_items),
                        totalGoods.toString()
                    )
                )
                // Reward points start from the USD subtotal, or from the USD grand total when
                // there is no subtotal. Coupon, promotion bonus, points deduction, wallet and
                // payment reduction are subtracted exactly in BigDecimal, and toInt then truncates
                // toward zero. Example: subtotal 50.75, coupon 5, bonus 2, points 3, wallet 0 and
                // reduction 0 give 40.75, which becomes 40 points.
                var getPoints = if (subTotalUSD != null) {
                    BigDecimal(subTotalUSD)
                        .subtract(BigDecimal.valueOf(couponFeeUSD))
                        .subtract(BigDecimal.valueOf(xyBonusUsFee.parse2Double()))
                        .subtract(BigDecimal.valueOf(points_money_USD))
                        .subtract(BigDecimal.valueOf(wallet_fee_usd))
                        .subtract(BigDecimal.valueOf(paymentReduce.parse2Double())).toInt()
                } else {
                    BigDecimal(grandTotalUSD)
                        .subtract(BigDecimal.valueOf(couponFeeUSD))
                        .subtract(BigDecimal.valueOf(xyBonusUsFee.parse2Double()))
                        .subtract(BigDecimal.valueOf(points_money_USD))
                        .subtract(BigDecimal.valueOf(wallet_fee_usd))
                        .subtract(BigDecimal.valueOf(paymentReduce.parse2Double())).toInt()
                }

                // Payment reward points are added after truncation, so "10" takes the example to
                // 50. A total of zero or less leaves mDoublePoints null and getPointsText empty.
                getPoints += orderDetailBean.paymentRewardPoints.parse2Int()

                var doublePoints: SpannableString? = null
                var getPointsText = ""
                if (getPoints > 0) {
                    val pointsMultiple = orderDetailBean.pointsMultiple
                    val commonTitle = CommonUtil.getText(R.string.app_double_points_order_tips)
                    var pointsTag = getPoints.toString()
                    // With pointsMultiple 2 the example gives both pointsTag and getPointsText as
                    // "50*2", and the get-points row is shown. With a multiple of 1 or less both
                    // are "50" and that row is hidden.
                    if (pointsMultiple > 1) {
                        isGetPointsVisible.set(true)
                        isDoublePointsVisible.set(false)
                        pointsTag = String.format(
                            Locale.US,
                            "%d*%d",
                            getPoints,
                            pointsMultiple
                        )
                        getPointsText = "$getPoints*$pointsMultiple"
                    } else {
                        isGetPointsVisible.set(false)
                        isDoublePointsVisible.set(false)
                        pointsTag = getPoints.toString()
                        getPointsText = getPoints.toString()
                    }
                    // The double-points line is built only if the resource text contains the
                    // "10*2" marker. The marker is replaced by pointsTag, and that part is colored
                    // with color_00aa5b. Without the marker mDoublePoints stays null.
                    if (commonTitle.contains("10*2")) {
                        doublePoints = CommonUtil.getCommonColorSpannableStr(
                            pointsTag,
                            commonTitle.replace("10*2", pointsTag),
                            CommonUtil.getColor(R.color.color_00aa5b)
                        )
                    }

                }
                mDoublePoints.set(doublePoints)
                // Set on every load. When getPoints is not positive, getPointsText is empty, so
                // the reward text is formatted with an empty number.
                mGetPoints.set(
                    CommonUtil.getCommonColorSpannableStr(
                        getPointsText,
                        String.format(
                            Locale.US,
                            CommonUtil.getText(R.string.app_checkout_reward),
                            getPointsText
                        ),
                        CommonUtil.getColor(R.color.color_00aa5b)
                    )
                )

                // Wallet balance, payment discount and promotion discount follow the coupon rule:
                // each row shows with a minus sign only when its amount is positive.
                checkSummaryDetail(
                    wallet_fee,
                    currencyCode,
                    isUseBalanceAmountVisible,
                    mUseBalanceAmount
                )

                checkSummaryDetail(
                    paymentReduceExchange.parse2Float(),
                    currencyCode,
                    isPaymentDiscountVisible,
                    mPaymentDiscountReduceExchange
                )
                // Only status id 1 shows the pay button. The bottle also needs positive reward
                // points.
                if (orderDetailBean.order_status_id == 1) {
                    isBottleVisible.set(getPoints > 0)
                    isPayNowBtnVisible.set(true)
                } else {
                    isBottleVisible.set(false)
                    isPayNowBtnVisible.set(false)
                }

                // An insurance fee of zero or less hides the row. "3.5" parses to 3.5f and is
                // shown as formatDollarRule("3.5", currency).
                val insurePrice = insure_fee.parse2Float()
                if (insurePrice > 0) {
                    isInsuranceVisible.set(true)
                    mInsurancePrice.set(
                        CommonUtil.formatDollarRule(
                            insurePrice.toString(),
                            currencyCode
                        )
                    )
                } else {
                    isInsuranceVisible.set(false)
                }

                checkSummaryDetail(
                    xyBonusCurrencyFee.parse2Float(),
                    currencyCode,
                    isPromotionDiscountVisible,
                    mPromotionDiscountExchangeObs
                )
            }
            mIsComment.set(orderDetailBean.isIs_commented)
            mOrderStatusId.set(orderDetailBean.order_status_id)
            // Records impressions for the status buttons shown on this load.
            trackOrderStatusButtonImpression(orderDetailBean)

            // Payment tips for voucher and wire transfer payments
            val couponUrl = mTicketUrl
            // Branches are checked in order. Voucher tips need a ticket URL, an unpaid order and
            // OXXO or BOLETO. Wire transfer needs only an unpaid order. Anything else hides the
            // tips. The texts go straight to the bound views, while the ticket button's action is
            // chosen in initView.
            when {
                !couponUrl.isNullOrEmpty() && isNopaid && (mPayType == PayType.OXXO || mPayType == PayType.BOLETO) -> {
                    isSpecialPaymentTipsVisible.set(true)
                    if (mPayType == PayType.BOLETO) {
                        mBinding.tvSpecialPaymentTips1.text =
                            CommonUtil.getText(R.string.app_payment_boleto_tip1)
                        mBinding.tvSpecialPaymentTips2.text =
                            CommonUtil.getText(R.string.app_payment_boleto_tip2)
                        mBinding.tvSpecialPaymentTicket.text =
                            CommonUtil.getText(R.string.app_ticket_boleto)
                    } else {
                        mBinding.tvSpecialPaymentTips1.text =
                            CommonUtil.getText(R.string.app_payment_oxxo_tip1)
                        mBinding.tvSpecialPaymentTips2.text =
                            CommonUtil.getText(R.string.app_payment_oxxo_tip2)
                        mBinding.tvSpecialPaymentTicket.text =
                            CommonUtil.getText(R.string.app_ticket_oxxo)
                    }
                }
                isNopaid && mPayType == PayType.WIRE_TRANSFER -> {
                    isSpecialPaymentTipsVisible.set(true)
                    mBinding.tvSpecialPaymentTips1.text =
                        CommonUtil.getText(R.string.app_payment_wire_title)
                    mBinding.tvSpecialPaymentTips2.text =
                        CommonUtil.getText(R.string.app_payment_wire_tip)
                    mBinding.tvSpecialPaymentTicket.text =
                        CommonUtil.getText(R.string.app_wire_get_ticket)
                }

                else -> {
                    isSpecialPaymentTipsVisible.set(false)
                }

            }
            // Reorder, return and change-email flags come straight from the bean. The change-email
            // impression is tracked on every load where the tip is shown. The preparing-state edit
            // entry mirrors the unpaid one but needs status id 3.
            isOrderReorderVisible.set(orderDetailBean.isCanReorder)
            isWorryFreeReturnVisible.set(orderDetailBean.isAutoReturn)
            isTotalReturnVisible.set(orderDetailBean.isTotalReturn)
            isChangeEmailVisible.set(orderDetailBean.isCanChangeEmail)
            if (orderDetailBean.isCanChangeEmail) {
                OrderDetailTrackManager.trackChagneEmailTipsImpressionEvent(screenReferrer)
            }
            isShowEditAddressPreparing.set(
                (orderDetailBean.isCanAddressEdit && !orderDetailBean.isHasAddressEdit) && (orderDetailBean.order_status_id == 3)
            )
        }
    }

    /**
     * A positive cancelTime gets a fresh FDTimeCounterModule, bound to the countdown container and
     * driven by the shared timer observer. Any other value hides the countdown group.
     */
    private fun updateOrderCountdownStatus(orderDetailBean: OrderDetailBean) {

        if (orderDetailBean.cancelTime > 0) {
            val timeCounterModule = FDTimeCounterModule()
            mBinding.clCountdownContainer.setTimerModule(timeCounterModule)
            updateOrderCountdownView(timeCounterModule, orderDetailBean.cancelTime)
            mBinding.groupCountdown.visibility = View.VISIBLE
        } else {
            mBinding.groupCountdown.visibility = View.GONE
        }

    }

    /**
     * Called by the countdown when it finishes. It reloads the order and detaches the observer so
     * no further ticks reach the old module.
     */
    internal fun orderOrderCountdownFinish() {
        mViewModel.getOrderDetailInfo(mOrderSn)
        TimerManager.get().timeLD.removeObserver(mOrderCountdownObs)
    }

    /**
     * One observer instance serves every load. setTimerModule swaps its module and cancel time,
     * and each timer tick calls onTikTokWithSecond with the stored cancelTime and the finish
     * callback. Ticks before setTimerModule do nothing because the module is still null.
     */
    private val mOrderCountdownObs = object : Observer<Long> {

        private var timeCounterModule: FDTimeCounterModule? = null
        private var cancelTime: Long = 0

        fun setTimerModule(timeCounterModule: FDTimeCounterModule, cancelTime: Long) {
            this.timeCounterModule = timeCounterModule
            this.cancelTime = cancelTime
        }

        override fun onChanged(t: Long?) {
            timeCounterModule?.onTikTokWithSecond(cancelTime) { orderOrderCountdownFinish() }
        }
    }

    /**
     * Removing before observing keeps a single registration on TimerManager's timer LiveData
     * across reloads. Observing with this activity as owner ends the registration when the
     * activity is destroyed.
     */
    private fun updateOrderCountdownView(timeCounterModule: FDTimeCounterModule, cancelTime: Long) {
        TimerManager.get().timeLD.removeObserver(mOrderCountdownObs)
        mOrderCountdownObs.setTimerModule(timeCounterModule, cancelTime)
        TimerManager.get().timeLD.observe(this, mOrderCountdownObs)
    }

    /**
     * lineCount is known only after layout, so it is read in a posted runnable. An address that
     * takes exactly two lines hides the country row; any other count shows it with the country
     * info. The country text is not updated while the row is hidden.
     */
    private fun setupAddressInfo(addressData: String?, country: String) {
        mBinding.orderAddrText.text = addressData
        mBinding.orderAddrText.post {
            if (mBinding.orderAddrText.lineCount == 2) {
                mViewModel.isCountryTextViewVisible.set(false)
            } else {
                mViewModel.isCountryTextViewVisible.set(true)
                mViewModel.mCountryInfo.set(country)
            }
        }
    }

    /**
     * One text string gets a URL span for the carrier link, an underline and a color, each across
     * its full length.
     */
    private fun getTrackingInfoSpanned(url: String?): SpannableString {
        val text = CommonUtil.getText(R.string.app_acc_orderdetail_tracking)
        val spanned = SpannableString(text)
        val urlSpan = FDURLSpan(url)
        spanned.setSpan(urlSpan, 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spanned.setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spanned.setSpan(
            ForegroundColorSpan(CommonUtil.getColor(R.color.color_0000ff)),
            0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spanned
    }


    /**
     * Shared rule for the summary rows. A positive fee shows the row with "-" before the formatted
     * amount. Zero or less hides the row and leaves its old text. Example: 5.5 in USD gives "-" +
     * formatDollarRule("5.5", "USD").
     */
    private fun checkSummaryDetail(
        detailFee: Float, currency: String?,

        visibleObs: ObservableBoolean,
        detailFeeTextObs: ObservableField<String?>
    ) {
        if (detailFee > 0.0f) {
            visibleObs.set(true)
            detailFeeTextObs.set("-" + CommonUtil.formatDollarRule(detailFee.toString(), currency))
        } else {
            visibleObs.set(false)
        }
    }

    /**
     * Copies the order's shipping address into the bean the address edit screen takes. zip_code
     * fills both zip_code and zipcode, and consignee fills both consignee and username.
     */
    private fun buildAddAddrBean(addressBean: OrderDetailBean.OrderInfoBean.ShippingAddressBean): AddAddrBean {
        return AddAddrBean().apply {
            consignee = addressBean.consignee
            email = addressBean.email
            address = addressBean.address
            city_text = addressBean.city_text
            province_text = addressBean.province_text
            country_text = addressBean.country_text
            sign_building = addressBean.sign_building
            zip_code = addressBean.zip_code
            zipcode = addressBean.zip_code
            tel = addressBean.tel
            city = addressBean.city
            province = addressBean.province
            country = addressBean.country
            tax_code_type = addressBean.tax_code_type
            tax_code_value = addressBean.tax_code_value
            mobile = addressBean.mobile
            username = addressBean.consignee
            suburb = addressBean.suburb
            address_id = addressBean.address_id
            first_name = addressBean.first_name
            last_name = addressBean.last_name
            id_code = addressBean.id_code
            isEmptyProvinceRegionList = addressBean.isEmptyProvinceRegionList
            password = addressBean.password
            birthday = addressBean.birthday
            house_no = addressBean.house_no
            nearest_landmark = addressBean.nearest_landmark
            area = addressBean.area
            shipping_note = addressBean.shipping_note
            location_type = addressBean.location_type
            phoneNumberErrorTips = addressBean.phoneNumberErrorTips
            thirdPartyBindEmailErrorTips = addressBean.thirdPartyBindEmailErrorTips
            forceSave = addressBean.forceSave
        }
    }

    /**
     * Handles taps forwarded through the view model's click LiveData, keyed by view id.
     */
    private fun onViewClick(view: View) {
        when (view.id) {
            // The edit link opens the address editor for this order right away. The address row
            // does the same only while the unpaid edit entry is shown. Both need a loaded address.
            R.id.tv_edit_address -> {
                val orderDetailBean = mViewModel.orderDetailBeanLD.value
                val addressBean = orderDetailBean?.order_info?.shipping_address
                if (addressBean != null) {
                    val addAddrBean = buildAddAddrBean(addressBean)
                    ActivityUtil.toAddressAddAty(
                        this,
                        addAddrBean,
                        false,
                        "",
                        null,
                        null,
                        null,
                        false,
                        false,
                        mOrderSn
                    )
                }
            }
            R.id.address_parent -> {
                if (mViewModel.isShowEditAddressUnpaid.get() == true) {
                    val orderDetailBean = mViewModel.orderDetailBeanLD.value
                    val addressBean = orderDetailBean?.order_info?.shipping_address
                    if (addressBean != null) {
                        val addAddrBean = buildAddAddrBean(addressBean)
                        ActivityUtil.toAddressAddAty(
                            this,
                            addAddrBean,
                            false,
                            "",
                            null,
                            null,
                            null,
                            false,
                            false,
                            mOrderSn
                        )
                    }
                }
            }
            // Opens the goods list screen with the whole goods list and the status id. Nothing
            // happens before a detail is loaded.
            R.id.goods_jump_img, R.id.order_recycler_goods_parent -> {
                mViewModel.orderDetailBeanLD.value?.order_info?.orderGoodsList?.also {
                    KActivityUtils.toOrderGoodsDetailItemActivity(
                        this,
                        it,
                        mOrderSn,
                        mViewModel.orderDetailBeanLD.value?.order_status_id
                    )
                }
            }
            // Tracks the tap, then starts go2Pay, which reloads the order before any checkout.
            R.id.order_pay_btn -> {
                OrderDetailTrackManager.trackDoPayClickEvent(screenReferrer)
                go2Pay()
            }
            // Opens the order status screen with mOrderSn and the order time stored when the info
            // section was converted.
            R.id.order_info_parent -> {
                ActivityUtil.toOrderStatusAty(
                    this,
                    mOrderSn,
                    mViewModel.orderPlaceTime,
                    ""
                )
            }
            R.id.map_flag_iv -> {
                if (!isFinishing) {
                    FDAlertStyleDialog.Builder()
                        .setTitle(CommonUtil.getText(R.string.app_sa_location_tips_title))
                        .setContentMessage(CommonUtil.getText(R.string.app_sa_location_tips_content))
                        .setPositiveButton(CommonUtil.getText(R.string.app_ok), null)
                        .show(supportFragmentManager, "map notice")
                }
            }
            // The dialog hides the change-email tip only when it closes with UPDATE_SUC. The uri
            // passed is this screen's "orderDetail".
            R.id.ll_bind_email_tips -> {
                OrderDetailTrackManager.trackUpdateEmailClickEvent(screenReferrer)
                if (!isFinishing) {
                    DialogFactory.createUpdateEmailAddressDialog("orderDetail", screenReferrer, uri(),
                        object : BaseDialogVM.DialogCallback {
                            override fun onDismiss(type: Int) {
                                if (type == BindingEmailAddressDialogVM.UPDATE_SUC) {
                                    mViewModel.isChangeEmailVisible.set(false)
                                }
                            }

                            override fun onConfirm(type: Int) {
                            }
                        }
                    ).show(supportFragmentManager, "bind email address")
                }
            }
            // Shows the full convenience-store tip that the load had cut at the first marker.
            R.id.tv_japan_payment_tips_complete -> {
                mViewModel.mJapanPaymentTipsCompleteVisible.set(true)
                mViewModel.mJapanPaymentTipsText.set(CommonUtil.getText(R.string.app_orderdetail_convenience_store_tip))
            }
            // Copies the order number as both clip label and text. The success toast appears only
            // when the clipboard service was obtained.
            R.id.iv_copy_order_sn -> {
                val clipboardManager =
                    getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                val clipData = ClipData.newPlainText(
                    mViewModel.mOrderNumber.get(),
                    mViewModel.mOrderNumber.get()
                )
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipData)
                    CommonUtil.ToastL(R.string.app_order_deatil_copy_success)
                }
            }
            R.id.iv_question_mark -> {
                OrderDetailTrackManager.trackQuestionMarkClickEvent(screenReferrer)
                if (!isFinishing) {
                    FDAlertStyleDialog.Builder()
                        .setContentMessage(CommonUtil.getText(R.string.app_receive_order_notice))
                        .setPositiveButton(CommonUtil.getText(R.string.app_ok), null)
                        .show(supportFragmentManager, "receive order tips")
                }
            }

            // Asks for confirmation first. Only the positive button calls receiveOrder, using the
            // loaded order's number; the negative button does nothing else.
            R.id.receivedbtn -> {
                OrderDetailTrackManager.trackReciveGoodsClickEvent(screenReferrer)
                OrderDetailTrackManager.trackClick("received goods")
                if (!isFinishing) {
                    AnalyticsAssistUtil.logEvent("received_in_detail")
                    FDAlertStyleDialog.Builder()
                        .setTitle(CommonUtil.getText(R.string.app_are_you_sure))
                        .setContentMessage(CommonUtil.getText(R.string.app_receive_order_warning_tips))
                        .setPositiveButton(CommonUtil.getText(R.string.app_common_upper_yes),
                            object : IAlertStyleDialogClickListener {
                                override fun onButtonClick(
                                    dialog: FDAlertStyleDialog,
                                    editContent: String?
                                ): Boolean {
                                    mViewModel.orderDetailBeanLD.value?.order_info?.order_sn?.let {
                                        mViewModel.receiveOrder(it)
                                    }
                                    return false
                                }
                            })
                        .setNegativeButton(
                            CommonUtil.getText(R.string.app_common_upper_not_yet),
                            object : IAlertStyleDialogClickListener {
                                override fun onButtonClick(
                                    dialog: FDAlertStyleDialog,
                                    editContent: String?
                                ): Boolean {
                                    return false
                                }
                            }
                        )
                        .show(supportFragmentManager, "receive order")

                }
            }
            // Reorders by passing an empty recId, while goods rows pass their own rec id. The
            // status falls back to -1, which is tracked as "received".
            R.id.tv_reorder_goods -> {
                requestReorderGoods(
                    "",
                    mViewModel.orderDetailBeanLD.value?.order_status_id ?: -1
                )
            }
            // Needs a loaded order number. Orders with isTotalReturn open the return list page;
            // others open the return selection page. Both pass the order number in the query.
            R.id.btn_worry_free_return,
            R.id.btn_worry_free_return_shipped -> {
                val orderSn = mViewModel.orderDetailBeanLD.value?.order_info?.order_sn
                if (!orderSn.isNullOrEmpty()) {
                    if (mViewModel.orderDetailBeanLD.value != null && mViewModel.orderDetailBeanLD.value!!.isTotalReturn) {
                        ActivityUtil.toNewWebActivity(
                            this,
                            CommonUtil.getUrlForHttps("/return/list.php?order_sn=$orderSn"),
                            null,
                            "orderDetail",
                            true
                        )
                    } else {
                        ActivityUtil.toNewWebActivity(
                            this,
                            CommonUtil.getUrlForHttps("/return/select.php?order_sn=$orderSn"),
                            null,
                            "orderDetail",
                            true
                        )
                    }
                }
            }

        }
    }


    /**
     * When a detail is loaded, the surprise gift expiry is compared with the current Los Angeles
     * time, both as yyyyMMddHHmmss numbers. Stripping '-', ' ' and ':' turns "YYYY-MM-DD HH:MM:SS"
     * into that form. If the current time is later, the order is reloaded, orderListRefresh is
     * posted, and paying stops.
     */
    private fun go2Pay() {

        if (mViewModel.orderDetailBeanLD.value != null) {
            val simpleDataFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
            simpleDataFormat.timeZone = TimeZone.getTimeZone("America/Los_Angeles")
            val date = simpleDataFormat.format(Date())
            val surpriseGiftExpireTime = mViewModel.orderDetailBeanLD.value?.surpriseGiftExpireTime
            if (!surpriseGiftExpireTime.isNullOrEmpty()) {
                var time1 = surpriseGiftExpireTime
                time1 = time1.replace("-", "")
                time1 = time1.replace(" ", "")
                time1 = time1.replace(":", "")
                val time2 = date.parse2Long()
                if (time2 > time1.parse2Long()) {
                    mViewModel.getOrderDetailInfo(mOrderSn)
                    notifyEvent(EventType.orderListRefresh, "", "")
                    return
                }
            }
        }

        // Otherwise the flag is set and the reload lets convertOrderDetailBean continue to
        // checkout or show the changed-status dialog.
        mViewModel.isPayClickRequest = true
        mViewModel.getOrderDetailInfo(mOrderSn)

    }

    /**
     * Builds the tracking label from the status id: 5 gives "cancelled", 7 gives "comment done",
     * and any other value gives "received". recId and mOrderSn then go to the view model's reorder
     * request.
     */
    internal fun requestReorderGoods(recId: String, orderStatus: Int) {
        val status = when (orderStatus) {
            5 -> "cancelled"
            7 -> "comment done"
            else -> "received"
        }
        OrderDetailTrackManager.trackDoReorderGoodsClickEvent(screenReferrer, status)
        mViewModel.reorderGoods(recId, mOrderSn)
    }

    /**
     * Tracks the unpaid buttons for status id 1, and the shipped and received-goods buttons for id
     * 4. The reorder impression uses the same labels as requestReorderGoods, except that other ids
     * get an empty label.
     */
    private fun trackOrderStatusButtonImpression(orderDetailBean: OrderDetailBean) {
        when (orderDetailBean.order_status_id) {
            1 -> {
                OrderDetailTrackManager.trackUnpaidStatusButtonImpressionEvent(screenReferrer)
            }
            4 -> {
                OrderDetailTrackManager.trackShippedStatusButtonImpressionEvent(screenReferrer)
                OrderDetailTrackManager.trackImpression("received goods")
            }
        }
        if (orderDetailBean.isCanReorder) {
            val status = when (orderDetailBean.order_status_id) {
                5 -> "cancelled"
                7 -> "comment done"
                else -> ""
            }
            OrderDetailTrackManager.trackReorderButtonImpressionEvent(screenReferrer, status)
        }
    }

    /**
     * The three refresh events reload this order. needHelpSubmit shows a dialog unless its data is
     * "1". The text and buttons depend on the notification permission at that moment, and the
     * positive button checks it again when tapped. If notifications are still off, it opens system
     * settings and sets the flag for the recheck in onResume; otherwise it updates the ticket
     * switch. remoteLoginDlgSureClick closes the screen.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        when (event.eventType) {
            EventType.orderCommentRefresh, EventType.orderListRefresh, EventType.orderAddressRefresh -> {
                mViewModel.getOrderDetailInfo(mOrderSn)
            }
            EventType.needHelpSubmit -> {
                if ("1" != event.data && !isFinishing) {
                    val hasNotificationOpen = CommonUtil.checkNotificationEnable(this)
                    FDAlertStyleDialog.Builder()
                        .setContentMessage(CommonUtil.getText(if (hasNotificationOpen) R.string.app_notification_enable_Inquiry_submit_success else R.string.app_notification_disable_Inquiry_submit_success))
                        .setPositiveButton(
                            CommonUtil.getText(if (hasNotificationOpen) R.string.app_ok else R.string.app_go_setting),
                            object : IAlertStyleDialogClickListener {
                                override fun onButtonClick(
                                    dialog: FDAlertStyleDialog,
                                    editContent: String?
                                ): Boolean {
                                    if (!CommonUtil.checkNotificationEnable(this@OrderDetailActivity)) {
                                        CommonUtil.goToSystemSetting(this@OrderDetailActivity)
                                        needUpdateNotificationStatus = true
                                    } else {
                                        mViewModel.updateTicketSwitchStatus()
                                    }
                                    return false
                                }
                            })
                        .setNegativeButton(
                            if (hasNotificationOpen) null else CommonUtil.getText(
                                R.string.app_not_now
                            ), null
                        )
                        .show(supportFragmentManager, "")
                }
            }
            EventType.remoteLoginDlgSureClick -> finish()
            else -> Unit
        }
    }

    /**
     * Any failure in the reflection, including a missing class or field or a failed cast, is
     * printed and ignored, so super.onStop always runs.
     */
    override fun onStop() {
        try {
            // Appends an entry to the first metrics array of the Firebase Performance frame aggregator via reflection
            val fma = Class.forName("com.google.firebase.perf.internal.AppStateMonitor").getDeclaredField("mFrameMetricsAggregator")
            fma.isAccessible = true
            val frameMetricsAggregator = fma.get(AppStateMonitor.getInstance()) as FrameMetricsAggregator
            val metrics = frameMetricsAggregator.metrics
            // metrics or its first slot may be null, hence the checks. SparseIntArray.append puts
            // key 1 with the array's current size as its value.
            if (metrics != null && metrics.isNotEmpty() && metrics[0] != null) {
                val totalMetrics = metrics[0]
                totalMetrics.append(1, totalMetrics.size())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }


    override fun applyScreenAdapter(): Boolean = true

    /**
     * Screen name, also passed to the update-email dialog.
     */
    override fun uri(): String = "orderDetail"


    /**
     * View type keys for the package adapter. Each is mapped to a layout and row view model in
     * setupOrderPackageAdapter.
     */
    companion object {
        const val ORDER_PACKAGE_TITLE_TYPE = 0X01
        const val ORDER_PACKAGE_GOODS_TYPE = 0X02
        const val ORDER_PACKAGE_TRACK_CONTENT_TYPE = 0X03
        const val ORDER_PACKAGE_LINE_TYPE = 0X04
    }
}
