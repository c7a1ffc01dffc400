/*
 * Supplies the new-arrival list for a route. Pull fetches the first page, picks the item type by
 * route and puts any banner first. Load fetches later pages from a separate filtered endpoint as
 * type 1025. Rows are bound by the base class, with an extra resize for one route. Goods taps go
 * through an inner listener that also logs the event string passed in, and the empty-state action
 * and stick2Top reach back into the hosting QuickPullLoadFrag and GoodsFilterTabListAty.
 */
package com.prirevik.fd.base.quickpullload

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseAdapter
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.Goods
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.bean.convertString
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.kotlin.module.hot.GoodsFilterTabListAty
import com.prirevik.fd.manager.LanguageManager
import com.prirevik.fd.utils.AnalyticsAssistUtil
import com.trello.rxlifecycle2.LifecycleProvider

class NewArrivalOrigin<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String) : QuickPLAction<T>(notify, context) {
    /**
     * The route comes from args[0] and the event from args[2], so construction needs at least
     * three strings.
     */
    var mRouSn: String? = args[0]
    var event: String? = args[2]

    init {
        mClickListener = NewArrivalClickEvent()
    }

    override var mLayoutMap: Map<Int, Int> = mapOf(
        Pair(1010, R.layout.item_recycler_banner_advert_layout),
        Pair(80, R.layout.item_goods_filter_layout),
        Pair(1025, R.layout.item_new_arrival_type),
        Pair(1090, R.layout.item_category_shoes_layout)
    )

    /**
     * Every page from load becomes type 1025, whatever the route, and no paging lambda is passed.
     */
    override fun load(event: T, after: String) =
        KApi.instance.netPageService
            .getProductsListBeanWithFilter(LanguageManager.get().selectedLanguageValueForWeb, mRouSn!!, after, GoodsFilterTabListAty.mOrderParams)
            .runWithContext(event,true) { it.convertFromDomain(1025) }

    override fun pull(event: T, b: (() -> Unit)?) =
        KApi.instance.netPageService
            .getNewArrivalPlist(LanguageManager.get().selectedLanguageValueForWeb, mRouSn!!, null, GoodsFilterTabListAty.mOrderParams)
            .runWithContext(event,false) {
                // Routes 9893 and 9996 show their items with the category shoes layout
                val bo = if (TextUtils.equals(mRouSn, "9893") || TextUtils.equals(mRouSn, "9996"))
                    it.convertFromDomain(1090) { getPaging(it) }
                else
                    it.convertFromDomain(1025) { getPaging(it) }
                // A banner row is added only when the banner converts to a non-empty value. It
                // goes in at index 0 so it is the first row, and it is skipped when bo.data is
                // null.
                val bannerAdvert = it.banner_advert
                if (bannerAdvert != null) {
                    val advertBean = bannerAdvert.convertString()
                    if (advertBean != null && advertBean.isNotEmpty()) {
                        bo.data?.add(0, MultiTypeRecyclerItemData(1010, advertBean))
                    }
                }
                // b runs after the rows and banner are built and before they are returned.
                b?.invoke(); bo }

    override fun convertRecyclerItemData(binding: ViewDataBinding, pos: Int, viewType: Int, data: Any) {
        super.convertRecyclerItemData(binding, pos, viewType, data)
        // Pull gives route 9893 type 1090 rows, so the 1025 rows resized here come from load
        // pages.
        if (mRouSn == "9893" && viewType == 1025) {
            resizeBean(binding, data, true)
        }
    }

    override fun stick2Top() {
        L.v(" newarrival sale stick2top")
        if (mContext is QuickPullLoadFrag) {
            if ((mContext as QuickPullLoadFrag).context is GoodsFilterTabListAty) {
                val bO = ((mContext as QuickPullLoadFrag).context as GoodsFilterTabListAty).mBinding
                bO.appbar.setExpanded(true)
            }
        }
    }

    /**
     * Shows progress on the host activity and then refreshes the fragment. It does nothing when
     * the host is not a QuickPullLoadFrag. The trailing Unit makes the lambda return Unit.
     */
    override fun getEmptyClickEvent() = {
        if (mContext is QuickPullLoadFrag)
            (mContext as QuickPullLoadFrag).apply { activity?.showProgress(); refresh() }
        Unit
    }

    inner class NewArrivalClickEvent : BaseAdapter.ClickListener() {
        override fun goodsClick(context: Context, view: View?, good: Goods) {
            // The base click handling runs before the analytics call.
            super.goodsClick(context, view, good)
            AnalyticsAssistUtil.logNewArrivalProducts(event)
        }
    }

}
