/*
 * Drives the buyer-show detail list. A pull fetches the detail for display_order and converts it
 * for the main list; inside that callback it also requests the first page of best-selling
 * recommendations. Each load appends a page of type-1025 items, and the first page gets a "might
 * like" title row at the top. mLayoutMap maps each item type to its row layout.
 */
package com.prirevik.fd.kotlin.module.buyershow.detail

import com.prirevik.fd.base.quickpullload.QuickPLType
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.presenter.BasePullLoadPresenter
import com.prirevik.fd.base.presenter.MultiTypeRecyclerItemData
import com.prirevik.fd.bean.BestSelling
import com.prirevik.fd.bean.BuyerShowDetailData
import com.prirevik.fd.bean.convertForMain
import com.prirevik.fd.bean.convertFromDomain
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent

class BuyerShowDetailPresenter(
    context: LifecycleProvider<ActivityEvent>,
    val display_order: String,
    val vId:String? = ""
) : BasePullLoadPresenter<ActivityEvent>(context, QuickPLType.NONE) {

    override var mLayoutMap: Map<Int, Int>? = mapOf(
        Pair(BuyerShowDetailActivity.TYPE_DETAIL_TOP,R.layout.item_buyer_show_detail_title),
        Pair(BuyerShowDetailActivity.TYPE_DETAIL_RELATED,R.layout.item_buyer_show_related_items),
        Pair(BuyerShowDetailActivity.TYPE_DETAIL_MIGHT_LIKE_TITLE,R.layout.item_common_might_like_title),
        Pair(1025,R.layout.item_new_arrival_type)
    )

    override fun pull(b: (()->Unit)?) {
        pullWith(KApi.instance.netPageService.getBuyerShowDetailInfo(display_order = display_order), ActivityEvent.DESTROY) { data: BuyerShowDetailData ->
            load("")
            b?.invoke()
            data.convertForMain()
        }
    }

    override fun load(after:String, b: (()->Unit)?) {
        val vId = this.vId?.toIntOrNull()
        // Whether vId parses as an integer chooses the request. For example, "42" gives category
        // "goods", id 42 and version "3.0". An empty or non-numeric vId gives no category, id 0
        // and version "2.0".
        loadWith(KApi.instance.netPageService.getBestSellingData(limit = 10,after = after,category = if (vId != null) "goods" else null,category_id = vId ?: 0,unisplash_version = if (vId == null) "2.0" else "3.0"), ActivityEvent.DESTROY) { bestSelling: BestSelling ->
            val convertPullLoadBO = bestSelling.convertFromDomain(1025) { getPaging(it) }
            // the first page gets a "might like" title on top
            if (after.isEmpty() && !convertPullLoadBO.data.isNullOrEmpty()) {
                convertPullLoadBO.data?.add(0, MultiTypeRecyclerItemData(BuyerShowDetailActivity.TYPE_DETAIL_MIGHT_LIKE_TITLE, Any()))
            }
            convertPullLoadBO
        }
    }
}
