/*
 * Drives a pull-to-refresh list of orders for one order status. pull fetches the first page and
 * load fetches later pages from the order list API, and both turn the response into rows of view
 * type 1015; convertRecyclerItemData then binds advert, order and empty rows. Each order row gets
 * a Module of preformatted strings and observable flags, an OrderStatusListPLClickEvent for its
 * buttons, a nested goods list whose layout depends on the comment state, and an optional cancel
 * countdown driven by a shared timer LiveData. The host fragment and its OrderStatusListAty supply
 * the tracking referrer, the app bar, list refreshes and tab switches.
 */
package com.prirevik.fd.kotlin.module.order

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.QuickAdp
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.base.ui.BaseFragment
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.FDTimeCounterModule
import com.prirevik.fd.bean.MiddleData
import com.prirevik.fd.bean.Order
import com.prirevik.fd.bean.OrderGoods
import com.prirevik.fd.bean.OrderListPageData
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.bean.parceldata.OrderHelpParcelData
import com.prirevik.fd.databinding.ItemOrderReceivedCommentBinding
import com.prirevik.fd.databinding.KCheckoutGoodsRecycleritemLayoutBinding
import com.prirevik.fd.databinding.KOrderAdvertLayoutBinding
import com.prirevik.fd.databinding.KOrderlistEmptyViewLayoutBinding
import com.prirevik.fd.databinding.KOrderlistRecyclerItemLayoutBinding
import com.prirevik.fd.databinding.LayoutOrderCountdownTipsBinding
import com.prirevik.fd.extensions.getActivity
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.setVisibilityOnce
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.TimerManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Generic over the lifecycle event type T so that the same requests can be bound to whichever
 * LifecycleProvider the pull-load framework passes in.
 */
class OrderStatusListPL<T> : QuickPLAction<T> {

    /**
     * Order status filter sent to the order list API for pull and load, and passed on to each
     * row's click handler.
     */
    var mType = 0
    private var page_code = "orderList"
    private var uri: String = ""
    private var screenReferrer: String = ""
    /**
     * Tracking context for impressions and clicks. It keeps empty referrer and uri unless the
     * constructor finds an OrderStatusListAty host.
     */
    private var mAppCommon: AppCommon = AppCommon("orderList", "", "")

    /**
     * The first vararg is the status type. Integer.valueOf throws if it is missing or not numeric,
     * so every caller has to pass it.
     */
    constructor(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String) : super(notify, context) {
        mType = Integer.valueOf(args[0])
        // Reads the inherited mContext into a local val so that the is-checks below smart-cast it.
        val mContext = mContext
        if (mContext is QuickPullLoadFrag) {
            // The referrer and uri come from the host activity only when the fragment sits in an
            // OrderStatusListAty; any other host keeps the default AppCommon.
            if (mContext.activity is OrderStatusListAty) {
                val atty = mContext.activity as OrderStatusListAty?
                uri = atty!!.uri()
                screenReferrer = atty.screenReferrer
                mAppCommon = AppCommon(page_code, screenReferrer, uri)
            }
        }
    }

    /**
     * Maps view types to layouts: 1015 is an order card, 1010 an advert banner, and the
     * presenter's empty constant is the empty-list view. convertRecyclerItemData switches on the
     * same keys.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(
            1015 to R.layout.k_orderlist_recycler_item_layout,
            1010 to R.layout.k_order_advert_layout,
            BasePullLoadPresenter.VIEW_TYPE_ORDERLIST_EMPTY to R.layout.k_orderlist_empty_view_layout
    )

    /**
     * Loads a later page. after is the next page number as text, and toInt throws on anything
     * non-numeric. The false flag passed to convertFromDomain marks the result as an appended page
     * rather than a fresh first page.
     */
    override fun load(event: T, after: String) {
        L.v("OrderStatusListPL load start: $after")
        KApi.instance.netPageService.getOrderList(type = mType, page = after.toInt())
                .runWithContext(event, true, { it: OrderListPageData ->
                    L.v("OrderStatusListPL pull sucess")
                    // Converts the page into rows of view type 1015. The lambda hands back the
                    // paging info with a non-null assertion, so a page without paging data throws
                    // here.
                    it.convertFromDomain(false, 1015) { getPaging(it)!! }
                })
    }

    /**
     * Fetches the first page with no page argument. The optional callback b runs after the
     * conversion succeeds and before the converted result is returned.
     */
    override fun pull(event: T, b: (() -> Unit)?) {
        L.v("FlashSalePL pull start")
        KApi.instance.netPageService.getOrderList(type = mType)
                .runWithContext(event, false) { it: OrderListPageData ->
                    L.v("FlashSalePL pull sucess")
                    // true marks this as a first-page conversion, in contrast to load's false.
                    val bo = it.convertFromDomain(true, 1015) { getPaging(it)!! }
                    b?.invoke()
                    bo
                }
    }

    /**
     * Opens the banner link in a web page. A null or empty href does nothing. The activity is
     * taken from mContext itself or from its host fragment.
     */
    private fun handleLink(d: MiddleData) {
        d.href?.let {
            L.v(" onClickEvent  handleLink " + d.href + " ")
            val aty = mContext as? Activity ?: (mContext as? QuickPullLoadFrag)?.activity
            if (it.isNotEmpty() && aty != null)
                ActivityUtil.toNewWebActivity(aty, it, null, d.title)
        }
    }

    /**
     * Binds one row by view type. Each branch also checks the binding class, so a binding that
     * does not match its view type is left untouched.
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        when (viewType) {
            1010 -> {
                (data as MultiTypeRecyclerItemData).mData.let { list ->
                    if (binding is KOrderAdvertLayoutBinding) {
                        // Only the first entry of the advert list is shown and linked; an empty
                        // list leaves the banner text unchanged.
                        if ((list as List<*>).isNotEmpty()) {
                            binding.advertText.text = (list[0] as MiddleData).title
                            binding.advertText.setOnClickListener { handleLink(list[0] as MiddleData) }
                        }
                    }
                }
            }
            1015 -> {
                if (binding is KOrderlistRecyclerItemLayoutBinding) {
                    (data as MultiTypeRecyclerItemData).mData.let {
                        if (it is Order) {
                            val oder = it
                            // Builds the header text as the localized "order number" label, a
                            // colon and the order_sn. The cast to BaseFragment throws if mContext
                            // is another kind of provider.
                            val oderSn = String.format(Locale.US, "%s: %s",
                                    (mContext as BaseFragment<*>).getString(R.string.app_acc_orderdetail_number), it.order_sn)
                            val order_goods_number: String
                            // Plural and singular use different string resources. For example, 3
                            // goods fill the plural template with the text "3", while 1 good gives
                            // "1 " followed by the singular string.
                            order_goods_number = if (it.order_goods_number > 1)
                                String.format(Locale.US, CommonUtil.getString(R.string.app_checkout_summary_items), it.order_goods_number.toString())
                            else
                                String.format(Locale.US, "%d " + CommonUtil.getString(R.string.app_checkout_summary_item), it.order_goods_number)
                            val order_total = CurrencyManager.getAmountWithCurrency(it.currency, it.order_amount)
                            it.refresh()
                            // Module carries the preformatted texts to the data-bound layout. Its
                            // observable flags are set further down, only when mContext is a
                            // QuickPullLoadFrag.
                            val module = Module(it, oderSn, order_goods_number, order_total, it.is_commented)
                            binding.module = module
                            trackOrderButtonImpression(module)
                            val context = binding.orderGoodsRecyclerview.context

                            // Lets a single tap on the nested goods list open the order detail
                            // page, where the inner RecyclerView would otherwise take the touch.
                            // The tap is first passed to the card's parent view so the card still
                            // receives the touch.
                            val listener = object : GestureDetector.SimpleOnGestureListener() {
                                override fun onSingleTapUp(e: MotionEvent): Boolean {
                                    binding.orderRecyclerGoodsParent.onTouchEvent(e)
                                    ActivityUtil.toOrderAty(context as Activity, oder.order_sn, false)
                                    return true
                                }
                            }
                            val detector = GestureDetector(context, listener)
                            // Every touch goes through the detector, and its return value decides
                            // whether the touch is consumed. Only a single tap is handled here, so
                            // other gestures are left to the RecyclerView.
                            binding.orderGoodsRecyclerview.setOnTouchListener(View.OnTouchListener { v, event -> detector.onTouchEvent(event) })
                            (mContext as? QuickPullLoadFrag)?.apply {

                                // Shrinks the order number to 12sp when the status text and the
                                // order number together are wider than the screen, and uses 14sp
                                // otherwise.
                                if ((binding.orderStausText.width + binding.orderSn.width) > CommonUtil.getScreenWidth(this.context)) {
                                    binding.orderSn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                                } else {
                                    binding.orderSn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                                }

                                // The click handler casts the fragment's context to
                                // OrderStatusListAty in its own constructor, so this row binding
                                // throws under any other host activity.
                                val event = OrderStatusListPLClickEvent(module, this.context!!, this@OrderStatusListPL.mType)
                                binding.orderClick = event
                                // Starts at 1 and ANDs in 0 for any goods item whose comment_type
                                // is not "2". It stays 1 only if every item has comment_type "2",
                                // and an empty goods list also leaves it at 1.
                                var allCommentsFinished = 1
                                for (og in oder.orderGoodsList) {
                                    allCommentsFinished = if (og.comment_type == "2") allCommentsFinished and 1 else allCommentsFinished and 0
                                }
                                val isCommentWithImgGoodsState = if (oder.order_status_id == 6) 1 else 0
                                // Status 6 with at least one item still uncommented shows the
                                // per-item comment list. Status 6 with all items commented shows
                                // the "comment done" state instead, and any other status shows
                                // neither.
                                val isDisplayOldView = isCommentWithImgGoodsState == 1 && allCommentsFinished == 0
                                module.isNeedCommentSingleGoods.set(isDisplayOldView)
                                module.commentDoneNeedShow.set(isCommentWithImgGoodsState == 1 && allCommentsFinished != 0)
                                module.isOrderCanReorder.set(oder.canReorder)

                                // Two goods adapters over the same orderGoodsList: a vertical
                                // per-item layout with comment buttons when comments are still
                                // pending, and a compact thumbnail layout otherwise.
                                val adp = if (isDisplayOldView)
                                    QuickAdp(
                                            mContext = this.context!!,
                                            mLayoutResId = R.layout.item_order_received_comment,
                                            datas = oder.orderGoodsList,
                                            convert = { binding: ItemOrderReceivedCommentBinding, position: Int, item: OrderGoods?, selected: Boolean ->
                                                item?.let {
                                                    binding.clickEvent = event
                                                    // The gift label wins over the surprise-gift label,
                                                    // and an expired surprise gift shows the expired
                                                    // text. Ordinary goods get an empty label, which
                                                    // hides the flag view below.
                                                    val flagNeedShow = when {
                                                        item.is_gift -> context!!.getString(R.string.app_free_gift)
                                                        item.is_surprise_gift -> context!!.getString(if (item.is_surprise_gift_expired) R.string.app_expired else R.string.app_surprisegift_title)
                                                        else -> ""
                                                    }
                                                    // The "x" prefix is added only when it is missing.
                                                    // Items are bound again on every scroll and refresh,
                                                    // and the check keeps "x2" from turning into "xx2".
                                                    // A null goods_number becomes "x".
                                                    if (!(item.goods_number?.startsWith("x") == true)) {
                                                        item.goods_number = "x" + (item.goods_number ?: "")
                                                    }
                                                    if (!TextUtils.isEmpty(flagNeedShow)) {
                                                        binding.goodsFlag.visibility = View.VISIBLE
                                                        binding.goodsFlag.setText(flagNeedShow)
                                                    } else {
                                                        binding.goodsFlag.visibility = View.GONE
                                                    }
                                                    // comment_type "2" means the item is already
                                                    // commented and hides the button. "1" shows the
                                                    // upload-image text, and any other value shows the
                                                    // comment-entrance text.
                                                    if (item.comment_type == "2") {
                                                        binding.commentBtn.setVisibilityOnce(View.GONE)
                                                    } else if (it.comment_type == "1") {
                                                        binding.commentBtn.setVisibilityOnce(View.VISIBLE)
                                                        binding.commentBtn.setText(context!!.resources.getString(R.string.app_order_upload_image))
                                                    } else {
                                                        binding.commentBtn.setVisibilityOnce(View.VISIBLE)
                                                        binding.commentBtn.setText(context!!.resources.getString(R.string.app_comment_entrance))
                                                    }
                                                    binding.goodsShopPrice.text = CurrencyManager.getAmountWithCurrency(oder.currency, item.shop_price)
                                                    binding.module = item

                                                    // Reports this item's reorder and comment
                                                    // impressions each time the item is bound.
                                                    trackItemButtonImpression(item)

                                                    // The style line appears only when both color and
                                                    // size are present. If either is null or empty, the
                                                    // whole line is hidden.
                                                    if (item.color_value.isNullOrEmpty() || item.size_value.isNullOrEmpty()) {
                                                        binding.goodsStyleTv.visibility = View.GONE
                                                    } else {
                                                        binding.goodsStyleTv.visibility = View.VISIBLE
                                                        binding.goodsStyleTv.text = context.resources.getString(R.string.app_color) + ": " + item.color_value + "; " + context.resources.getString(R.string.app_size) + ": " + item.size_value;
                                                    }

                                                    // comment_type "1" sends the "comment" click and
                                                    // passes 1 to toCommentOrder. Every other type sends
                                                    // "upload_images" and passes 0.
                                                    binding.commentBtn.setOnClickListener {
                                                        val isCommentBtn = item.comment_type == "1"
                                                        if (isCommentBtn) {
                                                            TrackerUtils.commonClick(
                                                                    mAppCommon,
                                                                    CommonClick("comment", "", refer_module = "order_list", refer_screen_name = "order_list", module_type = "button"))
                                                        } else {
                                                            TrackerUtils.commonClick(
                                                                    mAppCommon,
                                                                    CommonClick("upload_images", "", refer_module = "order_list", refer_screen_name = "order_list", module_type = "button"))
                                                        }
                                                        KActivityUtils.toCommentOrder(context, if (isCommentBtn) 1 else 0, oder.order_sn, item, "list")
                                                    }

                                                    // The background is reset to 0 on non-shoe items
                                                    // because a recycled view would otherwise keep the
                                                    // shoe background from an earlier item.
                                                    if (item.isShoe) {
                                                        binding.goodsImg.setBackgroundResource(R.drawable.item_shoes_bg)
                                                    } else {
                                                        binding.goodsImg.setBackgroundResource(0)
                                                    }
                                                    PictureUtil.loadImageFitCenter(context, item.goods_thumb, R.drawable.flash_sale_default, binding.goodsImg)
                                                }
                                            })
                                else
                                    QuickAdp(
                                            mContext = this.context!!,
                                            mLayoutResId = R.layout.k_checkout_goods_recycleritem_layout,
                                            datas = oder.orderGoodsList,
                                            convert = { binding: KCheckoutGoodsRecycleritemLayoutBinding, position: Int, item: OrderGoods?, selected: Boolean ->
                                                item?.let {
                                                    // In this compact layout, gift and surprise-gift
                                                    // items overwrite goods_number with their label
                                                    // text. The change is made on the shared OrderGoods
                                                    // object, so the quantity text is replaced for as
                                                    // long as that object is kept.
                                                    if (item.is_gift) {
                                                        item.goods_number = context!!.getString(R.string.app_free_gift)
                                                    } else if (item.is_surprise_gift == true) {
                                                        item.goods_number = context!!.getString((if (item.is_surprise_gift_expired) R.string.app_expired else R.string.app_surprisegift_title))
                                                    } else {
                                                        // Only ordinary items get the "x" prefix, and it is
                                                        // added only once, so binding the same item again
                                                        // does not stack prefixes.
                                                        if (!(item.goods_number?.startsWith("x") == true)) {
                                                            item.goods_number = "x" + (item.goods_number ?: "")
                                                        }
                                                    }
                                                    binding.module = item

                                                    // Sets an empty image resource for non-shoe items so
                                                    // that a reused view loses the shoe background.
                                                    if (item.isShoe) {
                                                        binding.goodsImgBg.setImageResource(R.drawable.item_shoes_bg)
                                                    } else {
                                                        binding.goodsImgBg.setImageResource(0)
                                                    }
                                                    // The explicit ImageView cast is needed because this
                                                    // layout's goodsImg binding field has a different
                                                    // declared type.
                                                    PictureUtil.loadImageFitCenter(context, item.goods_thumb, R.drawable.flash_sale_default, binding.goodsImg as android.widget.ImageView)
                                                }
                                            })

                                binding.orderGoodsRecyclerview.apply {
                                    // Keeps the nested goods list from taking focus in touch mode,
                                    // so that touches do not leave focus on it.
                                    isFocusableInTouchMode = false
                                    setAdapter(adp)
                                    val manager = LinearLayoutManager(context)
                                    // The pending-comment layout stacks goods vertically, and the
                                    // compact layout scrolls them horizontally.
                                    manager.orientation = if (isDisplayOldView) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL
                                    this.layoutManager = manager
                                }
                                // paymentRewardPoints is text parsed with 0 as the fallback, and
                                // singlePoints is added to it. For example, "30" and 20 with
                                // pointsMultiple 2 turn the "{$points}" placeholder into "50*2".
                                var allPoints = oder.paymentRewardPoints.parse2Int(0)
                                if (oder.singlePoints > 0 || allPoints > 0) {
                                    val pointsFmtText = getString(R.string.app_common_points_reward)
                                    allPoints += oder.singlePoints
                                    var finalPoints = ""
                                    if (oder.pointsMultiple > 1) {
                                        // With a multiple above 1 and no placeholder in the
                                        // template, finalPoints stays empty and the flag is shown
                                        // with empty text.
                                        if (pointsFmtText.contains("{\$points}")) {
                                            val s = String.format(Locale.US, "%d*%d", allPoints, oder.pointsMultiple)
                                            finalPoints = pointsFmtText.replace("{\$points}", s)
                                        }
                                    } else {
                                        // Without a multiple, the placeholder becomes the plain
                                        // sum, for example "50".
                                        val s = String.format(Locale.US, "%d", allPoints, oder.pointsMultiple)
                                        finalPoints = pointsFmtText.replace("{\$points}", s)
                                    }

                                    binding.getPointsFlag.visibility = View.VISIBLE
                                    binding.getPointsFlag.setText(finalPoints)


                                } else {
                                    binding.getPointsFlag.visibility = View.GONE
                                }


                            }

                            // A positive cancelTime starts a countdown on this card. Otherwise the
                            // countdown is hidden, and any observer left on the recycled view's
                            // tag is detached from the shared timer.
                            it.cancelTime.let {
                                if (it > 0) {
                                    binding.clCountdownContainerRoot.visibility = View.VISIBLE
                                    updateOrderCountdownStatus(it, binding.clCountdownContainer)
                                } else {
                                    binding.clCountdownContainerRoot.visibility = View.GONE
                                    (binding.clCountdownContainer.root.getTag() as? Observer<Long?>)?.let {
                                        TimerManager.get().getTimeLD().removeObserver(it)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            BasePullLoadPresenter.VIEW_TYPE_ORDERLIST_EMPTY -> {
                if (binding is KOrderlistEmptyViewLayoutBinding) {
                    // The empty view's button needs an Activity found from the view's context.
                    // When none is found, the click handler stays null.
                    binding.orderClick = binding.depressedFaceImg.context.getActivity()?.let { EmptyClickEvent(it) }
                }
            }
        }
    }

    /**
     * Scrolls back to the top by expanding the host activity's app bar. It does nothing unless the
     * fragment sits in an OrderStatusListAty.
     */
    override fun stick2Top() {
        (mContext as? QuickPullLoadFrag)?.let {
            if (it.activity is OrderStatusListAty) {
                (it.activity as OrderStatusListAty).mBinding.appbar.setExpanded(true)
            }
        }
    }


    /**
     * Runs when a card's countdown reaches its end. The list is refreshed so the order's new state
     * is loaded, and the card's observer stops listening to the shared timer.
     */
    private fun orderCountdownFinish(countdownContainerBinding: LayoutOrderCountdownTipsBinding) {
        (mContext as? QuickPullLoadFrag)?.let {
            it.refresh()
        }
        (countdownContainerBinding.root.getTag() as? Observer<Long?>)?.let {
            TimerManager.get().getTimeLD().removeObserver(it)

        }
    }

    /**
     * The observer is kept in the countdown root view's tag so that a rebind of a recycled card
     * can find and remove the previous observer first. Without this, one view would collect
     * observers that each tick a different order's countdown.
     */
    private fun updateOrderCountdownStatus(cancelTime: Long, countdownContainerBinding: LayoutOrderCountdownTipsBinding) {
        if (cancelTime > 0) {
            (countdownContainerBinding.root.getTag() as? Observer<Long?>)?.let {
                TimerManager.get().getTimeLD().removeObserver(it)

            }
            // A fresh FDTimeCounterModule is made and bound on every bind, so the layout shows
            // only this order's countdown.
            val countdownModel = FDTimeCounterModule()
            countdownContainerBinding.timerModule = countdownModel
            // Every tick of the shared timer recomputes the display from this order's cancelTime.
            // The finish callback refreshes the list and detaches the observer.
            val orderObserver = Observer { _: Long? ->
                countdownModel.onTikTokWithSecond(cancelTime) {
                    orderCountdownFinish(countdownContainerBinding)
                }
            }
            countdownContainerBinding.root.setTag(orderObserver)
            (mContext as? QuickPullLoadFrag)?.let {
                // The observer is bound to the fragment's lifecycle, so LiveData drops it when the
                // fragment is destroyed, even if no finish or rebind removes it. No observer is
                // added when mContext is not a QuickPullLoadFrag.
                TimerManager.get().getTimeLD().observe(it, orderObserver)
            }
        }
    }

    /**
     * Reports which order-level buttons are visible for the status: 1 shows cancel and pay, 2 or 3
     * shows cancel as "preparing", and 4 shows receive plus its tip. Any other status reports no
     * status buttons.
     */
    private fun trackOrderButtonImpression(module: Module) {

        when (module.mOrder.mOrderStatusId.get()) {
            1 -> TrackerUtils.commonImpression(
                mAppCommon, "order_list", "order_list", arrayListOf(
                    CommonImpressionItem(
                        comp = "cancel",
                        module_type = "button",
                        position = "unpaid"
                    ),
                    CommonImpressionItem(
                        comp = "pay",
                        module_type = "button"
                    )
                )
            )
            2, 3 -> TrackerUtils.commonImpression(
                mAppCommon, "order_list", "order_list", listOf(
                    CommonImpressionItem(
                        comp = "cancel",
                        module_type = "button",
                        position = "preparing"
                    )
                )
            )
            4 -> TrackerUtils.commonImpression(
                mAppCommon, "order_list", "order_list", arrayListOf(
                    CommonImpressionItem(
                        comp = "receive_order",
                        module_type = "button"
                    ),
                    CommonImpressionItem(
                        comp = "receive_order_tips",
                        module_type = "button"
                    )
                )
            )
        }
        // The reorder impression is separate from the status buttons. Its position is "cancelled"
        // for status 5 and "comment done" for 7; any other status sends an empty position, whereas
        // onReorderClick falls back to "received".
        if (module.mOrder.canReorder) {
            var position = ""
            when (module.mOrder.mOrderStatusId.get()) {
                5 -> position = "cancelled"
                7 -> position = "comment done"
            }
            TrackerUtils.commonImpression(
                mAppCommon, "order_list", "order_list", listOf(
                    CommonImpressionItem(
                        comp = "reorder",
                        module_type = "button",
                        position = position
                    )
                )
            )
        }
    }

    /**
     * Collects the per-item button impressions and sends them in one call. Nothing is sent when
     * the item has neither a reorder option nor comment_type "0" or "1".
     */
    internal fun trackItemButtonImpression(orderGoods: OrderGoods) {
        val commonImpressionItems = arrayListOf<CommonImpressionItem>()
        if (orderGoods.canReorder) {
            commonImpressionItems.add(CommonImpressionItem(comp = "reorder", module_type = "button", position = "received"))
        }
        if (orderGoods.comment_type == "0") {
            commonImpressionItems.add(CommonImpressionItem(comp = "upload_images", module_type = "button"))
        } else if (orderGoods.comment_type == "1") {
            commonImpressionItems.add(CommonImpressionItem(comp = "comment", module_type = "button"))
        }
        if (commonImpressionItems.isNotEmpty()) {
            TrackerUtils.commonImpression(mAppCommon, "order_list", "order_list", commonImpressionItems)
        }
    }

    /**
     * Handler bound to the empty-list layout; goShop opens the main activity on its home tab.
     */
    class EmptyClickEvent(val mContext: Activity) {
        fun goShop() {
            ActivityUtil.toHomeActivity(mContext, MainActivity.HOME_TAB_HOME)
        }
    }

    /**
     * Row state bound to the order card layout. The three ObservableBoolean flags are set after
     * construction, in convertRecyclerItemData, so the layout updates when they change.
     */
    class Module(val mOrder: Order, val mOderSnStr: String,
                 val mItems: String,
                 val mOrderTotal: String,
                 var mIsComment: Boolean,
                 val isNeedCommentSingleGoods: ObservableBoolean = ObservableBoolean(),
                 val commentDoneNeedShow: ObservableBoolean = ObservableBoolean(), //评价已完成显示的状态
                 val isOrderCanReorder: ObservableBoolean = ObservableBoolean())

    /**
     * Button handler for one order card. It keeps its own AppCommon read from the host activity,
     * so its clicks are tracked with the same page context as the list.
     */
    class OrderStatusListPLClickEvent {
        val mModule: Module
        val mContext: Context
        var mAty: OrderStatusListAty
        val mType: Int
        private var page_code = "orderList"
        private var uri: String = ""
        private var screenReferrer: String = ""
        private var mAppCommon: AppCommon

        constructor(mModule: Module, mContext: Context, mType: Int) {
            this.mModule = mModule; this.mContext = mContext; this.mType = mType
            // The context has to be the OrderStatusListAty itself; any other context makes this
            // cast throw, so no handler can be built.
            mAty = mContext as OrderStatusListAty
            uri = mAty.uri()
            screenReferrer = mAty.screenReferrer
            mAppCommon = AppCommon(page_code, screenReferrer, uri)
        }

        /**
         * Tab index that reciveGoodsClick switches to after a receipt is confirmed.
         */
        val COMMENT_POS = 4
        /**
         * Asks the user to confirm the cancellation, and the cancel request is sent only when the
         * dialog callback receives false. On success the activity reloads and a toast confirms the
         * cancel.
         */
        fun unPaidCancelClick() {
            TrackerUtils.commonClick(
                    mAppCommon,
                    CommonClick("cancel", "", "unpaid", refer_module = "order_list", refer_screen_name = "order_list", module_type = "button"))
            DialogFactory.createDialogStyleABCD(mContext, null,
                    mContext.getString(R.string.app_acc_orders_cancel_tip), mContext.getString(R.string.app_sure), mContext.getString(R.string.app_cancel)) { b ->
                if (!b) {
                    val order_sn = mModule.mOrder.order_sn
                    KApi.instance.netPageService.delNoPaidOrder(order_sn = order_sn).runWithContext(mContext, { _, _ ->}) {
                        mModule.mOrder
                        mAty.update()
                        CommonUtil.ToastS(R.string.app_acc_orders_canceled_tip)
                    }
                }
            }.let {
                // The dialog is created in every case but shown only on a FragmentActivity that is
                // not finishing.
                if (mContext is FragmentActivity && !mContext.isFinishing) {
                    val manager = mContext.supportFragmentManager;
                    it.show(manager, "")
                }
            }

        }

        /**
         * Tracks the pay click, then continues to payment with this order's sn and payment id.
         */
        fun unPaid2Pay() {
            TrackerUtils.commonClick(
                    mAppCommon,
                    CommonClick("pay", "", refer_module = "order_list", refer_screen_name = "order_list", module_type = "button"))
            mModule.mOrder.let {
                go2pay(it.order_sn, it.payment_id)
            }
        }

        /**
         * Tracks the "preparing" cancel, marks the activity as jumping to the issue list itself,
         * and opens the online form page in a web view.
         */
        fun preparingCancel() {
            TrackerUtils.commonClick(
                    mAppCommon,
                    CommonClick("cancel", "", "preparing", refer_module = "order_list", refer_screen_name = "order_list", module_type = "button"))

            mModule.mOrder.let {
                val nopaid = (it.order_status_id == 1)
                val helpData = OrderHelpParcelData()
                helpData.setmOrderSn(it.order_sn)
                helpData.setmUserName(it.consignee)
                helpData.setmEmail(it.email)
                helpData.setmPhoneNumber(it.tel)
                helpData.setNopaid(nopaid)
                (mContext as? OrderStatusListAty?)?.isSelfJump2IssueListFlag = true
                ActivityUtil.toNewWebActivity(mContext, CommonUtil.getUrlForHttps("/about/email.php"), CommonUtil.getText(R.string.app_acc_online_form), "")
            }
        }

        /**
         * Shows the receipt notice in a single-button dialog, only while the activity is a live
         * FragmentActivity.
         */
        fun questionMark() {
            TrackerUtils.commonClick(
                    mAppCommon,
                    CommonClick("receive_order_tips", "", refer_module = "order_list", refer_screen_name = "order_list", module_type = "button"))
            if (mContext is FragmentActivity && !mContext.isFinishing) {
                DialogFactory.createLongButtonStyleDlg(mContext, CommonUtil.getText(R.string.app_receive_order_notice),
                        CommonUtil.getText(R.string.app_ok), null, false) {}.let {
                    val manager = mContext.supportFragmentManager;
                    it.show(manager, "receive order tips")
                }
            }
        }

        /**
         * Confirms receipt of the goods. Confirmation, refusal and the dialog creation are each
         * logged as separate analytics events.
         */
        fun reciveGoodsClick() {
            TrackerUtils.commonClick(
                    mAppCommon,
                    CommonClick("receive_order", "", refer_module = "order_list", refer_screen_name = "order_list", module_type = "button"))
            DialogFactory.createDialogStyleABCD(mContext, CommonUtil.getText(R.string.app_are_you_sure),
                    CommonUtil.getText(R.string.app_receive_order_warning_tips), CommonUtil.getText(R.string.app_common_upper_yes), CommonUtil.getText(R.string.app_common_upper_not_yet),
                    false, null, null, CommonUtil.getColor(R.color.color_666666), CommonUtil.getColor(R.color.color_111111), null) { b ->
                if (!b) {
                    // The progress indicator is shown before the request and hidden in both the
                    // error and the success callback, so it never stays on screen after a
                    // response.
                    mContext.showProgress()
                    val order_sn = mModule.mOrder.order_sn
                    KApi.instance.netPageService.receiveGoods(order_sn = order_sn)
                            .runWithContext(mContext, { _, _ -> mContext.hideProgress() }) {
                                mContext.hideProgress()
                                AnalyticsAssistUtil.logEvent("received_w_ok_in_shipped")
                                mModule.mOrder.let {
                                    mAty.update()
                                    // Opens the comment page for the first goods item, so the
                                    // order needs at least one item here. Indexing an empty list
                                    // throws.
                                    KActivityUtils.toCommentOrder(mContext, 0, it.order_sn, it.orderGoodsList[0], "received", true)
                                    // The 1000 ms delay moves the list to the comment tab after
                                    // the comment page has been started rather than at the same
                                    // moment.
                                    mAty.mBinding.root.postDelayed(Runnable { mAty.seletTab(COMMENT_POS) }, 1000L)
                                    AnalyticsAssistUtil.logEvent("commet_channel_received")

                                }
                            }
                } else
                    AnalyticsAssistUtil.logEvent("received_w_no_in_shipped")
            }.let {
                // Logged when the dialog is created, even if it is not shown afterwards.
                AnalyticsAssistUtil.logEvent("received_in_shipped")
                if (mContext is FragmentActivity && !mContext.isFinishing) {
                    val manager = mContext.supportFragmentManager
                    it.show(manager, "")
                }
            }
        }

        /**
         * Opens the comment page for the order's first goods item, which throws on an empty goods
         * list.
         */
        fun commentClick() {
            KActivityUtils.toCommentOrder(mContext, 0,
                    mModule.mOrder.order_sn, mModule.mOrder.orderGoodsList[0], "list")
            AnalyticsAssistUtil.logEvent("commet_channel_order_list")
        }

        fun orderGoodsClick() {
            L.v("OrderStatusListPL orderGoodsClick")
            mModule.mOrder.let {
                ActivityUtil.toOrderAty(mContext as Activity, it.order_sn, false)
            }
        }

        /**
         * click to reorder btn
         */
        fun onReorderClick(rec_id: String, orderStatusId: Int) {
            // The position defaults to "received"; status 5 maps to "cancelled" and 7 to "comment
            // done".
            var position = "received"
            when (orderStatusId) {
                5 -> position = "cancelled"
                7 -> position = "comment done"
            }
            TrackerUtils.commonClick(
                    mAppCommon,
                    CommonClick("reorder", "", position, refer_module = "order_list", refer_screen_name = "order_list", module_type = "button"))

            mContext.showProgress()
            // The request is bound to the activity's DESTROY event, so its callbacks do not run
            // after the activity is gone. Both outcomes hide the progress, and only success shows
            // the result dialog.
            KApi.instance.netPageService.doOrderGoodsReorderRequest(order_sn = mModule.mOrder.order_sn, rec_id = rec_id)
                    .runWithContext(mContext as LifecycleProvider<ActivityEvent>, ActivityEvent.DESTROY, { _, _ ->
                        mContext.hideProgress()
                    }, {
                        mContext.hideProgress()
                        showReorderResultDialog(it.reorderStatus)
                    })
        }

        /**
         * reorder result dialog
         */
        private fun showReorderResultDialog(reorderSuccess: Boolean) {
            // Success offers "go to cart" and "not now", and failure offers a single OK. Only
            // button index 1 on success opens the cart.
            if (mContext is FragmentActivity && !mContext.isFinishing) {
                DialogFactory.createLongButtonStyleDlg(mContext,
                        if (reorderSuccess) CommonUtil.getText(R.string.app_reorder_add_to_cart_suc_tips) else CommonUtil.getText(R.string.app_reorder_add_to_cart_failed_tips),
                        if (reorderSuccess) CommonUtil.getText(R.string.app_common_upper_go_to_cart) else CommonUtil.getText(R.string.app_ok),
                        if (reorderSuccess) CommonUtil.getText(R.string.app_not_now) else null,
                        reorderSuccess) { index ->
                    if (index == 1 && reorderSuccess) {
                        ActivityUtil.toCartActivity(mContext as Activity, "")
                    }
                }.let {
                    val manager = mContext.supportFragmentManager
                    it.show(manager, "reorder result")
                }
            }
        }

        /**
         * Before going to checkout, compares the current Los Angeles time with the order's
         * surprise-gift expiry. An expired gift posts an orderListRefresh event and stops the
         * payment flow.
         */
        fun go2pay(order_sn: String, paymentId: Int) {
            CommonUtil.getPaymethod(paymentId).payType
            mModule.mOrder.let {
                // Formats the current time as fourteen digits in year-to-second order, so that a
                // later moment always gives a larger number.
                val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
                sdf.setTimeZone(TimeZone.getTimeZone("America/Los_Angeles"));  //设置时区为洛杉矶时区
                val lastSimpleDateFormat: String = sdf.format(Date())
                val lastLongTime: Long = java.lang.Long.parseLong(lastSimpleDateFormat)
                val expiredTime = it.surpriseGiftExpireTime
                if (!android.text.TextUtils.isEmpty(expiredTime)) {
                    // Stripping dashes, spaces and colons turns the expiry into the same digit
                    // layout. The plain number comparison below holds only if the expiry string
                    // uses that field order, and any other character left over makes parseLong
                    // throw.
                    val orderTimeStr =
                            expiredTime!!
                                    .replace("-", "")
                                    .replace(" ", "")
                                    .replace(":", "")
                    val longTime = java.lang.Long.parseLong(orderTimeStr)
                    if (lastLongTime > longTime) {
                        EventBus.getDefault().post(MessageEvent(EventType.orderListRefresh, "", ""))
                        return
                    }
                }
                // Checkout opens only when the context is an OrderStatusListAty; the order_sn is
                // passed as the last argument.
                if (mContext is OrderStatusListAty)
                    ActivityUtil.toCheckoutAty(mContext as Activity, null, -1, null, null, false, null, null, order_sn)

            }
        }
    }
}
