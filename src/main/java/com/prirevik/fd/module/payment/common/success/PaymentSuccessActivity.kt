/*
 * Shows the screen after a payment: reads payment extras from the intent, puts one header row into
 * a two-column grid, then asks the ViewModel for coupon tips, best-selling pages, payment details
 * and after-payment rewards. LiveData observers write each result into fields or adapter rows, and
 * the adapter's decorator sends each row's binding, by view type, to the wire-transfer header,
 * order header or best-selling binder. Purchase analytics are sent from handlePaymentResultInfo,
 * which runs once for the intent data and again when payment details arrive. Reward data starts a
 * chain of dialogs that ends in a once-per-install rate dialog, whose store choice asks for points
 * shown later. Wire-transfer bank details can be saved to the gallery as a screenshot.
 */
package com.prirevik.fd.module.payment.common.success

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.prirevik.appdiff.AppDiffManager
import com.prirevik.common.manager.DispatcherManager
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.permission.PermissionManager
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.ActionFieldObject
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BestSelling
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.IndexCouponList
import com.prirevik.fd.bean.PayTypeConfig
import com.prirevik.fd.bean.PaymentCouponTipsInfo
import com.prirevik.fd.bean.ProductFieldObject
import com.prirevik.fd.bean.Screen
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.PaymentResultInfo
import com.prirevik.fd.bean.model.PaymentinfoData
import com.prirevik.fd.bean.type.PayType
import com.prirevik.fd.databinding.ActivityPaymentSuccessBinding
import com.prirevik.fd.databinding.ItemBankInfoBinding
import com.prirevik.fd.databinding.ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding
import com.prirevik.fd.databinding.ItemPaymentSuccessHeaderLayoutBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.resize
import com.prirevik.fd.extensions.setTypeface
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.extensions.visibilityOnce
import com.prirevik.fd.kotlin.module.home.ItemBestSelling
import com.prirevik.fd.listener.IAlertStyleDialogClickListener
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.module.payment.common.PayEventUtil
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.JSONUtils
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.KPhotoUtils
import com.prirevik.fd.utils.KUIUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.SPUtils
import com.prirevik.fd.utils.StringUtils
import com.prirevik.fd.utils.TrackerUtils
import com.prirevik.fd.widget.CenterAlignImageSpan
import com.prirevik.fd.widget.FDAlertStyleDialog
import com.gyf.immersionbar.ImmersionBar
import java.util.Locale

/**
 * Activity whose grid holds the header row at position 0 and best-selling rows after it; row data
 * and view types come from handleIntent and the best-selling observer.
 */
class PaymentSuccessActivity : BaseUI<ActivityPaymentSuccessBinding>() {
    /**
     * Created in initView; handleIntent and the observers reach it through safe calls, so anything
     * added before initView has run is dropped.
     */
    private var mAdapter: BaseMultiTypeAdp? = null
    /**
     * First read from the intent, then replaced by payment_info from the detail response, which
     * may set it back to null; both headers read it at bind time.
     */
    private var mPaymentResultInfo: PaymentResultInfo? = null
    private var mPayType: PayType? = null
    /**
     * Read only by the get-ticket button of the order header, and only for non-wire pay types.
     */
    private var mTicketUrl: String? = null
    private var noticeTips: String? = null
    private var mBannerImage: PaymentinfoData.BannerImage? = null
    /**
     * Parsed to Int for the pay-type lookups in updateSpecialTips and convertAfterPaymentInfoData
     * and for the payment name in purchase tracking; the detail response can replace it.
     */
    private var mPaymentId: String? = null

    // 80: 电汇头部, 1060: 订单头部, 1155: 畅销商品
    private val mLayoutMap = mapOf(
        80 to R.layout.item_payment_success_header_for_wire_transform_payment_layout,
        1060 to R.layout.item_payment_success_header_layout,
        1155 to ItemBestSelling.getLayoutId()
    )
    /**
     * Collects the goods of every page loaded; its size is passed to each best-selling bind, so it
     * grows as load-more pages arrive.
     */
    private val mBestSellingDataList = ArrayList<Goods>()

    /**
     * Null, or empty content or amount, makes updateCouponTips hide the coupon tips group.
     */
    private var mCouponTipsInfo: PaymentCouponTipsInfo? = null

    /**
     * Tied to this activity through ViewModelProviders, so the LiveData values survive while the
     * activity lives.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(PaymentSuccessViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_payment_success;
    }

    /**
     * Also used as the screen name and page URI in every tracking call below.
     */
    override fun uri(): String {
        return "afterPay"
    }

    /**
     * Builds the grid and adapter; handleIntent adds the header row through mAdapter, so this must
     * run before it.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(mBinding.titlebar.uiSearchBar)
            .statusBarDarkFont(true).init()

        // Two columns; no span-size lookup is set in this code.
        val layoutManager = GridLayoutManager(this, 2)
        mAdapter = BaseMultiTypeAdp(this, mLayoutMap, null).apply {
            // Only BindingViewHolder rows reach convertData; other holders are left unbound here.
            mDecorator = { holder, position, viewType, data ->
                if (holder is BindingViewHolder<*>) {
                    convertData(holder.binding, position, viewType, data)
                }
            }
        }
        mBinding.rvContainer.also {
            it.layoutManager = layoutManager
            it.adapter = mAdapter
        }

        // Each pull asks for the next best-selling page; the list observer ends the loading state
        // when a result comes back.
        mBinding.srlContentContainer.setOnLoadMoreListener {
            mViewModel.getBestSellingPageInfo()
        }
    }

    /**
     * Order matters: observers are added first, handleIntent then sets mPayType and orderSn, and
     * only after that are the ViewModel requests sent.
     */
    override fun doTransaction() {
        with(mBinding.titlebar) {
            uiSearchBar.setTitle(CommonUtil.getText(R.string.app_common_confirmation))
            uiSearchBar.setMenuClickListener {
                onBackPressed()
            }
            title.setTypeface("font/gothicb.ttf")

            rightImg.setImageResource(R.drawable.tabbar_home_selected)
            //设置图标的大小
            rightImg.layoutParams.also {
                val size = CommonUtil.dip2px(this@PaymentSuccessActivity, 17f)
                it.height = size
                it.width = size
            }

            rightImg.setOnClickListener {
                ActivityUtil.toHomeActivity(this@PaymentSuccessActivity, MainActivity.HOME_TAB_HOME)
                finish()
            }
        }

        addObserver()
        handleIntent()

        with(mViewModel) {
            getPaymentCouponTipsInfo()
            getBestSellingPageInfo()
            // mPayType comes from handleIntent, so payment details are fetched only for wire
            // transfer and PIX; other types rely on the intent's payment_info.
            if (mPayType == PayType.WIRE_TRANSFER || mPayType == PayType.PIX_PAY) {
                getPaymentDetailPageInfo()
            }
            getAfterPaymentInfo()
        }
        // The same two refresh events are sent again each time the order header binds in
        // initOrder.
        notifyEvent(EventType.nativeAccRefresh, "", "")
        notifyEvent(EventType.orderListRefresh, "", "")
    }

    override fun onResume() {
        super.onResume()
        // On return from another screen, shows the points dialog if the rate flow sent the user to
        // the store and the points result is already here.
        showDialog()
    }

    private fun addObserver() {
        mViewModel.loadingLD.observe(this) {
            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        // 付款详情
        mViewModel.paymentDetailInfoLD.observe(this) { info ->
            info?.run {
                payment_info?.also {
                    it.pointsMultiple = info.pointsMultiple
                }
            }
            mPaymentResultInfo = info?.payment_info
            mPaymentId = info?.payment_id
            mBannerImage = info?.banner_image
            handlePaymentResultInfo()
        }

        // 付款后的返回
        mViewModel.indexCouponListLD.observe(this) {
            convertAfterPaymentInfoData(it)
        }

        // 付款后的优惠信息
        mViewModel.paymentCouponTipsInfoLD.observe(this) {
            // Position 0 is the header row added in handleIntent, so only the header rebinds to
            // show or hide the coupon tips.
            mCouponTipsInfo = it
            mAdapter?.notifyItemChanged(0)
        }

        mViewModel.paySuccessGetPointsLD.observe(this) {
            // Second trigger for the points dialog; whichever of this and onResume runs first
            // while the flag is set shows it.
            showDialog()
        }

        // 畅销榜
        mViewModel.bestSellingDataListLD.observe(this) {
            // The load state ends even when the result is null, so the pull control does not stay
            // in loading.
            mBinding.srlContentContainer.finishStatus()
            if (it == null) return@observe
            // Only the data list of the converted page is added; its count and paging are not read
            // here.
            convertData4Main(it).data?.also { data ->
                mAdapter?.add(data)
            }
        }
    }

    /**
     * Set to true only when the rate dialog's store choice is taken; showDialog clears it, so at
     * most one points dialog follows each store visit.
     */
    private var isGo2GooglePlay = false
    /**
     * Shows a points dialog only when a points result exists, the store flag is set and getPoint
     * is above zero. Example: the user picks the store, the result arrives while away, the
     * observer shows the dialog and clears the flag, and onResume then does nothing.
     */
    private fun showDialog() {
        mViewModel.paySuccessGetPointsLD.value?.run {
            if (isGo2GooglePlay) {
                isGo2GooglePlay = false
                getPoint?.takeIf { it.toInt() > 0 }?.also { point ->
                    FDAlertStyleDialog.Builder()
                        .setContentMessage(String.format(CommonUtil.getString(R.string.app_rate_success_tip), point))
                        .setPositiveButton(CommonUtil.getText(R.string.app_signup_success_window_button1), object : IAlertStyleDialogClickListener {
                            override fun onButtonClick(dialog: FDAlertStyleDialog, editContent: String?): Boolean {
                                // The positive button opens the rewards screen and closes this
                                // one; the negative button only dismisses.
                                KActivityUtils.toRewardsActivity(mContext)
                                finish()
                                return false
                            }
                        })
                        .setNegativeButton(CommonUtil.getText(R.string.app_ok), null)
                        .show(mContext.supportFragmentManager, "commentRateApp")
                }
            }
        }
    }

    /**
     * Reads all extras, chooses the header row type and sends the first purchase tracking from the
     * intent data.
     */
    private fun handleIntent() {
        intent?.run {
            mPaymentResultInfo = (getParcelableExtra<PaymentResultInfo?>("payment_info"))
            // pay_code indexes PayType.values() by ordinal, so the sender must pass an ordinal; a
            // missing extra gives -1 and a value past the last entry leaves the type null.
            mPayType = PayType.values().getOrNull(getIntExtra("pay_code", -1))
            noticeTips = getStringExtra("extra_bundle_0")
            mBannerImage = getSerializableExtra("extra_bundle_1") as? PaymentinfoData.BannerImage
            mPaymentId = getStringExtra("extra_bundle_2")
            mTicketUrl = getStringExtra("extra_bundle_4")

            // The order number extra is preferred; if it is missing or empty the ViewModel falls
            // back to the one in payment_info, and it stays empty when both are absent.
            mViewModel.orderSn = getStringExtra("order_sn").orEmpty()
            if (mViewModel.orderSn.isEmpty()) {
                mViewModel.orderSn = mPaymentResultInfo?.order_sn.orEmpty()
            }
            TrackerUtils.screen(AppCommon("afterPay", getScreenReferrer(), uri()), Screen(uri(), uri()))
            // Only wire transfer gets view type 80; every other type, including null, gets the
            // order header 1060. Nothing removes this row, so it stays at position 0.
            if (mPayType == PayType.WIRE_TRANSFER) {
                mAdapter?.mDataList?.add(MultiTypeRecyclerItemData(80, Any()))
            } else {
                mAdapter?.mDataList?.add(MultiTypeRecyclerItemData(1060, Any()))
            }
            // Reports analytics for the intent data; the payment-detail observer calls this again
            // with the new data.
            handlePaymentResultInfo()
        }
    }

    /**
     * Tracks the purchase for the current payment info on every call, then rebinds all rows; with
     * no info it only rebinds.
     */
    private fun handlePaymentResultInfo() {
        mPaymentResultInfo?.run {
            // Any exception from the amount conversion or the Firebase bridge is caught and
            // printed, so the tracking and rebinding below still run.
            try {
                AppDiffManager.getInstance().firebaseAnalyticsBridge?.let { firebaseAnalyticsBridge ->
                    firebaseAnalyticsBridge.trackFirebaseEcommercePurchase(couponFeeUSD.toFloat(), goods_us_amount.toFloat())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Wire transfer, OXXO and BOLETO orders skip the purchase and Facebook events; every
            // other type, including null, sends them.
            if (mPayType != PayType.WIRE_TRANSFER && mPayType != PayType.OXXO && mPayType != PayType.BOLETO) {
                // 埋点上报
                val goodsList: MutableList<ProductFieldObject> = mutableListOf()//商品列表
                val contentList = mutableListOf<Any>()
                // Builds one product entry and one Facebook content id per ordered item; with no
                // items both lists stay empty and the events are still sent.
                orderGoodsList?.forEach {
                    val productFieldObject = ProductFieldObject(
                        "${it.virtual_goods_id}",
                        it.goods_name,
                        "examplebrand",
                        it.cat_id,
                        null,
                        it.shop_price_usd.parse2Float(),
                        it.goods_number.parse2Int(1),
                        null,
                        null,
                        order_currency_code ?: CurrencyManager.get().selectedCurrencyValue ?: "USD"
                    )
                    goodsList.add(productFieldObject)
                    contentList.add(TrackerUtils.getFacebookTrackContentId(it.goods_id.orEmpty()))
                }
                // Amounts that don't parse are sent as 0f; the payment name is looked up by the
                // parsed payment id, and an unknown id gives an empty name.
                val eventField = ActionFieldObject(
                    order_sn,  //交易ID
                    null,
                    goods_us_amount.parse2Float(0f),  //商品总金额（Go美元）
                    null,
                    shipping_fee_us_amount.parse2Float(0f),  //物流运费（Go美元）
                    couponFeeUSD ?: "",
                    null,
                    null,
                    PayTypeConfig.instance.getPayTypeBeanByPayId(mPaymentId.parse2Int())
                        ?.paymentNameEn.orEmpty() //"付款方式"
                )
                TrackerUtils.ecommerce(AppCommon("afterPay", getScreenReferrer(), uri()), "purchase", eventField, goodsList)

                //facebook埋点   contentList是订单中所有商品的商品id组成的数组
                val allGoodsIdList = JSONUtils.object2JSON(contentList)
                TrackerUtils.logFacebookPurchasedEvent(allGoodsIdList, order_sn, order_us_amount)
            }
        }
        // Rebinds the header as well, so it shows the newest payment info and banner.
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Sends each row to its binder by view type; a binding of the wrong class for its type is left
     * as it is.
     */
    private fun convertData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any?) {
        if (viewType == 80) {
            if (binding is ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding) {
                convertWireTransformPaymentHeader(binding)
            }
        } else if (viewType == 1060) {
            if (binding is ItemPaymentSuccessHeaderLayoutBinding) {
                mPaymentResultInfo?.also {
                    initOrder(binding, it)
                }
            }
        } else if (viewType == 1155) {
            // Best-selling rows hold MultiTypeRecyclerItemData wrapping a Goods; other data is not
            // bound.
            if (data is MultiTypeRecyclerItemData && data.mData is Goods) {
                ItemBestSelling.bindingTo(binding, data.mData as Goods, pos, null, mBestSellingDataList.size, object : BaseAdapter.ClickListener() {
                    override fun goodsClick(context: Context, v: View?, goods: Goods, position: Int) {
                        super.goodsClick(context, v, goods, position)
                        AnalyticsAssistUtil.logEvent("products_channel_best_paysuccess")
                        PayEventUtil.recordEvent_products_channel_ac_xxx()
                        // Runs after the base goods-click handling and closes this screen.
                        finish()
                    }
                })
            }
        }
    }

    /**
     * Fills the wire-transfer header; it runs again on each rebind, so views built here are
     * rebuilt each time.
     */
    private fun convertWireTransformPaymentHeader(binding: ItemPaymentSuccessHeaderForWireTransformPaymentLayoutBinding) {
        // 订单号
        binding.tvOrderNumberDetail.text = mPaymentResultInfo?.order_sn.orEmpty()
        // 总金额
        val amount = mPaymentResultInfo?.order_currency_amount.orEmpty()
        val symbol = mPaymentResultInfo?.order_currency_code.orEmpty()
        binding.tvGrandTotalDetail.text = CommonUtil.formatDollarRule(amount, symbol)

        // 积分
        val singlePoints = mPaymentResultInfo?.single_points ?: 0
        val paymentRewardPoints = mPaymentResultInfo?.paymentRewardPoints.parse2Int()

        // Points show only when the single points or the reward points are positive; unparsed
        // reward points read as whatever parse2Int returns by default.
        if (singlePoints <= 0 && paymentRewardPoints <= 0) {
            binding.groupPoints.visibility = View.GONE
        } else {
            binding.groupPoints.visibility = View.VISIBLE
            // A missing multiple counts as 1. Example: single points 20, reward "5", multiple 2
            // gives "25*2"; with multiple 1 it gives "25".
            val pointsMultiple = mPaymentResultInfo?.pointsMultiple ?: 1
            val realSinglePoints = singlePoints + paymentRewardPoints
            binding.tvPointsDetail.text = if (pointsMultiple > 1) {
                String.format("%d*%d", realSinglePoints, pointsMultiple)
            } else {
                realSinglePoints.toString()
            }
        }

        // 检查详细订单信息
        binding.btnCheckOrder.setOnClickListener {
            // Without an order number the button does nothing and the screen stays open.
            val itOrderSn = mPaymentResultInfo?.order_sn ?: return@setOnClickListener
            ActivityUtil.toOrderAty(this, itOrderSn)
            PayEventUtil.recordEvent_pay_success_check_click()
            finish()
        }

        // 银行卡信息
        val bankInfo = StringBuilder()
        mViewModel.paymentDetailInfoLD.value?.bankInfo?.takeIf { it.isNotEmpty() }?.also {
            // Old rows are removed first, since each rebind adds the bank rows again.
            binding.llBankInfoContainer.removeAllViews()
            it.forEach { info ->
                val itemBinding = DataBindingUtil.inflate<ItemBankInfoBinding>(layoutInflater, R.layout.item_bank_info, null, false)
                itemBinding.tvName.text = info.name.orEmpty()
                itemBinding.tvValue.text = info.value.orEmpty()
                binding.llBankInfoContainer.addView(itemBinding.root)
            }
            bankInfo.append(it[it.lastIndex].value.orEmpty())
        }

        // The first note text, formatted with the last bank value, is passed to the span helper
        // along with the full "1." text built from both notes.
        val fullStr1 = String.format(CommonUtil.getText(R.string.app_payment_wire_transfer_info_1), bankInfo)
        binding.tvNoteInfo1.text = CommonUtil.getCommonColorSpannableStr(
            String.format(CommonUtil.getText(R.string.app_payment_wire_transfer_info_1), bankInfo),
            "1.$fullStr1${CommonUtil.getText(R.string.app_payment_wire_transfer_info_2)}",
            CommonUtil.getColor(R.color.color_ce2021)
        )

        // The second note uses the same last bank value.
        binding.tvNoteInfo2.text = String.format(CommonUtil.getText(R.string.app_payment_wire_transfer_info_3), bankInfo)

        // INVISIBLE, not GONE, when there is no bank info, so the button keeps its space in the
        // layout.
        binding.tvScreenShotButton.visibilityOnce = if (mViewModel.paymentDetailInfoLD.value?.bankInfo?.takeIf { it.isNotEmpty() } == null) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        binding.tvScreenShotButton.setOnClickListener {
            doScreenShot(binding.clWireInfoLayout)
        }
    }

    /**
     * Fills the order header from the given payment info; it runs on each rebind, so listeners and
     * texts are set again every time.
     */
    private fun initOrder(binding: ItemPaymentSuccessHeaderLayoutBinding, info: PaymentResultInfo) {
        // 订单号
        binding.tvOrderNumberDetail.text = info.order_sn.orEmpty()
        // 总金额
        updateGrandTotal(binding, info)
        // 收件人
        binding.tvConsigneeDetail.text = info.consignee
        // 联系方式
        binding.tvPhoneNumberDetail.text = info.tel
        // 收件地址
        binding.tvAddressDetail.text = info.address

        // 积分
        val singlePoints = info.single_points
        val paymentRewardPoints = info.paymentRewardPoints.parse2Int()
        if (singlePoints <= 0 && paymentRewardPoints <= 0) {
            binding.groupPoints.visibility = View.GONE
        } else {
            val pointsMultiple = info.pointsMultiple
            val realSinglePoints = singlePoints + paymentRewardPoints
            // Formatted with Locale.US, so the digits stay ASCII whatever the device locale.
            binding.tvPointsDetail.text = if (pointsMultiple > 1) {
                String.format(Locale.US, "%d*%d", realSinglePoints, pointsMultiple)
            } else {
                realSinglePoints.toString()
            }
        }

        // 检查详细订单信息
        binding.btnCheckOrder.setOnClickListener {
            val itOrderSn = info.order_sn ?: return@setOnClickListener
            ActivityUtil.toOrderAty(this, itOrderSn)
            PayEventUtil.recordEvent_pay_success_check_click()
            finish()
        }

        // Wire transfer opens its confirmation screen by order number; other types open the ticket
        // URL in a web page, or do nothing when there is no URL.
        binding.btnGetTicket.setOnClickListener {
            if (mPayType == PayType.WIRE_TRANSFER) {
                KActivityUtils.toWireTransferConfirmationActivity(this, info.order_sn)
            } else {
                // 打开凭证页面
                if (!mTicketUrl.isNullOrEmpty()) {
                    ActivityUtil.toNewWebActivity(this, mTicketUrl, CommonUtil.getText(R.string.app_confirmation_title), null)
                }
            }
        }

        binding.btnCheckOrderBlack.setOnClickListener {
            val itOrderSn = info.order_sn ?: return@setOnClickListener
            ActivityUtil.toOrderAty(this, itOrderSn)
            PayEventUtil.recordEvent_pay_success_check_click()
            finish()
        }

        notifyEvent(EventType.nativeAccRefresh, "", "")
        notifyEvent(EventType.orderListRefresh, "", "")

        // The banner shows only when it has an href; without a banner, or with an empty href, the
        // image is hidden.
        if (mBannerImage?.href.isNullOrEmpty()) {
            binding.ivBanner.visibility = View.GONE
        } else {
            mBannerImage?.apply {
                binding.ivBanner.visibility = View.VISIBLE
                // The height follows from the banner's width and height, passed as "width_height"
                // with the screen width.
                binding.ivBanner.resize(KUIUtils.getScreenW(), "${width}_${height}")
                PictureUtil.loadImageDefault(this@PaymentSuccessActivity, url, R.drawable.bestselling_default, binding.ivBanner)
                binding.ivBanner.setOnClickListener {
                    AnalyticsAssistUtil.logEvent("pay_success_getcash_click")
                    // A tap sends the banner href to the app router.
                    RouteManager.parseHref(this@PaymentSuccessActivity, href)
                }
            }
        }

        // Runs on each header bind, so a later coupon tips result shows once notifyItemChanged(0)
        // rebinds.
        updateCouponTips(binding)

        // 线下支付
        updateSpecialTips(binding)
    }

    /**
     * Formatting of code and amount is left to CurrencyManager.
     */
    private fun updateGrandTotal(binding: ItemPaymentSuccessHeaderLayoutBinding, info: PaymentResultInfo) {
        val code = info.order_currency_code
        val amount = info.order_currency_amount
        binding.tvAmountDetail.text = CurrencyManager.getAmountWithCurrency(code, amount)
    }

    /**
     * Shows the coupon line only when tips exist with non-empty content and amount and the content
     * has a "%@" slot; any other case hides the group and stops.
     */
    private fun updateCouponTips(binding: ItemPaymentSuccessHeaderLayoutBinding) {
        val couponTips = mCouponTipsInfo ?: kotlin.run {
            binding.groupCouponTips.visibilityOnce = View.GONE
            return
        }

        val content = couponTips.content
        val amount = couponTips.amount
        if (content.isNullOrEmpty()) {
            binding.groupCouponTips.visibilityOnce = View.GONE
            return
        }

        if (amount.isNullOrEmpty()) {
            binding.groupCouponTips.visibilityOnce = View.GONE
            return
        }

        if (!content.contains("%@")) {
            binding.groupCouponTips.visibilityOnce = View.GONE
            return
        }

        binding.groupCouponTips.visibilityOnce = View.VISIBLE

        // 开头留出图标的位置
        val fullStr = "  ${content.replace("%@", amount)}"

        val resultString = SpannableString(fullStr)

        // icon
        val iconBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_payment_suc_coupon)
        val spannableCouponIcon = CenterAlignImageSpan(this, iconBitmap)
        // The icon is set to 16dp square before the span is placed over the first character.
        spannableCouponIcon.drawable.setBounds(0, 0, CommonUtil.dip2px(this, 16f), CommonUtil.dip2px(this, 16f))
        resultString.setSpan(spannableCouponIcon, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        // indexOf finds the first match, so if the amount text also appears earlier in the
        // content, that earlier text is colored. In the example above, "$5" covers indices 6 to 8.
        if (fullStr.contains(amount)) {
            val startIndex = fullStr.indexOf(amount)
            val endIndex = startIndex + amount.length
            if (startIndex >= 0 && endIndex > 0 && startIndex < endIndex) {
                val colorSpan = ForegroundColorSpan(CommonUtil.getColor(R.color.color_00aa5b))
                resultString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        binding.tvCouponTips.text = resultString
    }

    /**
     * Without a payment id nothing changes, so the layout's own visibility stays.
     */
    private fun updateSpecialTips(binding: ItemPaymentSuccessHeaderLayoutBinding) {
        // 线下支付.
        val paymentId = mPaymentId ?: return
        val payType = CommonUtil.getPayType(paymentId.parse2Int())
        // The outer case uses the type from the payment id and the inner case uses mPayType from
        // the intent; if they differ, for example the id maps to OXXO while mPayType is null, the
        // inner else hides the tips.
        when {
            payType == PayType.OXXO || payType == PayType.BOLETO || payType == PayType.WIRE_TRANSFER
                    || payType == PayType.BLIK_PAY -> {
                binding.groupSpecialTipsContainer.visibilityOnce = View.VISIBLE
                binding.groupSpecialButton.visibilityOnce = View.VISIBLE
                // Offline types swap the plain check-order button for the special button group.
                binding.btnCheckOrder.visibilityOnce = View.GONE
                when (mPayType) {
                    PayType.BOLETO -> {
                        binding.tvSpecialPaymentTips1.text = CommonUtil.getText(R.string.app_payment_boleto_tip1)
                        binding.tvSpecialPaymentTips2.text = CommonUtil.getText(R.string.app_payment_boleto_tip2)
                        binding.btnGetTicket.text = CommonUtil.getText(R.string.app_ticket_boleto)
                    }
                    PayType.OXXO -> {
                        binding.tvSpecialPaymentTips1.text = CommonUtil.getText(R.string.app_payment_oxxo_tip1)
                        binding.tvSpecialPaymentTips2.text = CommonUtil.getText(R.string.app_payment_oxxo_tip2)
                        binding.btnGetTicket.text = CommonUtil.getText(R.string.app_ticket_oxxo)
                    }
                    PayType.WIRE_TRANSFER -> {
                        binding.tvSpecialPaymentTips1.text = CommonUtil.getText(R.string.app_payment_wire_title)
                        binding.tvSpecialPaymentTips2.text = CommonUtil.getText(R.string.app_payment_wire_tip)
                        binding.btnGetTicket.text = CommonUtil.getText(R.string.app_wire_get_ticket)
                    }
                    PayType.BLIK_PAY -> {
                        binding.tvSpecialPaymentTips1.text = CommonUtil.getText(R.string.app_checkout_blik_tip1)
                        binding.tvSpecialPaymentTips2.text = CommonUtil.getText(R.string.app_checkout_blik_tip2)
                        // BLIK shows tips but keeps the plain check-order button instead of the
                        // ticket buttons.
                        binding.groupSpecialButton.visibilityOnce = View.GONE
                        binding.btnCheckOrder.visibilityOnce = View.VISIBLE
                    }
                    else -> {
                        binding.groupSpecialTipsContainer.visibilityOnce = View.GONE
                        binding.groupSpecialButton.visibilityOnce = View.GONE
                        binding.btnCheckOrder.visibilityOnce = View.VISIBLE
                    }
                }
            }
            else -> {
                binding.groupSpecialTipsContainer.visibilityOnce = View.GONE
                binding.groupSpecialButton.visibilityOnce = View.GONE
                binding.btnCheckOrder.visibilityOnce = View.VISIBLE
            }
        }
    }

    /**
     * Chooses a post-payment dialog from the reward data: coupon plus points, points only, or
     * none; every path ends by posting the rate-app dialog, which initRateAppDlg shows at most
     * once.
     */
    private fun convertAfterPaymentInfoData(indexCouponList: IndexCouponList?) {
        indexCouponList?.also {
            // Both a non-zero points reward and a coupon text other than empty, "$0.0", "$0" or
            // "0" are needed for the combined dialog.
            if (!StringUtils.isEmpty(it.pointsReward) && it.pointsReward != "0"
                && !StringUtils.isEmpty(it.couponText) && it.couponText != "\$0.0" && it.couponText != "\$0" && it.couponText != "0"
            ) {
                val payType = CommonUtil.getPayType(mPaymentId.parse2Int())
                // A multiple of exactly "1" shows the plain reward; otherwise, e.g. reward "50"
                // with multiple "2", it shows "50*2".
                val points = if (it.pointsMultiple == 1.toString()) {
                    it.pointsReward
                } else {
                    "${it.pointsReward}*${it.pointsMultiple}"
                }
                // 弹窗样式类型
                val typeValue = when {
                    !it.isLongShippingCoupon -> {
                        8
                    }
                    payType == PayType.CREDIT || payType == PayType.BRAINTREE || payType == PayType.SOFORT || payType == PayType.GOOGLE_PAY -> 12
                    else -> 13
                }

                DialogFactory.createExchangeDlg(
                    mContext,
                    it.couponText,
                    points,
                    typeValue,
                    bgClickable = false,
                    commentSuccess = { position ->
                        when (position) {
                            0 -> {
                                ActivityUtil.toHomeActivity(this@PaymentSuccessActivity, MainActivity.HOME_TAB_CATEGORY)
                            }
                            1 -> {
                                // 去优惠券页面
                                KActivityUtils.toCouponActivity(mContext)
                                TrackerUtils.commonClick(AppCommon("afterPay", getScreenReferrer(), uri()), CommonClick("check_coupons", "", null, "order_reward_points_coupon", "order_reward_points_coupon", null, "button"))
                            }
                        }
                        DispatcherManager.get()
                            .postToMainThread({
                                initRateAppDlg()
                            }, 3000)
                    },
                    dismissF = {
                        DispatcherManager.get()
                            .postToMainThread({
                                initRateAppDlg()
                            }, 1000)
                        TrackerUtils.commonClick(AppCommon("afterPay", getScreenReferrer(), uri()), CommonClick("close", "", null, "order_reward_points_coupon", "order_reward_points_coupon", null, "button"))
                    },
                )?.takeIf {
                    // Not shown while the activity is finishing or when the dialog is already
                    // added, so there is no second show.
                    !isFinishing && !it.isAdded
                }?.run {
                    show(supportFragmentManager, "points")
                    TrackerUtils.commonImpression(AppCommon("afterPay", getScreenReferrer(), uri()), "order_reward_points_coupon", "order_reward_points_coupon", arrayListOf(
                        CommonImpressionItem(type = "button", item_id = "earn_free_points"),
                        CommonImpressionItem(type = "button", item_id = "check_coupons"),
                        CommonImpressionItem(type = "button", item_id = "close")
                    ))
                }
            } else if ((!StringUtils.isEmpty(it.pointsReward) && it.pointsReward == "0")
                || StringUtils.isEmpty(it.couponText) || it.couponText == "\$0.0" || it.couponText == "\$0" || it.couponText == "0"
            ) {
                // No points either way means no reward dialog, only the rate dialog after 3000 ms.
                if (StringUtils.isEmpty(it.pointsReward) || it.pointsReward == "0") {
                    DispatcherManager.get()
                        .postToMainThread({
                            initRateAppDlg()
                        }, 3000)
                } else {
                    val points = if (it.pointsMultiple == 1.toString()) {
                        it.pointsReward
                    } else {
                        "${it.pointsReward}*${it.pointsMultiple}"
                    }
                    // Points-only dialog with no coupon text; position 1 opens the rewards page.
                    DialogFactory.createExchangeDlg(
                        mContext,
                        "",
                        points,
                        9,
                        topImage = R.drawable.icon_signup_step_1_success,
                        bgClickable = false,
                        commentSuccess = { position ->
                            if (position == 1) {
                                // 去积分页面
                                KActivityUtils.toRewardsActivity(mContext)
                                TrackerUtils.commonClick(AppCommon("afterPay", getScreenReferrer(), uri()), CommonClick("earn_free_points", "", null, "order_reward_points", "order_reward_points", "", "button", null, "1"))
                            }
                            DispatcherManager.get()
                                .postToMainThread({
                                    initRateAppDlg()
                                }, 3000)
                        },
                        dismissF = {
                            DispatcherManager.get()
                                .postToMainThread({
                                    initRateAppDlg()
                                }, 1000)
                            TrackerUtils.commonClick(AppCommon("afterPay", getScreenReferrer(), uri()), CommonClick("close", "", null, "order_reward_points", "order_reward_points", "", "button", null, "1"))
                        }
                    )?.takeIf {
                        !isFinishing && !it.isAdded
                    }?.run {
                        show(supportFragmentManager, "points")
                        TrackerUtils.commonImpression(AppCommon("afterPay", getScreenReferrer(), uri()), "order_reward_points", "order_reward_points", arrayListOf(
                            CommonImpressionItem(type = "button", item_id = "earn_free_points"),
                            CommonImpressionItem(type = "button", item_id = "close")
                        ))
                    }
                }
            } else {
                // Reached when the points reward is empty but the coupon is non-zero, e.g.
                // pointsReward "" with couponText "$5"; only the rate dialog is posted.
                DispatcherManager.get()
                    .postToMainThread({
                        initRateAppDlg()
                    }, 3000)
            }
        }

    }

    /**
     * Several paths post this; the preference flag is written before the dialog shows, so only the
     * first call per install shows it.
     */
    private fun initRateAppDlg() {
        if (SPUtils.getBoolean("rate_app")) {
            return
        }
        SPUtils.putBoolean("rate_app", true)
        DialogFactory.createPaySuccessCommentDlg(
            mContext, "10",
            commentSuccess = { position ->
                when (position) {
                    -1 -> {
                        TrackerUtils.commonClick(AppCommon("afterPay", getScreenReferrer(), uri()), CommonClick("app_store", "", null, "order_rate", "order_rate", "", "button", null, ""))
                        isGo2GooglePlay = true
                        mViewModel.requestPaySuccessGetPoints()
                    }
                    0 -> {
                        TrackerUtils.commonClick(AppCommon("afterPay", getScreenReferrer(), uri()), CommonClick("submit", "", null, "order_rate", "order_rate", "", "button", null, ""))
                    }
                    else -> {
                        CommonUtil.ToastL(CommonUtil.getString(R.string.td_payment_success_comment_result))
                        TrackerUtils.commonClick(AppCommon("afterPay", getScreenReferrer(), uri()), CommonClick("submit", "", null, "order_rate", "order_rate", "", "button", null, ""))
                    }
                }
            },
            dismiss = {
                when (it) {
                    0 -> {
                        TrackerUtils.commonClick(AppCommon("afterPay", getScreenReferrer(), uri()), CommonClick("close", "", null, "order_rate", "order_rate", "", "button", null, ""))
                    }
                }
            }
        )?.run {
            show(mContext.supportFragmentManager, "commentRateApp")
        }

        // The impression is sent whether or not the dialog builder returned a dialog.
        TrackerUtils.commonImpression(AppCommon("afterPay", getScreenReferrer(), uri()), "order_rate", "order_rate", arrayListOf(
            CommonImpressionItem("", null, "", "submit", "button", null),
            CommonImpressionItem("", null, "", "app_store", "button", null),
            CommonImpressionItem("", null, "", "close", "button", null)
        ))
    }

    /**
     * Turns a best-selling page into grid rows of type 1155 and records its goods; an empty or
     * null page gives no rows and null paging.
     */
    private fun convertData4Main(bean: BestSelling): PullLoadBO {
        val list = ArrayList<MultiTypeRecyclerItemData>()
        bean.data?.takeIf { it.isNotEmpty() }?.run {
            mBestSellingDataList.addAll(this)
            list.addAll(mapTo(ArrayList(), {
                MultiTypeRecyclerItemData(1155, it)
            }))
        }

        return PullLoadBO(count = bean.data?.size ?: 0, data = list, paging = if (list.isEmpty()) null else bean.paging)
    }

    // 征求存储权限
    private var mPermissionManager: PermissionManager? = null

    companion object {
        /**
         * Request code shared by the permission request and the success check.
         */
        private const val REQUEST_STORAGE = 600
    }

    /**
     * From Android M the storage permission is requested first; below M the screenshot is saved at
     * once.
     */
    private fun doScreenShot(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mPermissionManager == null) {
                // Built once; its listener keeps the view from the first call, and failure does
                // nothing.
                mPermissionManager = PermissionManager(
                    this,
                    object : PermissionManager.PermissionListener {
                        override fun onFailed(requestCode: Int) {

                        }

                        override fun onSucceed(requestCode: Int) {
                            if (requestCode == REQUEST_STORAGE) {
                                handleScreenShot(view)
                            }
                        }
                    }, REQUEST_STORAGE, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                )
            }
            mPermissionManager?.requestPermission()
        } else {
            handleScreenShot(view)
        }
    }

    private fun handleScreenShot(view: View) {
        // The view must already be laid out, since createBitmap rejects a zero width or height.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        view.draw(Canvas(bitmap))
        // A toast is shown only when saving to the gallery succeeds.
        if (KPhotoUtils.saveBitmap2Gallery(this, bitmap)) {
            CommonUtil.ToastS(R.string.app_edit_address_add_success)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results go to the manager, which calls onSucceed or onFailed.
        mPermissionManager?.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    override fun applyScreenAdapter(): Boolean {
        return true
    }
}
