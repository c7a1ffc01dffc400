package com.prirevik.fd.kotlin.module.categorycommon

import com.prirevik.common.util.L
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.base.quickpullload.QuickPLAction
import com.prirevik.fd.base.quickpullload.QuickPLActionNotify
import com.prirevik.fd.bean.convertFromDomain
import com.prirevik.fd.bean.convertString
import com.prirevik.fd.manager.LanguageManager
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * 经典品类列表 (KCategoryCommonAty)
 * Args, in order: route sn, analytics event. Sort and filter come from the screen's
 * KCategoryCommonModel.mFilter, which its sort and filter pop-ups rebuild before each pull.
 */
class CategoryCommonPL<T>(context: LifecycleProvider<T>, notify: QuickPLActionNotify, vararg args: String?)
    : QuickPLAction<T>(notify, context) {

    private val mRouteSn: String = args.getOrNull(0) ?: ""

    private val mFilter get() = ((mContext as KCategoryCommonAty).mModel as KCategoryCommonModel).mFilter

    /**
     * True when the last pull put an advert row at the top of the list, so the screen counts that
     * one row as an empty list.
     */
    var hasAdvert = false

    override var mLayoutMap: Map<Int, Int> = mapOf(
        1010 to R.layout.item_recycler_banner_advert_layout,
        80 to R.layout.item_goods_filter_layout
    )

    override fun pull(event: T, b: (() -> Unit)?) {
        L.v("CategoryCommonPL pull $mRouteSn")
        KApi.instance.netPageService
            .getPlistPageInfo(LanguageManager.get().selectedLanguageValueForWeb, mRouteSn,
                mFilter ?: "", 20)
            .runWithContext(event, false) {
                val bo = it.convertFromDomain(80)
                hasAdvert = false
                // The advert goes in only on pull, above the goods, when an entry is left for the
                // current login state.
                val advert = it.banner_advert?.convertString()
                if (!advert.isNullOrEmpty()) {
                    bo.data?.add(0, MultiTypeRecyclerItemData(1010, advert))
                    hasAdvert = true
                }
                b?.invoke()
                bo
            }
    }

    override fun load(event: T, after: String) {
        KApi.instance.netPageService
            .getProductsListBeanWithFilter(LanguageManager.get().selectedLanguageValueForWeb, mRouteSn,
                after, mFilter ?: "")
            .runWithContext(event, true) { it.convertFromDomain(80) }
    }
}
