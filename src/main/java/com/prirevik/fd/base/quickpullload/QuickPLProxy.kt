/*
 * Picks one pull-to-refresh and load-more delegate for a QuickPLType, then passes each list
 * callback on to it, so callers can use one object for every supported screen type. The init block
 * builds the delegate once from the lifecycle provider, the notify callback and the string args.
 * For many types it also takes over the delegate's click listener, and it always copies the
 * delegate's layout map. A type with no branch leaves mAct null. Then every call does nothing or
 * returns a fixed default, and isUseProxy lets callers detect this.
 */
package com.prirevik.fd.base.quickpullload

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.model.MessageEvent
import com.prirevik.fd.kotlin.module.cartwishlist.CartPL
import com.prirevik.fd.kotlin.module.cartwishlist.WishListPL
import com.prirevik.fd.kotlin.module.categorycommon.CategoryCommonPL
import com.prirevik.fd.kotlin.module.discount.DiscountPL
import com.prirevik.fd.kotlin.module.inquiries.InquiriesV2PL
import com.prirevik.fd.kotlin.module.invitefriend.KInviteFriendRecordsPL
import com.prirevik.fd.kotlin.module.mycoupons.KMyCouponPL
import com.prirevik.fd.kotlin.module.newin.NewInPL
import com.prirevik.fd.kotlin.module.order.OrderStatusListPL
import com.prirevik.fd.kotlin.module.piecetogether.PieceTogetherPL
import com.prirevik.fd.kotlin.module.search.SearchPL
import com.prirevik.fd.module.activityplist.ActivityPlistPL
import com.prirevik.fd.module.address.v2.list.AddrListPL
import com.prirevik.fd.module.flashsale.FlashSalePL
import com.prirevik.fd.module.flashsale.FlashSaleV3PL
import com.prirevik.fd.module.invite.RelationShipPL
import com.prirevik.fd.module.newarrival.NewArrivalPL
import com.prirevik.fd.module.products.CommonProductsPL
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * mClickListener starts as the passed or default listener. For most types init replaces it with
 * the delegate's own listener, so it should be read only after construction.
 * NEWARRIVAL_ACTIVITYPLIST, NEWARRIVAL_ACTIVITYNAME, CATEGORY_COMMON, ORDER_LIST, SEARCH,
 * INVITE_RECORDS, RELATION_SHIP and MY_COUPON keep the original listener.
 */
class QuickPLProxy<T>(type: QuickPLType, val context: LifecycleProvider<T>, notify: QuickPLActionNotify,
                      vararg args: String, override var mClickListener: BaseAdapter.ClickListener = BaseAdapter.ClickListener()) :
        QuickPLActionInterface<T>, DecoratorAndClickInterface {

    /**
     * Read once, at the end of init. If the delegate later assigns a new map to its own property,
     * this field still holds the old one. It is null when there is no delegate.
     */
    var mLayoutMap: Map<Int, Int>?
    var mAct: QuickPLAction<T>? = null

    init {
        // Types without a branch fall to else and get no delegate. These are NONE, all WEEKLYHOT_*
        // values, WEEK_HOT, DISCOUNT_V2, ACTIVITY, ACTIVITY_NAME, ACTIVITY_WEEKHOT,
        // DISCOUNT_TYPE_V2 and all DISTRIBUTION_* values. The args are spread through unchanged,
        // and their meaning is up to each delegate.
        mAct = when (type) {
            QuickPLType.NEWARRIVAL_ORIGINAL -> {
                val origin = NewArrivalOrigin<T>(context, notify, *args)
                mClickListener = origin.mClickListener
                origin
            }
            QuickPLType.NEWARRIVAL_ACTIVITYPLIST -> {
                NewArrivalActivityPlist<T>(context, notify, *args)
            }
            QuickPLType.NEWARRIVAL_ACTIVITYNAME -> {
                NewArrivalActivityName<T>(context, notify, *args)
            }
            QuickPLType.CATEGORY_COMMON -> {
                CategoryCommonPL<T>(context, notify, *args)
            }
            QuickPLType.ORDER_LIST -> {
                OrderStatusListPL<T>(context, notify, *args)
            }
            QuickPLType.INQUIRIES -> {
                val inquiriesV2PL = InquiriesV2PL<T>(context, notify, *args)
                mClickListener = inquiriesV2PL.mClickListener
                inquiriesV2PL
            }
            // SEARCH and SEARCH_V2 build the same SearchPL. The only difference here is that
            // SEARCH_V2 also takes over its click listener.
            QuickPLType.SEARCH -> {
                SearchPL<T>(context, notify, *args)
            }
            QuickPLType.INVITE_RECORDS -> {
                KInviteFriendRecordsPL<T>(context, notify, *args)
            }
            QuickPLType.RELATION_SHIP -> {
                RelationShipPL<T>(context, notify, *args)
            }
            QuickPLType.MY_COUPON -> {
                KMyCouponPL<T>(context, notify, *args)
            }
            // This NewInPL comes from the kotlin.module.newin package. NEW_IN below builds a
            // different class of the same name from module.newin.
            QuickPLType.NEWARRIVAL_NEWIN -> {
                val newInPL = NewInPL<T>(context, notify, *args)
                mClickListener = newInPL.mClickListener
                newInPL
            }
            QuickPLType.ADDON -> {
                val pl = PieceTogetherPL<T>(context, notify, *args)
                mClickListener = pl.mClickListener
                pl
            }
            QuickPLType.DISCOUNT -> {
                val pl = DiscountPL<T>(context, notify, *args)
                mClickListener = pl.mClickListener
                pl
            }
            QuickPLType.COMMON_PRODUCTS -> {
                val pl = CommonProductsPL<T>(context, notify, *args)
                mClickListener = pl.mClickListener
                pl
            }
            // This builds the same CommonProductsPL, with the same args, as COMMON_PRODUCTS.
            // Nothing in this file treats the two types differently.
            QuickPLType.COMMON_PRODUCTS_WITH_COLOR -> {
                val pl = CommonProductsPL<T>(context, notify, *args)
                this.mClickListener = pl.mClickListener
                pl
            }
            QuickPLType.NEW_ARRIVAL -> {
                val pl = NewArrivalPL<T>(context, notify, *args)
                mClickListener = pl.mClickListener
                pl
            }
            QuickPLType.NEW_IN -> {
                val pl = com.prirevik.fd.module.newin.NewInPL<T>(context, notify, *args)
                mClickListener = pl.mClickListener
                pl
            }
            QuickPLType.FLASH_SALE_V2 -> {
                val pl = FlashSalePL<T>(context, notify, *args)
                mClickListener = pl.mClickListener
                pl
            }
            QuickPLType.FLASH_SALE_V3 -> {
                val pl = FlashSaleV3PL<T>(context, notify, *args)
                mClickListener = pl.mClickListener
                pl
            }
            QuickPLType.ACTIVITY_PLIST -> {
                val pl = ActivityPlistPL<T>(context, notify, *args)
                mClickListener = pl.mClickListener
                pl
            }
            QuickPLType.SEARCH_V2 -> {
                val pl = SearchPL<T>(context, notify, *args)
                mClickListener = pl.mClickListener
                pl
            }
            QuickPLType.CART -> {
                val pl = CartPL<T>(context, notify, *args)
                mClickListener = pl.mClickListener
                pl
            }
            QuickPLType.WISH_LIST -> {
                val pl = WishListPL<T>(context, notify, *args)
                mClickListener = pl.mClickListener
                pl
            }
            QuickPLType.ADDRESS_LIST -> {
                val pl = AddrListPL<T>(context, notify, *args)
                mClickListener = pl.mClickListener
                pl
            }
            else -> null
        }
        // The safe call leaves mLayoutMap null when no branch matched.
        mLayoutMap = mAct?.mLayoutMap
    }

    override fun onFilterClick() {
        mAct?.onFilterClick()
    }

    override fun isRefreshEnable(): Boolean {
        // With no delegate, pull-to-refresh counts as enabled.
        return mAct?.isRefreshEnable() ?: true
    }

    override fun isLoadMoreEnable(): Boolean {
        // With no delegate, load-more also counts as enabled.
        return mAct?.isLoadMoreEnable() ?: true
    }

    /**
     * This returns false exactly when the type fell to the else branch in init.
     */
    fun isUseProxy(): Boolean {
        return mAct != null
    }

    /**
     * With no delegate, the completion callback b is never invoked.
     */
    override fun pull(event: T, b: (() -> Unit)?) {
        mAct?.pull(event, b)
    }

    override fun load(event: T, after: String) {
        mAct?.load(event, after)
    }

    /**
     * @param binding 当前item的DataBinding及View
     * @param pos     当前item的pos
     * @param data    当前item的数据
     * 在这里可以处理一下样式
     */
    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        mAct?.convertRecyclerItemData(binding, pos, viewType, data)
    }

    override fun convertCommonData(data: Any) {
        mAct?.convertCommonData(data)
    }

    override fun stick2Top() {
        mAct?.stick2Top()
    }

    override fun scroll(dy: Int) {
        mAct?.scroll(dy)
    }

    override fun canStick2TopImgVisible(): Boolean {
        return mAct?.canStick2TopImgVisible() ?: true
    }

    override fun initView() {
        mAct?.initView()
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        mAct?.onMessageEventReceived(event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The log line runs even without a delegate, and then prints null for mAct.
        L.v("Inquiries QuickPLProxy onActivityResult $mAct  ")
        mAct?.onActivityResult(requestCode, resultCode, data)
    }

    override fun globalScroll(dy: Int) {
        mAct?.globalScroll(dy)
    }

    override fun getEmptyTarget(): View? {
        return mAct?.getEmptyTarget()
    }

    override fun getEmptyLayout(): Int {
        // With no delegate, or when the delegate returns null, this falls back to the shared
        // activity_emptylayout.
        return mAct?.getEmptyLayout() ?: R.layout.activity_emptylayout
    }

    override fun showEmptyWhenItemCount(): Int {
        // The fallback threshold is 0 items.
        return mAct?.showEmptyWhenItemCount() ?: 0
    }

    override fun getEmptyClickEvent(): (() -> Unit)? {
        // A null result means tapping the empty view does nothing.
        return mAct?.getEmptyClickEvent()
    }

    override fun handleNetError() {
        mAct?.handleNetError()
    }

    override fun setIsSquare(isSquare: Boolean) {
        mAct?.setIsSquare(isSquare)
    }

    /**
     * With no delegate this returns null, so no decoration is provided.
     */
    fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return mAct?.getItemDecoration()
    }

    /**
     * Collects the goods items of the page; nothing further is done with them.
     */
    fun pointOut(page: Int, data: MutableList<MultiTypeRecyclerItemData>, count: SparseIntArray) {
        val list = ArrayList<MultiTypeRecyclerItemData>()
        for (item in data) {
            if (item.mData is Goods) {
                list.add(item)
            }
        }
    }

    fun setFilterView(view: View?) {
        // With no delegate, the view is silently dropped.
        mAct?.filterView = view
    }
}
