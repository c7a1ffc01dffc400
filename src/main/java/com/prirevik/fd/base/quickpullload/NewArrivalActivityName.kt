/*
 * Action that fetches a goods list for one activity name and route sn through netPageService. Both
 * load and pull call the same endpoint, convert the response with view type 80, and derive paging
 * with getPaging. The activity name and order params are read from GoodsFilterTabListAty's shared
 * fields, so they must be set before either call.
 */
package com.prirevik.fd.base.quickpullload

import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.kotlin.module.hot.GoodsFilterTabListAty
import com.trello.rxlifecycle2.LifecycleProvider

class NewArrivalActivityName<T> : QuickPLAction<T> {
    var mRouteSn: String? = null
    /**
     * args must hold at least one value, because args[0] becomes mRouteSn. An empty vararg throws
     * ArrayIndexOutOfBoundsException.
     */
    constructor(context: LifecycleProvider<T>, notify: QuickPLActionNotify,vararg args: String) : super(notify, context){
        mRouteSn = args[0]
    }

    /**
     * The keys are view types mapped to item layouts. Key 80 matches the type passed to
     * convertFromDomain below.
     */
    override var mLayoutMap: Map<Int, Int> = mapOf(
        1010 to R.layout.item_recycler_banner_advert_layout,
        80 to R.layout.item_goods_filter_layout,
        1025 to R.layout.item_new_arrival_type,
        1090 to R.layout.item_category_shoes_layout
    )

    /**
     * Load passes the cursor `after` with isLoad = true to fetch the next page. The !! calls throw
     * if the activity name or route sn is null.
     */
    override fun load(context: T, after: String) {
        runWithContext(
            KApi.instance
                .netPageService
                .getActivityPlistByActivityName(
                    activityName = GoodsFilterTabListAty.mActivityName!!,
                    routeSn = mRouteSn!!, orderParams = GoodsFilterTabListAty.mOrderParams, after = after
                ), event = context, isLoad = true, f = {
                L.v("NewArrivalActivityPlist load sucess")
                it.convertFromDomain(80){
                    getPaging(it)
                }
            })
    }

    /**
     * Pull omits `after`, so it fetches from the start, and passes true to convertFromDomain.
     * afterPull runs inside the success lambda, before the converted pair is returned.
     */
    override fun pull(context: T, afterPull: (() -> Unit)?) {
        runWithContext(
            KApi.instance
                .netPageService
                .getActivityPlistByActivityName(
                    activityName = GoodsFilterTabListAty.mActivityName!!,
                    routeSn = mRouteSn!!, orderParams = GoodsFilterTabListAty.mOrderParams
                ), event = context, isLoad = false, f = {
                L.v("NewArrivalActivityPlist pull sucess")
                val pair = it.convertFromDomain(80,true){
                    getPaging(it)
                }
                afterPull?.invoke()
                pair
            }
        )
    }

    override fun stick2Top() {
        L.v(" newarrival sale stick2top")
        // Only a QuickPullLoadFrag hosted by GoodsFilterTabListAty expands the app bar. In every
        // other case nothing happens.
        when (mContext) {
            is QuickPullLoadFrag -> {
                val context = (this.mContext as QuickPullLoadFrag).context
                if (context is GoodsFilterTabListAty) {
                    context.mBinding.appbar.setExpanded(true)
                }
            }
        }
    }
}
