/*
 * Drives the cart list: pull fetches the cart, turns each goods entry into a row of view type 1015
 * and pushes the amount and count to the enclosing CartWishListFragment, while a second,
 * independent request fetches extra cart info. convertRecyclerItemData hands each row to
 * convertData, which binds the image, price, discount badge and click handlers, and lays out the
 * size and quantity selectors. Size and quantity clicks pass through the fragment's
 * checkItemStatus and open a chooser dialog; both dialogs share the isSizeQtyDlgShowing flag. A
 * choice reaches requestUpdateGoodsInfo, which posts the change and then edits mCartGoodsData, the
 * totals and the adapter row in place. load does nothing, so only pull fills the list.
 */
package com.prirevik.fd.kotlin.module.cartwishlist

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.presenter.PullLoadBO
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.base.quickpullload.QuickPullLoadFrag
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CartExtraData
import com.prirevik.fd.bean.CartGoodsData
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.bean.StyleAttr
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.databinding.ItemCartGoodsBinding
import com.prirevik.fd.extensions.isNotFinishing
import com.prirevik.fd.extensions.parse2Float
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.manager.BagManager
import com.prirevik.fd.module.main.MainActivity
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.TrackerUtils
import com.trello.rxlifecycle2.LifecycleProvider
import okhttp3.FormBody
import java.math.BigDecimal
import java.util.Collections

/**
 * The vararg args must hold at least three entries (page code, referrer, uri), because init reads
 * indexes 0 to 2 directly; fewer throws when the object is built, and null entries become empty
 * strings.
 */
class CartPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String?) :
    QuickPLAction<T>(notify, context) {

    /**
     * Width threshold for the size selector; convertData moves the quantity selector below the
     * size selector once the measured size selector reaches this width.
     */
    private val maxSizeContainerWid by lazy { CommonUtil.getDimension(R.dimen.px_326) }

    /**
     * Only view type 1015 is registered, and pull creates rows only of this type, so every row
     * uses item_cart_goods.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(1015 to R.layout.item_cart_goods)
    /**
     * Last cart response from pull. requestUpdateGoodsInfo indexes its goodsList by adapter
     * position and edits it in place, so that list must stay in the same order as the adapter
     * rows.
     */
    private var mCartGoodsData: CartGoodsData? = null
    /**
     * Set by the extra-info request in pull and passed back to the fragment whenever
     * requestUpdateGoodsInfo recalculates the total after a quantity change.
     */
    var mCartExtraData: CartExtraData? = null

    /**
     * Shared by the size and quantity choosers, so at most one of them opens at a time.
     */
    var isSizeQtyDlgShowing: Boolean = false

    /**
     * Tracking values taken from args in init and sent with every click and impression event in
     * the dialogs.
     */
    var page_code: String = ""
    var referrer: String = ""
    var uri: String = ""

    /**
     * Resolved once, when the object is built; if no CartWishListFragment is found then, it stays
     * null and every fragment update, item action and status check below is skipped.
     */
    var cartFragment: CartWishListFragment? = getCartWishListFragment()

    init {
        page_code = args[0] ?: ""
        referrer = args[1] ?: ""
        uri = args[2] ?: ""
    }

    /**
     * Issues two independent requests. Either may finish first, so each updates the fragment with
     * only its own part and passes null for the other.
     */
    override fun pull(event: T, b: (() -> Unit)?) {
        runWithContext(
            KApi.instance.netPageService.getCartInfoV3(),
            event,
            false
        ) {
            // Kept so that later size or quantity updates can read rec_id, color and size from the
            // same list the rows were built from.
            mCartGoodsData = it
            val dataList = mutableListOf<MultiTypeRecyclerItemData>()
            it.goodsList?.let {
                dataList.addAll(it.map {
                    MultiTypeRecyclerItemData(1015, it)
                })
            }
            // Compares the server's goods count with the bag count held by BagManager. For
            // example, server 3 and bag 2 differ, so the bag is invalidated; a null server count
            // is treated as 0.
            val localCount = mCartGoodsData?.goodsCount ?: 0
            var hostCount = BagManager.get().loadBagCount().value
            if (localCount != hostCount) {
                BagManager.get().invalidate()
            }
            // Pushes the new data to the fragment: amount for the tips view, count for the tab
            // title, then re-enables user scrolling.
            cartFragment?.run {
                this.setCartGoodsData(it)
                updateTipsViewByExtraData(it.goodsAmount, null)
                updateTabTitle(it.goodsCount, null)
                noticeUserScrollEnable()
            }
            // The optional callback runs after the fragment is updated and before the rows are
            // handed back.
            b?.invoke()
            // The first argument is the row count, which here always equals the size of the list.
            PullLoadBO(dataList.size, dataList, null, false)
        }

        // The error handler does nothing, so a failed extra-info request leaves mCartExtraData at
        // its previous value without notice.
        KApi.instance.netPageService.getCartExtraInfo().runWithContext(mContext, event, { _, _ -> }) {
            mCartExtraData = it
            cartFragment?.run {
                updateTipsViewByExtraData(null, it)
            }

        }
    }

    /**
     * Runs after the common binding so the fragment can attach its touch helper to the current
     * list.
     */
    override fun convertCommonData(data: Any) {
        super.convertCommonData(data)
        cartFragment?.bindTouchHelper()
    }

    override fun convertRecyclerItemData(
        binding: ViewDataBinding,
        pos: Int,
        viewType: Int,
        data: Any
    ) {
        (data as? MultiTypeRecyclerItemData)?.run {
            // Rows bind only when the view type, data and binding types all match; any other
            // combination is skipped without binding.
            var dataKe = mData
            if (viewType == 1015 && dataKe is KCartGoodsInfo && binding is ItemCartGoodsBinding) {
                // Called on each bind, before convertData reads the item's fields.
                dataKe.refreshStatus()
                convertData(binding, pos, dataKe)
            }
        }
    }

    /**
     * No paging: the whole cart arrives in one pull.
     */
    override fun load(event: T, after: String) {
    }

    override fun getEmptyLayout(): Int =
        R.layout.layout_cart_empty

    /**
     * Runs when the user taps the empty-cart view: it logs a click and then sends the user to the
     * home tab.
     */
    override fun getEmptyClickEvent(): () -> Unit = {
        //点击了逛逛
        TrackerUtils.commonClick(
            AppCommon(
                "cart",
                referrer,
                uri
            ), CommonClick(
                "cart_shopping",
                "",
                "",
                "cart_shopping",
                "shopping",
                "cart_shopping",
                "button",
                null,
                "1"
            )
        )

        (mContext as? QuickPullLoadFrag)?.let {
            // Navigation happens only when mContext is a QuickPullLoadFrag; otherwise only the
            // click is logged.
            ActivityUtil.toHomeActivity(it.activity, MainActivity.HOME_TAB_HOME)
        }
    }

    override fun handleNetError() {
        super.handleNetError()

    }

    /**
     * Binds one cart row. Listeners capture pos as it was at bind time, so an action targets that
     * index until the row is bound again.
     */
    private fun convertData(binding: ItemCartGoodsBinding, pos: Int, data: KCartGoodsInfo) {
        // Without a QuickPullLoadFrag the row is left unbound.
        val frag = mContext as? QuickPullLoadFrag ?: return
        val lp = binding.goodsImg.layoutParams

        // Shoe images are square, with height equal to width; all other images use the fixed
        // px_317 height. The params are assigned back so the view takes the new size.
        if (data.isShoe) {
            lp.height = lp.width
        } else {
            lp.height = CommonUtil.getDimension(R.dimen.px_317).toInt()
        }
        binding.goodsImg.layoutParams = lp

        //Glide优化顺序抖动
        data.goods_thumb.let {
            // The root tag holds the thumbnail last loaded into this recycled row, so binding the
            // same URL again skips the reload.
            if (binding.root.tag != it) {
                PictureUtil.loadImageNoRoundCorner(frag.context, it, binding.goodsImg)
                binding.root.tag = it
            }
        }

        binding.goodsName.text = data.goods_name
        //尺码
        binding.tvSizeValue.text = data.size_value
        //数量
        binding.tvQtyValue.text = data.goods_number

        // Shop price is formatted as a dollar amount from its string form.
        binding.shopPrice.text = CommonUtil.formatDollarRule(data.shop_price.toString())

        // The badge shows for flash-sale items and for any item whose kOff is 45 or more, with a
        // null kOff counted as 0. For example, kOff 50 shows "-50%", while kOff 30 on a non-flash
        // item hides it.
        if (data.isFlashSale) {
            binding.tvFlashsale.visibility = View.VISIBLE
        } else {
            if ((data.kOff.get() ?: 0) >= 45) {
                binding.tvFlashsale.visibility = View.VISIBLE
            } else {
                binding.tvFlashsale.visibility = View.GONE
            }
        }
        binding.tvFlashsale.text = "-" + data.kOff.get() + "%"

        CommonUtil.setMarketPriceWithGoodsInfo(binding.marketPrice, data)

        //点击了收藏
        binding.clFunctionContainer.setOnClickListener {
            // Both item actions go to the fragment with the RecyclerView and the bound position;
            // if the manager or its RecyclerView is null, the tap does nothing.
            frag.mQucikPullLoadManager?.mRecyclerView?.let {
                cartFragment?.onItemFunction(it, pos, 0)
            }
        }
        //点击了删除
        binding.clDeleteContainer.setOnClickListener {
            frag.mQucikPullLoadManager?.mRecyclerView?.let {
                cartFragment?.onItemDelete(it, pos, 0)
            }
        }

        // Size and quantity changes run only if the fragment's checkItemStatus invokes the action;
        // with a null cartFragment they never run.
        binding.clSizeContainer.setOnClickListener {
            checkItemStatus() {
                onItemUpdateSize(
                    pos,
                    data
                )
            }
        }

        binding.clQtyContainer.setOnClickListener {
            checkItemStatus { onItemUpdateQTY(pos, data) }
        }

        // Opens goods detail for non-gift items only, passing a one-item list built from the row's
        // fields and the image view.
        binding.goodsInfoContainer.setOnClickListener {
            checkItemStatus {
                val activity = frag.activity ?: return@checkItemStatus
                if (!data.isGift) {
                    val oGoodsList = ArrayList<Goods>()
                    val item = Goods()
                    item.virtual_goods_id = data.virtual_goods_id
                    item.name = data.goods_name
                    item.goods_thumb = data.goods_thumb
                    item.shop_price = data.shop_price?.toDouble()
                    item.market_price_exchange = data.market_price
                    oGoodsList.add(item)
                    KActivityUtils.toGoodsDetailAty(
                        activity,
                        data.virtual_goods_id,
                        data.goods_thumb,
                        data.isShoe,
                        binding.goodsImg,
                        oGoodsList,
                        null,
                        null,
                        null,
                        data.color_id
                    )
                }
            }
        }

        // A size_id or color_id of "0" marks goods without a choosable size.
        var isSpecialGoods = "0" == data.size_id || "0" == data.color_id
        // Checked in priority order: gift, then surprise gift, then goods with a "0" size or
        // color, then normal goods. Gifts show the size selector but hide quantity.
        if (data.isGift) {
            binding.tvSpecialGoodsFlag.text =
                frag.context?.resources?.getString(R.string.app_free_gift)
            binding.tvSpecialGoodsFlag.visibility = View.VISIBLE
            binding.clSizeContainer.visibility = View.VISIBLE
            binding.clQtyContainer.visibility = View.GONE
            binding.vSizeQtyLine.visibility = View.GONE
        } else if (data.is_surprise_gift) {
            binding.tvSpecialGoodsFlag.text =
                frag.context?.resources?.getString(R.string.app_surprisegift_title)
            binding.tvSpecialGoodsFlag.visibility = View.VISIBLE
            binding.clSizeContainer.visibility = View.VISIBLE
            binding.clQtyContainer.visibility = View.GONE
            binding.vSizeQtyLine.visibility = View.GONE
        } else if (isSpecialGoods) {
            //尺码或颜色为"0"时 隐藏尺码选择器
            binding.tvSpecialGoodsFlag.visibility = View.GONE
            // Goods with a "0" size or color can change only quantity.
            binding.clSizeContainer.visibility = View.GONE
            binding.clQtyContainer.visibility = View.VISIBLE
            binding.vSizeQtyLine.visibility = View.GONE
        } else {
            // Normal goods show both selectors; the layout is adjusted after the row is laid out.
            binding.tvSpecialGoodsFlag.visibility = View.GONE
            binding.clSizeContainer.visibility = View.VISIBLE
            binding.clQtyContainer.visibility = View.VISIBLE
            //显示尺码选择器时 展示两者中间的竖线分割
            binding.vSizeQtyLine.visibility = View.VISIBLE
            //当尺码选择容器过长时 调整尺码与数量选择器的排布
            binding.goodsInfoContainer.post {
                // Posted so that ivSizeChangeBtn.width and the text paints reflect the laid-out
                // row; before layout the width can be 0.
                val lp = binding.goodsInfoContainer.layoutParams
                if (lp is ConstraintLayout.LayoutParams) {
                    //尺码选择器的总宽度 取决于文本宽度+icon宽度+右边距
                    val sizeContainerWid =
                        binding.tvSizeTitle.paint.measureText(binding.tvSizeTitle.text.toString()) + binding.tvSizeValue.paint.measureText(
                            binding.tvSizeValue.text.toString()
                        ) + binding.ivSizeChangeBtn.width + lp.marginEnd
                    // The summed width decides the layout. For example, title 60 + value 120 +
                    // icon 30 + margin 20 = 230 px, compared with maxSizeContainerWid.
                    val csSet = ConstraintSet()
                    val dId = binding.clQtyContainer.id
                    val dSId = binding.clSizeContainer.id
                    // Starts from the container's current constraints, so only the connections
                    // changed below differ.
                    csSet.clone(binding.goodsInfoContainer)
                    // Too wide: the divider is hidden, the size selector spans to the container
                    // end, and quantity drops below it, aligned to its start and end with a px_13
                    // top gap.
                    if (sizeContainerWid >= maxSizeContainerWid) {
                        csSet.setVisibility(binding.vSizeQtyLine.id, View.GONE)

                        //数量换行显示在尺码下方
                        csSet.connect(
                            dSId,
                            ConstraintSet.END,
                            binding.goodsInfoContainer.id,
                            ConstraintSet.END
                        )
                        csSet.connect(
                            dId,
                            ConstraintSet.TOP,
                            dSId,
                            ConstraintSet.BOTTOM
                        )
                        csSet.connect(
                            dId,
                            ConstraintSet.START,
                            dSId,
                            ConstraintSet.START
                        )
                        csSet.connect(
                            dId,
                            ConstraintSet.END,
                            dSId,
                            ConstraintSet.END
                        )
                        csSet.setMargin(dId, ConstraintSet.TOP, CommonUtil.getDimension(R.dimen.px_13).toInt())
                        csSet.setMargin(dId, ConstraintSet.START, 0)
                    } else {
                        // Fits: quantity sits beside the size selector, on the same top, after the
                        // divider, with a px_35 start gap. Both branches reset the same
                        // connections and margins, so a recycled row switches cleanly between
                        // them.
                        csSet.setVisibility(binding.vSizeQtyLine.id, View.VISIBLE)

                        //数量和标准状态下对齐
                        csSet.connect(
                            dSId,
                            ConstraintSet.END,
                            binding.vSizeQtyLine.id,
                            ConstraintSet.START
                        )
                        csSet.connect(
                            dId,
                            ConstraintSet.START,
                            binding.vSizeQtyLine.id,
                            ConstraintSet.END
                        )
                        csSet.connect(
                            dId,
                            ConstraintSet.END,
                            binding.goodsInfoContainer.id,
                            ConstraintSet.END
                        )
                        csSet.connect(
                            dId,
                            ConstraintSet.TOP,
                            dSId,
                            ConstraintSet.TOP
                        )
                        csSet.setMargin(dId, ConstraintSet.TOP, 0)
                        csSet.setMargin(dId, ConstraintSet.START, CommonUtil.getDimension(R.dimen.px_35).toInt())
                    }
                    // Applies the edited constraints to the container.
                    csSet.applyTo(binding.goodsInfoContainer)
                }
            }
        }
    }

    /**
     * Forwards to the fragment, which decides whether func runs.
     */
    private fun checkItemStatus(func : (() -> Unit)? = null) {
        cartFragment?.checkItemStatus(func)
    }
    //修改尺码
    internal fun onItemUpdateSize(
        pos: Int,
        selectedCartGoodsInfo: KCartGoodsInfo
    ) {
        // One size/quantity dialog at a time; the flag is cleared in the dialog's result
        // callback, or when the style request fails or returns no sizes. The early return below
        // leaves it set, which blocks both dialogs from opening again.
        if (isSizeQtyDlgShowing) {
            return
        }
        isSizeQtyDlgShowing = true

        val context = (mContext as? QuickPullLoadFrag)?.context ?: return

        // Loads the goods' styles by virtual_goods_id; the error path clears the flag and shows
        // the server message.
        KApi.instance.netPageService.getGoodsStylesInfo(virtual_goods_id = selectedCartGoodsInfo.virtual_goods_id.toString())
            .runWithContext(context,
                { _, msg ->
                    isSizeQtyDlgShowing = false
                    CommonUtil.ToastS(msg)
                }, {
                    val goodsStyles = it
                    // The dialog shows the attribute values in attrList order, so a chosen index
                    // maps straight back to the same attrList entry.
                    val sizeList =
                        goodsStyles.sizeStyle?.attrList?.map {
                            it.value
                        }

                    if (sizeList.isNullOrEmpty()) {
                        isSizeQtyDlgShowing = false
                        return@runWithContext
                    }

                    val selStlyed = selectedCartGoodsInfo.size_value
                    // The current size's index, or -1 if it is not among the returned values.
                    val selIndex = sizeList.indexOf(selStlyed)

                    // Mode 0 is used for sizes and 1 for quantity. The callback clears the flag
                    // first and receives -1 when nothing was chosen.
                    val dialog = DialogFactory.createCartSizeQtyChooseDlg(
                        context,
                        selIndex,
                        ArrayList(sizeList),
                        0
                    ) {
                        isSizeQtyDlgShowing = false

                        if (it != -1) {
                            // A size change passes a null count, so the request keeps the current
                            // quantity.
                            requestUpdateGoodsInfo(pos, null, goodsStyles.sizeStyle?.attrList?.get(it))
                            TrackerUtils.commonClick(
                                AppCommon(
                                    page_code,
                                    referrer,
                                    uri
                                ), CommonClick(
                                    "cart_size_confirm",
                                    "",
                                    "",
                                    "cart_goods",
                                    "cart_goods",
                                    "cart_size_confirm",
                                    "button",
                                    null,
                                    "1"
                                )
                            )
                        }
                    }

                    // The dialog and its impression event are issued only while the context is not
                    // finishing.
                    if (context.isNotFinishing()) {
                        //页面尚未关闭时才显示dialog
                        TrackerUtils.commonImpression(
                            AppCommon(
                                page_code,
                                referrer,
                                uri
                            ),
                            "cart_goods",
                            "cart_goods",
                            Collections.singletonList(
                                CommonImpressionItem(
                                    "cart_size_confirm",
                                    null,
                                    "1",
                                    "cart_size_confirm",
                                    "button",
                                    null
                                )
                            )
                        )
                        dialog.show((mContext as QuickPullLoadFrag).childFragmentManager,
                            "size_qty_dialog")
                    }
                })
    }

    internal fun onItemUpdateQTY(
        pos: Int,
        selectedCartGoodsInfo: KCartGoodsInfo
    ) {
        // Uses the same flag as the size dialog, so neither chooser opens while the other is up.
        if (isSizeQtyDlgShowing) {
            return
        }
        isSizeQtyDlgShowing = true

        val context = (mContext as? QuickPullLoadFrag)?.context ?: return

        // Fixed choices 1 to 10; a current quantity outside them, such as "12", gives selIndex -1.
        val qtyList = arrayListOf<String>(
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "10"
        )
        val selStlyed = selectedCartGoodsInfo.goods_number
        val selIndex = qtyList.indexOf(selStlyed)

        val dialog = DialogFactory.createCartSizeQtyChooseDlg(
            context,
            selIndex,
            qtyList,
            1
        ) {
            isSizeQtyDlgShowing = false
            if (it != -1) {
                // The chosen index maps to a quantity of index + 1, for example index 2 becomes 3;
                // a null size keeps the current size.
                requestUpdateGoodsInfo(pos, (it + 1), null)

                TrackerUtils.commonClick(
                    AppCommon(
                        page_code,
                        referrer,
                        uri
                    ), CommonClick(
                        "cart_qty_confirm",
                        "",
                        "",
                        "cart_goods",
                        "cart_goods",
                        "cart_qty_confirm",
                        "button",
                        null,
                        "2"
                    )
                )
            }
        }

        if (context.isNotFinishing()) {
            //页面尚未关闭时才显示dialog
            TrackerUtils.commonImpression(
                AppCommon(
                    page_code,
                    referrer,
                    uri
                ),
                "cart_qty_confirm",
                "cart_qty_confirm",
                Collections.singletonList(
                    CommonImpressionItem(
                        "cart_qty_confirm",
                        null,
                        "2",
                        "",
                        "button",
                        null
                    )
                )
            )
            dialog.show((mContext as QuickPullLoadFrag).childFragmentManager, "size_qty_dialog")
        }
    }



    //请求更新购物车商品的尺码和数量
    internal fun requestUpdateGoodsInfo(
        pos: Int,
        count: Int?,
        styleAttr: StyleAttr?
    ) {
        // Needs a completed pull; pos indexes the pulled goodsList directly.
        val goodsList = mCartGoodsData?.goodsList ?: return

        val context = (mContext as? QuickPullLoadFrag)?.context ?: return

        val curGoods = goodsList[pos]

        try {
            // The form always carries rec_id, goods_number, color_id and size_id; a field that is
            // not being changed is resent from the current item, with quantity defaulting to "1"
            // and color or size defaulting to "".
            val builder = FormBody.Builder()
                .add("rec_id", goodsList[pos].rec_id.toString())
            if (count != null) {
                builder.add("goods_number", count.toString())
            } else {
                builder.add("goods_number", curGoods.goods_number ?: "1")
            }
            builder.add("color_id", curGoods.color_id ?: "")
            if (styleAttr != null) {
                builder.add("size_id", styleAttr.style_id.toString())
            } else {
                builder.add("size_id", curGoods.size_id ?: "")
            }
            KApi.instance.netPageService.updateCartV3(body = builder.build()).runWithContext(context,
                { code, msg ->
                    CommonUtil.ToastS(msg)
                    // After the toast, code 10014 reloads the whole list; any other error code
                    // leaves the list as it was.
                    if (code == 10014) {
                        (mContext as? QuickPullLoadFrag)?.refresh()
                    }
                }, {
                    //尺码发生变化
                    if (styleAttr != null) {
                        // If another row of the same virtual goods already has the new size, the
                        // list is reloaded from the server and the in-place update below is
                        // skipped.
                        for (i in 0..(goodsList.size - 1)) {
                            val item = goodsList[i]
                            // 检索非当前商品的色号和尺码
                            if (i != pos && (item.virtual_goods_id == goodsList[pos].virtual_goods_id) && (item.size_id == styleAttr.style_id.toString())) {
                                (mContext as? QuickPullLoadFrag)?.run {
                                    refresh()
                                    return@runWithContext
                                }
                            }
                        }
                    }
                    val curItem = goodsList[pos]
                    var totalPrice: String? = null
                    var goodsCount: Int = 0
                    if (count != null) {
                        cartFragment?.let { fragment ->
                            totalPrice = fragment.mTotalPrice?.run {
                                // The new total is the old total plus (new quantity − old
                                // quantity) × unit price, rounded half-up to 2 places. For
                                // example, 100.00 + (5 − 2) × 9.99 = 129.97. A null total skips
                                // the tips update; an unparsable quantity counts as 1 and an
                                // unparsable price as 0.
                                BigDecimal.valueOf((this + (count - curItem.goods_number.parse2Int(1)) * (curItem.shop_price.parse2Float(0f))).toDouble())
                                    .setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                            }
                            totalPrice?.run {
                                fragment.updateTipsViewByExtraData(this, mCartExtraData)
                            }

                            // Count is adjusted by the quantity difference, for example 4 − 2 + 5
                            // = 7, then sent to the tab title and broadcast as a cart count event.
                            goodsCount = fragment.mCartCount - curItem.goods_number.parse2Int(1) + count
                            fragment.updateTabTitle(goodsCount, null)
                            CommonUtil.notifyEvent(
                                EventType.cartGoodsCountRefresh,
                                goodsCount.toString(),
                                ""
                            )
                        }

                        //数量变化
                        curItem.goods_number = count.toString()
                    }

                    // The size id and label are written into the cached list so later updates
                    // resend the new size.
                    if (styleAttr != null) {
                        //尺码变化
                        curItem.size_id = styleAttr.style_id.toString()
                        curItem.size_value = styleAttr.value
                    }

                    //更新UI
                    (mContext as? QuickPullLoadFrag)?.run {
                        // The adapter row's data is updated as well and the row is rebound, which
                        // runs convertData again with the new values.
                        mQucikPullLoadManager?.mAdp?.run {
                            mDataList[pos].let {
                                if (it.mData is KCartGoodsInfo) {
                                    if (count != null) {
                                        (it.mData as KCartGoodsInfo).goods_number = count.toString()
                                    }
                                    if (styleAttr != null) {
                                        (it.mData as KCartGoodsInfo).size_id = styleAttr.style_id.toString()
                                        (it.mData as KCartGoodsInfo).size_value = styleAttr.value
                                    }
                                }
                            }
                            notifyItemChanged(pos)
                        }
                    }

                })
        } catch (e: Exception) {
            // Catches only failures while building and sending the request; the result callbacks
            // run later, outside this try.
            e.printStackTrace()
        }

    }

    /**
     * Returns the first CartWishListFragment among the fragments in the host fragment's manager,
     * or null if the host is not a QuickPullLoadFrag or none matches.
     */
    private fun getCartWishListFragment(): CartWishListFragment? {
        val fragments: List<Fragment>? =
            (mContext as? QuickPullLoadFrag)?.fragmentManager?.fragments
        if (fragments != null) {
            for (fragment in fragments) {
                if (fragment is CartWishListFragment) return fragment
            }
        }
        return null
    }
}
