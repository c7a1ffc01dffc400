/*
 * Drives the full cart screen. It keeps a shared cart page snapshot, shows its on-sale and
 * off-sale goods in a multi-type RecyclerView, and works out the bottom-bar summary (subtotal,
 * discount, total, count, coupon) from the selected on-sale goods. Construction builds the coupon
 * wrapper list first. Then refresh carries selection and edit flags over from the previous
 * snapshot, rebinds the adapter and calls refreshTotalStatus, which runs SummaryInfo.init to total
 * the selection, pick the best coupon and update the bound texts. User actions arrive through
 * CartFullClickEvent. Actions that change the server cart go through KCartFullP and come back as a
 * new page bean, with isDirty set to true so that refresh takes it up.
 */
package com.prirevik.fd.kotlin.module.cart.full

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.FDApplication
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.adapter.BaseMultiTypeAdp
import com.prirevik.fd.base.adapter.BindingViewHolder
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.KCartGoodsInfo
import com.prirevik.fd.bean.KCartPageBean
import com.prirevik.fd.bean.SummaryInfo
import com.prirevik.fd.bean.convertString
import com.prirevik.fd.bean.model.UserCoupons
import com.prirevik.fd.bean.refreshStatus
import com.prirevik.fd.bean.wrapper.UserCouponWrapper
import com.prirevik.fd.databinding.IncludeGoodsAddDelLayoutBinding
import com.prirevik.fd.databinding.KCartOnsaleGoodsItemLayoutBinding
import com.prirevik.fd.databinding.KCartWithgoodsLayoutBinding
import com.prirevik.fd.extensions.initAdvert
import com.prirevik.fd.extensions.setAppStyleNavigationColor
import com.prirevik.fd.extensions.showGoodsDetailAdd
import com.prirevik.fd.extensions.translationX
import com.prirevik.fd.kotlin.module.cart.BaseViewController
import com.prirevik.fd.manager.CurrencyManager
import com.prirevik.fd.manager.UserInfoManager
import com.prirevik.fd.module.cart.CartEventUtil
import com.prirevik.fd.utils.ActivityUtil
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.DialogFactory
import com.prirevik.fd.utils.KActivityUtils
import com.prirevik.fd.utils.PopupUtil
import java.math.BigDecimal
import java.util.Locale

/**
 * The constructor arguments are used only by the init block: userCoupons builds
 * mUserCouponWrapperList and cartPageBean goes through refresh, so neither is kept as a property.
 */
class KCartFullController(context: BaseUI<*>, cartPageBean: KCartPageBean, userCoupons: UserCoupons?, val mPresenter: KCartFullP) :
        BaseViewController<KCartWithgoodsLayoutBinding>(context, R.layout.k_cart_withgoods_layout) {

    /**
     * View-type keys. They are passed to the adapter's layout map in initRecycler and tagged onto
     * rows in convert2Bo; convert only binds rows of the on-sale type.
     */
    private val CART_GOODS_ITEM_ON_SALE = 4096
    val CART_GOODS_ITEM_NOT_ON_SALE_TITLE = 4097
    val CART_GOODS_ITEM_NOT_ON_SALE = 4098

    /**
     * Created once by the first initRecycler call and reused on every later refresh.
     */
    var mAdp: BaseMultiTypeAdp? = null
    /**
     * Built by initCouponsWrapperList; it is the list that getBestCouponPos scans and that buy and
     * changeCoupon hand on. It stays empty when no coupons were supplied.
     */
    var mUserCouponWrapperList: ArrayList<UserCouponWrapper> = ArrayList()
    var mSummayInfo = SummaryInfo()
    /**
     * Read once at construction from a fresh SummaryInfo, before any init call changes
     * shipping_price.
     */
    private val mShippingBase = mSummayInfo.shipping_price
    /**
     * The rec_id and virtual_goods_id of the selected on-sale goods, in the same order.
     * SummaryInfo.init rebuilds both lists, and buy, remove and save read them.
     */
    var mRecIdList = ArrayList<Int>()
    var mVirtualGoodsIdList = ArrayList<Int>()

    /**
     * Replaced by a new instance on every refresh and rebound to the layout.
     */
    var mClick = CartFullClickEvent()

    init {
        // The coupon list must exist before refresh, because refresh ends in SummaryInfo.init,
        // which calls getBestCouponPos on mUserCouponWrapperList.
        initCouponsWrapperList(userCoupons)
        refresh(cartPageBean)
    }

    /**
     * Runs only when both userCoupons and its user_coupons are non-null; otherwise the list stays
     * empty, getBestCouponPos returns -1, and buy does not open checkout.
     */
    private fun initCouponsWrapperList(userCoupons: UserCoupons?) {
        userCoupons?.user_coupons?.apply {
            mUserCouponWrapperList.clear()
            // A logged-out user gets a leading entry flagged isNosign ahead of the other entries,
            // so all coupon indices move up by one.
            if (!UserInfoManager.get().isLoginIn) {
                var n = UserCouponWrapper(null, false)
                n.isNosign = true
                mUserCouponWrapperList.add(n)
            }
            // 没优惠券
            mUserCouponWrapperList.add(UserCouponWrapper(null, true))
            // Each real coupon is wrapped in list order after the fixed entries.
            if (this.size > 0) {
                mUserCouponWrapperList.addAll(this.map { UserCouponWrapper(it) })
            }
        }
    }

    /**
     * Returns the index of the enabled coupon with the largest discountValue. Ties go to the later
     * index because the comparison is <=. The last entry is the default when no entry is enabled.
     * An empty list returns -1.
     */
    fun List<UserCouponWrapper>.getBestCouponPos(shopPriceUsd: Float, count: Int, shopPrice: Float): Int {
        // Starts at the last index, so the last entry is chosen when nothing is enabled; t starts
        // at 0, so an enabled entry with a non-negative discountValue can take the position.
        var pos = this.size - 1
        if (this.size == 0) {
            return -1
        }
        val size = this.size
        if (size > 0) {
            var t = 0f
            for (i in 0 until size) {
                // refresh is called on every entry before it is tested, so isEnable and
                // discountValue reflect the current totals and count.
                this[i].refresh(shopPriceUsd, count, shopPrice)
                if (this[i].isEnable) {
                    if (t <= this[i].discountValue) {
                        pos = i
                        t = this[i].discountValue
                    }
                }
            }
        }
        return pos
    }

    /**
     * When isDirty is false, the passed bean is not stored and the existing shared snapshot is
     * rendered again.
     */
    fun refresh(cartPageBean: KCartPageBean) {

        if (isDirty) {
            // Only on-sale goods are matched, by rec_id. A good found in the old snapshot keeps
            // its selection and edit flags, so a server update does not clear what the user has
            // ticked. New goods keep their defaults.
            mKCartPageBean?.apply {
                var oldList = this.convert2GoodsList()
                cartPageBean.convert2GoodsList().forEach { new ->
                    var old = oldList.find { it.rec_id == new.rec_id }
                    if (old != null) {
                        new.kIsSel = old.kIsSel
                        new.kIsEdit = old.kIsEdit
                    }
                }
            }
            // The snapshot lives in the companion object, so every controller instance sees this
            // assignment.
            mKCartPageBean = cartPageBean
            isDirty = false
        }

        mClick = CartFullClickEvent()
        mBinding.click = mClick
        mBinding.module = mSummayInfo
        // Renders the current summary values at once; refreshTotalStatus below recomputes them and
        // renders again when there are on-sale goods.
        mSummayInfo.refreshPriceAndCount()
        mKCartPageBean?.banner_advert?.apply {
            mBinding.advert?.initAdvert(this.convertString().toMutableList())
        }


        initRecycler(mBinding.recyclerview)
        refreshTotalStatus()
    }


    private fun refreshGoodsAmount(binding: IncludeGoodsAddDelLayoutBinding, count: Int) {
        // Locale.US keeps the digits ASCII whatever the device locale.
        binding.add2cartAmountBtn.text = String.format(Locale.US, "%d", count)
        // 1 disables reduce, 2 to 98 enable both buttons, and 99 or more disables add. For
        // example, count 99 leaves only reduce active. A count of 0 or below matches no branch and
        // leaves both buttons as they were.
        if (count == 1) {
            binding.add2cartReduceBtn.isEnabled = false
            binding.add2cartAddBtn.isEnabled = true
        } else if (count in 2..98) {
            binding.add2cartReduceBtn.isEnabled = true
            binding.add2cartAddBtn.isEnabled = true
        } else if (count >= 99) {
            binding.add2cartReduceBtn.isEnabled = true
            binding.add2cartAddBtn.isEnabled = false
        }
    }

    /**
     * The edit flag mirrors the first on-sale good's kIsEdit. The all-select icon is on when every
     * on-sale good is selected, which includes an empty list (0 == 0). After that the summary is
     * recomputed from the snapshot.
     */
    fun refreshTotalStatus() {
        mKCartPageBean?.cart_goods_lists?.also { c ->
            c.cart_goods_count.also {
                c.goods_on_sale?.also { data ->
                    if (!data.isEmpty()) {
                        mClick.isEdit.set(data[0].kIsEdit.get())
                    }
                    val list = data.filter { it.kIsSel.get() }
                    mBinding.allSelectImg.isSelected = list.size == data.size
                    L.v("refreshTotalStatus cartCount: ${data.size}  SelCount: ${list.size}")
                }
            }
            // Runs whenever cart_goods_lists is non-null, even without on-sale goods;
            // SummaryInfo.init then leaves the summary unchanged.
            mSummayInfo.init(mKCartPageBean!!)
        }
    }

    fun initRecycler(recyclerView: RecyclerView) {
        if (mAdp == null) {
            mAdp = BaseMultiTypeAdp(mContext, mapOf(CART_GOODS_ITEM_ON_SALE to R.layout.k_cart_onsale_goods_item_layout
                    , CART_GOODS_ITEM_NOT_ON_SALE to R.layout.k_cart_not_onsale_goods_item_layout), mClick).apply {
                // Each bound row passes its binding, view type and payload to convert.
                mDecorator = { holder, position, viewType, data ->
                    L.v("KCartFullController  convert $position")
                    if (holder is BindingViewHolder<*>)
                        convert(holder.binding, position, viewType, data.mData)
                }
                recyclerView.adapter = this
                recyclerView.layoutManager = LinearLayoutManager(mContext)
                recyclerView.setHasFixedSize(true)
                recyclerView.setMotionEventSplittingEnabled(false)
            }
        }
        // Hands the adapter the typed rows built from the current shared snapshot.
        mKCartPageBean?.also { mAdp!!.addAll(it.convert2Bo()) }
    }

    /**
     * Binds only on-sale rows whose binding and payload have the expected types; other rows get no
     * extra binding here.
     */
    fun convert(binding: ViewDataBinding, pos: Int, type: Int, data: Any) {
        if (type == CART_GOODS_ITEM_ON_SALE && binding is KCartOnsaleGoodsItemLayoutBinding && data is KCartGoodsInfo) {
            var g = data
            binding.module = g
            // The quantity control gets the good and the current click handler. When goods_number
            // is missing or not numeric, the amount buttons are not refreshed.
            binding.deladd?.also { bds ->
                bds.module = g
                bds.click = mClick
                g.goods_number?.toIntOrNull()?.also { refreshGoodsAmount(bds, it) }
            }
            // A long press opens the move-to-save/remove dialog for this good and consumes the
            // event.
            binding.itemRoot.setOnLongClickListener {
                mClick.longClick(g)
                true
            }
            g.refreshStatus()
        }
    }

    /**
     * Returns only the on-sale goods; it is used in refresh to match old and new goods by rec_id.
     */
    fun KCartPageBean.convert2GoodsList(): List<KCartGoodsInfo> {

        val goodsList = ArrayList<KCartGoodsInfo>()

        this.cart_goods_lists?.also {
            it.goods_on_sale?.also { l ->
                if (l.size > 0) {
                    goodsList.addAll(l)
                }
            }
        }

        return goodsList

    }


    /**
     * Rows are ordered with all on-sale goods first, then all goods not on sale, each tagged with
     * its view type.
     */
    fun KCartPageBean.convert2Bo(): List<MultiTypeRecyclerItemData> {

        val list = ArrayList<MultiTypeRecyclerItemData>()

        this.cart_goods_lists?.also {
            it.goods_on_sale?.also { onSale ->
                if (onSale.size > 0) {
                    list.addAll(onSale.map { MultiTypeRecyclerItemData(CART_GOODS_ITEM_ON_SALE, it) })
                }
            }
        }

        this.cart_goods_lists?.also {
            it.goods_not_on_sale?.also { outSale ->
                if (outSale.size > 0) {
                    list.addAll(outSale.map { MultiTypeRecyclerItemData(CART_GOODS_ITEM_NOT_ON_SALE, it) })
                }
            }
        }

        return list

    }

    fun refreshSummaryInfo(summaryInfo: SummaryInfo) {
        summaryInfo.refreshPriceAndCount()
    }

    /**
     * When the bonus exceeds the total, the shown coupon deduction is capped. With subtotal 30.00,
     * total 20.00 and discount 10.00, a bonus of 25 shows 30.00 - 10.00 = 20.00. Special
     * currencies are shown as the currency sign plus an integer; others go through
     * formatDollarRule.
     */
    fun SummaryInfo.refreshPriceAndCount() {
        val sign = CurrencyManager.get().selectedCurrencyDollar
        var couponText = mContext.getString(R.string.app_cart_use_coupon)
        var c = mContext.getString(R.string.app_cart_bonus)

        var discountTtl = if (this.bonus > this.total) this.subtotal - this.discount else this.bonus
        if (!CommonUtil.isSpecialCurrency()) {
            mTotalPrice.set(CommonUtil.formatDollarRule(this.total.toString()))
            if (this.bonus > 0) {
                couponText = "${c}-${CommonUtil.formatDollarRule("$discountTtl")}"
            }
        } else {
            mTotalPrice.set("$sign ${this.total.toInt()}")
            if (this.bonus > 0) {
                couponText = "${c}-$sign ${discountTtl.toInt()}"
            }
        }
        mCouponText.set(couponText)

        // The count is formatted as a float with no decimals, so 3 gives the buy label followed by
        // "(3)".
        mBuyText.set(String.format(Locale.US, "%s(%.0f)", mContext.getString(R.string.app_cart_buy), this.count.toFloat()))
        // Buying is possible only with at least one selected unit.
        mBinding.buyTextView.isEnabled = this.count > 0

    }

    /**
     * Does nothing without on-sale goods. Otherwise it totals the selection, picks the best coupon
     * for totalUsd, count and total, applies it through recalculateWhenCouponChangeOnCart, and
     * renders the result.
     */
    fun SummaryInfo.init(cartPageBean: KCartPageBean) {
        cartPageBean.apply {
            cart_goods_lists?.also { g ->
                g.goods_on_sale?.apply {
                    if (this.isNotEmpty()) {
                        // Calls the list overload below, with the page's exchange rate.
                        this@init.init(this, g.exchange_rate)
                        var index = mUserCouponWrapperList.getBestCouponPos(totalUsd, count, total)
                        // getBestCouponPos returns -1 only for an empty coupon list, so that case
                        // skips the coupon step and keeps the previous coupon index.
                        if (index != -1 && index < mUserCouponWrapperList.size) {
                            currentCouponIndex = index
                            recalculateWhenCouponChangeOnCart(mUserCouponWrapperList[index])
                        }
                        refreshSummaryInfo(this@init)
                    }
                }
            }
        }
    }

    /**
     * Builds a plain titleless dialog with move-to-save and remove actions for the single good g.
     */
    private fun createActionPerformedDlg(g: KCartGoodsInfo): Dialog {
        var dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val actionView = mContext.layoutInflater.inflate(R.layout.cart_action_perform_layout, null)
        dialog.setContentView(actionView)
        var contentTv = actionView.findViewById<TextView>(R.id.titlecontent)
        var saveTv = actionView.findViewById<TextView>(R.id.move_to_save)
        var removeTv = actionView.findViewById<TextView>(R.id.remove)
        contentTv.setText(R.string.app_action_performed)
        saveTv.setText(R.string.app_cart_move_to_save)
        removeTv.setText(R.string.app_cart_remove)
        saveTv.setOnClickListener {
            // Moving to saved needs a signed-in user. A logged-out user gets a toast and the
            // dialog stays open.
            if (!UserInfoManager.get().isLoginIn) {
                CartEventUtil.recordEvent_cart_single_edit_unlog_movetosave_click()
                CommonUtil.ToastS(FDApplication.getInstance().resources.getString(R.string.app_sign_in_then_try_again))
            } else {
                save(listOf(g.virtual_goods_id), listOf(g.rec_id))
                CartEventUtil.recordEvent_cart_single_edit_movetosave_click()
                dialog.dismiss()
            }
        }
        removeTv.setOnClickListener {
            del(listOf(g.rec_id))
            CartEventUtil.recordEvent_cart_single_edit_delete_click()
            dialog.dismiss()
        }
        // Goods not on sale can only be removed, so the save action is hidden for them.
        if (!g.isOnSale) {
            saveTv.visibility = View.GONE
        }
        return dialog
    }

    private fun save(virtual_goods_id_list: List<Int>, recIds: List<Int>) {
        // isDirty must be set before refresh, or refresh would ignore the bean returned by the
        // presenter and render the old snapshot.
        mPresenter.move2save(virtual_goods_id_list, recIds) {
            isDirty = true
            refresh(it)
        }
    }

    private fun del(recIds: List<Int>) {
        mPresenter.delCart(recIds) {
            isDirty = true
            refresh(it)
        }
    }

    /**
     * Only on-sale goods are counted, and only selected ones add to the totals and the id lists.
     * An unselected on-sale good clears isAllSelected, and goods not on sale are ignored.
     * setScale(2, 4) is two decimals with ROUND_HALF_UP.
     */
    fun SummaryInfo.init(it: List<KCartGoodsInfo>, exchangeRate: Double) {
        var subtotalBd = BigDecimal.valueOf(0.0)
        var totalBd = BigDecimal.valueOf(0.0)
        var totalUsdBd = BigDecimal.valueOf(0.0)

        mRecIdList.clear()
        mVirtualGoodsIdList.clear()
        var isSel = true
        var isHasSelected = false
        var count = 0
        it.forEach { cart ->
            if (cart.isOnSale) {
                if (cart.kIsSel.get()) {
                    mRecIdList.add(cart.rec_id)
                    mVirtualGoodsIdList.add(cart.virtual_goods_id)
                    var market_price_usd_bd = BigDecimal(cart.market_price_usd)
                    var shop_price_usd_bd = BigDecimal(cart.shop_price_usd)
                    var number = BigDecimal(cart.goods_number)
                    // totalUsd sums each line's USD shop price times quantity, rounded per line,
                    // whatever the exchange rate.
                    totalUsdBd = totalUsdBd.add(shop_price_usd_bd.multiply(number).setScale(2, 4))
                    L.v("KCartPageBean summary::   mExchangeRate:$exchangeRate" + " goodsCount:$number" + "   market_price_usd_bd:$market_price_usd_bd" + "  shop_price_usd_bd:$shop_price_usd_bd")
                    // With a positive rate, USD unit prices are converted. For example, 9.99 × 7.1
                    // = 70.929; a special currency takes the ceiling, 71, so 2 units give 142.
                    // Otherwise the price is rounded to 70.93, so 2 units give 141.86.
                    if (exchangeRate > 0) {
                        var market_price_usd = market_price_usd_bd.multiply(BigDecimal.valueOf(exchangeRate))
                        var shop_price_usd = shop_price_usd_bd.multiply(BigDecimal.valueOf(exchangeRate))

                        if (CommonUtil.isSpecialCurrency()) {
                            // The converted price passes through float before Math.ceil, so the
                            // whole-number price is taken from a float value.
                            var market_temp = BigDecimal.valueOf(Math.ceil(market_price_usd.toFloat().toDouble()))
                            var shop_temp = BigDecimal.valueOf(Math.ceil(shop_price_usd.toFloat().toDouble()))
                            subtotalBd = subtotalBd.add(market_temp.multiply(number))
                            totalBd = totalBd.add(shop_temp.multiply(number))
                        } else {
                            var market_temp = market_price_usd.setScale(2, 4)
                            var shop_temp = shop_price_usd.setScale(2, 4)
                            L.v("KCartPageBean summary::before market_temp:$market_temp" + "   shop_temp:$shop_temp")
                            subtotalBd = subtotalBd.add(market_temp.multiply(number).setScale(2, 4))
                            totalBd = totalBd.add(shop_temp.multiply(number).setScale(2, 4))
                            L.v("KCartPageBean summary::after market_temp:$market_temp" + "   market_sum_bd:$subtotalBd" + "   shop_temp:$shop_temp" + "   shop_sum_bd:$totalBd")
                        }
                        L.v("KCartPageBean summary:: mExchangeRate>0" + "  market_price_usd_bd:$subtotalBd")
                        L.v("KCartPageBean summary:: mExchangeRate>0" + "  shop_sum_bd:$totalBd")
                    } else {
                        subtotalBd = subtotalBd.add(BigDecimal(cart.market_price).multiply(number).setScale(2, 4))
                        totalBd = totalBd.add(BigDecimal(cart.shop_price).multiply(number).setScale(2, 4))
                        L.v("KCartPageBean summary::" + "   market_sum_bd:$subtotalBd")
                        L.v("KCartPageBean summary::" + "   shop_sum_bd:$totalBd")
                    }
                    // A missing quantity counts as 0 units.
                    var n = if (cart.goods_number == null) "0" else cart.goods_number!!
                    count += n.toInt()
                    L.v("KCartPageBean summary::" + "refreshSummaryAndCoupon number:${cart.goods_number}" + "   count:${count}" + "   shop_sum:${totalBd.toFloat()}")
                    isHasSelected = true
                } else {
                    isSel = false
                }
            }

        }
        L.v("KCartPageBean summary::" + "   market_sum_bd:${subtotalBd.toFloat()}")
        L.v("KCartPageBean summary::" + "   shop_sum_bd:${totalBd.toFloat()}")
        // The discount is the rounded difference between the market-price subtotal and the
        // shop-price total.
        var discountBd = subtotalBd.subtract(totalBd).setScale(2, 4).toFloat()
        L.v("KCartPageBean summary::" + "   discount:$discountBd")

        var totalBdTemp = totalBd.setScale(2, 4).toFloat()
        // A zero or negative total is stored as 0.
        if (totalBdTemp <= 0) totalBdTemp = 0f
        L.v("KCartPageBean summary::" + "   total:${totalBdTemp}")

        // shipping_price becomes the initial summary value minus the goods total, so calling this
        // again gives the same result for the same goods.
        this.shipping_price = BigDecimal.valueOf(mShippingBase.toDouble()).subtract(totalBd).setScale(2, 4).toFloat()
        this.subtotal = subtotalBd.toFloat()
        this.totalUsd = totalUsdBd.toFloat()
        this.discount = discountBd
        this.total = totalBdTemp
        this.count = count
        // isAllSelected stays true when there are no on-sale goods; isHasSelected is true only
        // when at least one good was selected.
        this.isAllSelected = isSel
        this.isHasSelected = isHasSelected

    }


    /**
     * Click handlers referenced from the data-binding layouts. isEdit drives edit mode on the
     * bottom bar.
     */
    inner class CartFullClickEvent : BaseAdapter.ClickListener() {
        var isEdit = ObservableBoolean()
        /**
         * Turns edit mode on or off. It tints a TextView trigger, slides the edit container, and
         * sets kIsEdit on every on-sale row currently in the adapter.
         */
        private fun switchEdit(view: View, controller: KCartFullController, isEdit: Boolean) {
            this.isEdit.set(isEdit)
            if (view is TextView) {
                view.setAppStyleNavigationColor(isEdit)
            }
            controller.mBinding.editContainer.translationX(isEdit, 200)
            controller.mAdp?.mDataList?.apply {
                this.forEach {
                    var g = it.mData
                    if (g is KCartGoodsInfo) {
                        if (g.isOnSale) {
                            g.kIsEdit.set(isEdit)
                        }
                    }
                }
            }
        }

        fun switchEditStatus(view: View) {
            switchEdit(view, this@KCartFullController, !this.isEdit.get())
        }

        fun goodsClick(context: Context, good: KCartGoodsInfo) {
            // While a good is in edit mode, tapping it does not open the detail page.
            if (!good.kIsEdit.get()) {
                KActivityUtils.toGoodsDetailAty(context, good.virtual_goods_id, good.goods_thumb, false, null, null, good.isOnSale)
            }
        }

        /**
         * Uses the icon's state before the flip: a selected icon deselects all on-sale rows and an
         * unselected one selects them. refreshTotalStatus then recomputes the icon and the summary
         * from the rows.
         */
        fun allClick(view: View) {
            mAdp?.mDataList?.apply {
                forEach {
                    var g = it.mData
                    if (g is KCartGoodsInfo) {
                        if (g.isOnSale) {
                            g.kIsSel.set(!view.isSelected)
                        }
                    }
                }
            }
            view.isSelected = !view.isSelected
            refreshTotalStatus()
        }


        fun onCartGoodsSel(view: View, d: KCartGoodsInfo) {
            // Toggles one good and recomputes the summary and the all-select icon.
            d.kIsSel.apply { this.set(!this.get()) }
            refreshTotalStatus()
        }

        fun cartClick(view: View, goods: KCartGoodsInfo) {

            // The detail sheet gets a CartUpdate for this good, so a colour, size or count change
            // made there updates the cart and refreshes.
            view.context.showGoodsDetailAdd(view = view, vid = goods.virtual_goods_id, updatefun = CartUpdate(goods), is_surprise_gift = goods.is_surprise_gift)

        }

        fun reduce(goods: KCartGoodsInfo) {
            CartUpdate(goods).reduceGoodsNumber()
        }

        fun add(goods: KCartGoodsInfo) {
            CartUpdate(goods).addGoodsNumber()
        }

        /**
         * A logged-out user is sent to login. Otherwise checkout gets the coupon list, the chosen
         * coupon index and the selected rec_ids, but only when the coupon list is non-empty.
         */
        fun buy() {

            if (!UserInfoManager.get().isLoginIn) {
                KActivityUtils.toFdLoginActivity(mContext)
                return
            }

            if (mUserCouponWrapperList.size > 0) {
                ActivityUtil.toCheckoutAty(mContext as Activity, mUserCouponWrapperList, mSummayInfo.currentCouponIndex, mRecIdList)
                CartEventUtil.recordEvent_cart_bottombar_buy_click()
            }
        }

        /**
         * With nothing selected it only shows a toast. The confirm text depends on the all-select
         * icon, and on confirmation every id in mRecIdList is deleted. The dialog is shown only
         * while the activity is not finishing.
         */
        fun remove() {
            L.v("  remove size: ${mRecIdList.size}")
            if (!mSummayInfo.isHasSelected) {
                CommonUtil.ToastS(FDApplication.getInstance().resources.getString(R.string.app_cart_please_select_goods))
                return
            }
            var del = if (mBinding.allSelectImg.isSelected) {
                R.string.app_cart_note_delete_all
            } else {
                R.string.app_cart_note_delete_selected
            }
            var dialog = DialogFactory.createDialogStyleABCD(mContext,
                    null, mContext.getString(del), mContext.getString(R.string.app_cancel)
                    , mContext.getString(R.string.app_sure)) { isRight ->
                isRight.apply {
                    if (this) {
                        del(mRecIdList)
                    }
                }
            }
            if (!mContext.isFinishing)
                dialog.show(mContext.supportFragmentManager, "")
        }

        /**
         * Follows the pattern of remove, but the two-argument call resolves to the controller's
         * private save, which moves the selected goods to saved.
         */
        fun save() {

            if (!mSummayInfo.isHasSelected) {
                CommonUtil.ToastS(FDApplication.getInstance().resources.getString(R.string.app_cart_please_select_goods))
                return
            }

            var del = if (mBinding.allSelectImg.isSelected) {
                R.string.app_cart_note_move_to_saved_all
            } else {
                R.string.app_cart_note_move_to_saved_selected
            }
            var dialog = DialogFactory.createDialogStyleABCD(mContext,
                    null, mContext.getString(del), mContext.getString(R.string.app_cancel)
                    , mContext.getString(R.string.app_sure)) { isRight ->
                isRight.apply {
                    if (this) {
                        save(mVirtualGoodsIdList, mRecIdList)
                    }
                }
            }
            if (!mContext.isFinishing)
                dialog.show(mContext.supportFragmentManager, "")
        }

        fun longClick(g: KCartGoodsInfo) {
            val dialog: Dialog = createActionPerformedDlg(g)
            if (!mContext.isFinishing) {
                dialog.show()
            }
        }

        /**
         * Shows the summary breakdown popup over the cart root and records the click.
         */
        fun total() {
            PopupUtil.alertBottomSummaryInfo(mContext, mBinding.root, mSummayInfo)
            CartEventUtil.recordEvent_cart_bottombar_total_click()
        }

        /**
         * Applies the coupon picked in the popup and re-renders the texts; the goods totals are
         * not recomputed here.
         */
        fun changeCoupon() {
            val summaryInfo = mSummayInfo
            PopupUtil.alertBottonUserCoupons(mContext, mUserCouponWrapperList, mSummayInfo.currentCouponIndex) { couponIndex, userCouponWrapper ->
                summaryInfo.currentCouponIndex = couponIndex
                summaryInfo.recalculateWhenCouponChangeOnCart(userCouponWrapper)
                refreshSummaryInfo(summaryInfo)
            }
        }

    }


    /**
     * Wraps one cart good so that quantity and variant changes go to the presenter with its
     * rec_id.
     */
    inner class CartUpdate(val goods: KCartGoodsInfo) {
        /**
         * Sends the count and the colour and size ids as strings. When the presenter returns the
         * new page, isDirty is set and refresh takes up that page.
         */
        var updateCart: (colorId: Int, colorValue: String, sizeId: Int, sizeValue: String, count: Int) -> Unit =
                { colorId, colorValue, sizeId, sizeValue, count ->
                    mPresenter.updateCartGoodsInfo(goods.rec_id, count, "${colorId}", "${sizeId}", {
                        isDirty = true
                        refresh(it)
                    })
                }

        /**
         * Adds one to goods_number, so "3" is sent as 4. If any of color_id, size_id or
         * goods_number does not parse, or a colour or size value is missing, nothing is sent.
         */
        fun addGoodsNumber() {
            var colorId = goods.color_id?.toIntOrNull()
            var sizeId = goods.size_id?.toIntOrNull()
            var count = goods.goods_number?.toIntOrNull()?.inc()
            var color = goods.color_value
            var size = goods.size_value
            if (count != null && colorId != null && sizeId != null && color != null && size != null) {
                updateCart(colorId, color, sizeId, size, count)
            }

        }

        /**
         * Takes one from goods_number, so "3" is sent as 2, with no lower bound checked here. The
         * same missing-field rule applies: nothing is sent.
         */
        fun reduceGoodsNumber() {
            var colorId = goods.color_id?.toIntOrNull()
            var sizeId = goods.size_id?.toIntOrNull()
            var count = goods.goods_number?.toIntOrNull()?.dec()
            var color = goods.color_value
            var size = goods.size_value
            if (count != null && colorId != null && sizeId != null && color != null && size != null) {
                updateCart(colorId, color, sizeId, size, count)
            }
        }
    }

    companion object {
        /**
         * Shared by every instance. It starts true, so the first refresh stores the bean it is
         * given, and each presenter callback sets it again before refreshing.
         */
        var isDirty = true
        var mKCartPageBean: KCartPageBean? = null

    }


}
