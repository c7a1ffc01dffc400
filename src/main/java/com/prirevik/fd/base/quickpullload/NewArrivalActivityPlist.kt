/*
 * Supplies paged goods for an activity product list. Pull fetches the first page with no cursor,
 * and load fetches the next page from the given cursor; both turn the response into rows of view
 * type 80. Each request sends the current language, the route, the filter string and the sort
 * order shared through GoodsFilterTabListAty, so a sort change applies to the next request.
 * stick2Top expands that activity's app bar when it hosts the list.
 */
package com.prirevik.fd.base.quickpullload

import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.kotlin.module.hot.GoodsFilterTabListAty
import com.prirevik.fd.manager.LanguageManager
import com.trello.rxlifecycle2.LifecycleProvider

class NewArrivalActivityPlist<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String) : QuickPLAction<T>(notify, context) {
    /**
     * Both values come from the first two varargs, so construction needs at least two strings. The
     * route must be non-null when load or pull runs, because both apply !! to it.
     */
    var mRouteSn: String? = args[0]
    var mFiterParams: String? = args[1]

    /**
     * Maps each view type to its item layout. Both conversions in this class ask for type 80, the
     * goods filter layout.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(
        Pair(1010, R.layout.item_recycler_banner_advert_layout),
        Pair(80, R.layout.item_goods_filter_layout),
        Pair(1025, R.layout.item_new_arrival_type),
        Pair(1090, R.layout.item_category_shoes_layout)
    )

    override fun load(event: T, after: String) {
        L.v("NewArrivalActivityPlist load start: $after")
        KApi.instance.netPageService
            .getActivityPlist(
                LanguageManager.get().selectedLanguageValueForWeb,
                mRouteSn!!,
                mFiterParams,
                GoodsFilterTabListAty.mOrderParams,
                after,
                null,
                null
            ).runWithContext(event,true) { it.convertFromDomain(80) { getPaging(it) } }
    }

    override fun pull(event: T, b: (() -> Unit)?) {
        L.v("NewArrivalActivityPlist pull start")
        KApi.instance.netPageService
            .getActivityPlist(
                LanguageManager.get().selectedLanguageValueForWeb,
                mRouteSn!!,
                mFiterParams,
                GoodsFilterTabListAty.mOrderParams,
                null,
                null,
                null
            ).runWithContext(event,false) {
                L.v("NewArrivalActivityPlist pull sucess")
                // b runs after the rows are built and before they are returned.
                val bo = it.convertFromDomain(80, true) { getPaging(it) }; b?.invoke(); bo }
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

}
